/*
 * Holds typed references to the views of the activity_event_success layout: two buttons, text
 * views for the event, course, dates and fee lines, a GolflerTextView for the total, and a nested
 * toolbar binding. As an abstract ViewDataBinding, the class is obtained only through its static
 * inflate and bind methods. Each of those passes R.layout.activity_event_success to the data
 * binding library, the non-deprecated ones after first supplying DataBindingUtil's default
 * component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public abstract class ActivityEventSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Button btnEventDownloadReceipt;

  /**
   * This field is typed as the app's GolflerTextView rather than a plain TextView, so callers
   * reach it through that class's API.
   */
  @NonNull
  public final GolflerTextView eventTotalAmount;

  /**
   * The toolbar is exposed as its own binding, so its inner views come from
   * GolflerToolbarNormalBinding's fields, not from this class.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final TextView tvConvenienceFee;

  @NonNull
  public final TextView tvCustomersRegistered;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvRegistrationFees;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView txtCourseAddress;

  @NonNull
  public final TextView txtCourseName;

  /**
   * The view arguments follow the field declaration order and are each stored in the field of the
   * same name. The root and local field count go to ViewDataBinding, and the root is what getRoot
   * returns.
   */
  protected ActivityEventSuccessBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnBackToHome,
      @NonNull Button btnEventDownloadReceipt, @NonNull GolflerTextView eventTotalAmount,
      @NonNull GolflerToolbarNormalBinding toolbarNormal, @NonNull TextView tvConvenienceFee,
      @NonNull TextView tvCustomersRegistered, @NonNull TextView tvEndDate,
      @NonNull TextView tvEventName, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvRegistrationFees, @NonNull TextView tvStartDate, @NonNull TextView tvTax,
      @NonNull TextView txtCourseAddress, @NonNull TextView txtCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnEventDownloadReceipt = btnEventDownloadReceipt;
    this.eventTotalAmount = eventTotalAmount;
    this.toolbarNormal = toolbarNormal;
    this.tvConvenienceFee = tvConvenienceFee;
    this.tvCustomersRegistered = tvCustomersRegistered;
    this.tvEndDate = tvEndDate;
    this.tvEventName = tvEventName;
    this.tvPaymentDate = tvPaymentDate;
    this.tvRegistrationFees = tvRegistrationFees;
    this.tvStartDate = tvStartDate;
    this.tvTax = tvTax;
    this.txtCourseAddress = txtCourseAddress;
    this.txtCourseName = txtCourseName;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityEventSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_event_success through DataBindingUtil and returns the
    // binding for that layout, typed as this class.
    return ViewDataBinding.<ActivityEventSuccessBinding>inflateInternal(inflater, R.layout.activity_event_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventSuccessBinding>inflateInternal(inflater, R.layout.activity_event_success, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated activity_event_success layout,
   * because the binding is looked up by that layout id.
   */
  @NonNull
  public static ActivityEventSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventSuccessBinding)bind(component, view, R.layout.activity_event_success);
  }
}
