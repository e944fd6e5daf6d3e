/*
 * Describes the views of the tee booking success layout as an abstract ViewDataBinding and offers
 * static factories that either inflate R.layout.activity_tee_success_booking or bind an already
 * inflated view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component overload. That overload hands the layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass such as
 * ActivityTeeSuccessBookingBindingImpl finds the views and passes them into the protected
 * constructor, so every public field is fixed once construction ends.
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

public abstract class ActivityTeeSuccessBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Button btnEventDownloadReceipt;

  @NonNull
  public final GolflerTextView eventTotalAmount;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final TextView tvConvenienceFees;

  @NonNull
  public final TextView tvDueAtCourse;

  @NonNull
  public final TextView tvDueOnline;

  @NonNull
  public final TextView tvGreenFees;

  @NonNull
  public final TextView tvTeeBookingDate;

  @NonNull
  public final TextView tvTeeBookingHoles;

  @NonNull
  public final TextView tvTeeBookingTime;

  @NonNull
  public final TextView tvTeePlayersCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtCourseAddress;

  @NonNull
  public final TextView txtCourseName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored exactly as given.
   */
  protected ActivityTeeSuccessBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBackToHome, Button btnEventDownloadReceipt,
      GolflerTextView eventTotalAmount, GolflerToolbarNormalBinding toolbarNormal,
      TextView tvConvenienceFees, TextView tvDueAtCourse, TextView tvDueOnline, TextView tvGreenFees,
      TextView tvTeeBookingDate, TextView tvTeeBookingHoles, TextView tvTeeBookingTime,
      TextView tvTeePlayersCount, TextView tvTotal, TextView txtCourseAddress,
      TextView txtCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnEventDownloadReceipt = btnEventDownloadReceipt;
    this.eventTotalAmount = eventTotalAmount;
    this.toolbarNormal = toolbarNormal;
    this.tvConvenienceFees = tvConvenienceFees;
    this.tvDueAtCourse = tvDueAtCourse;
    this.tvDueOnline = tvDueOnline;
    this.tvGreenFees = tvGreenFees;
    this.tvTeeBookingDate = tvTeeBookingDate;
    this.tvTeeBookingHoles = tvTeeBookingHoles;
    this.tvTeeBookingTime = tvTeeBookingTime;
    this.tvTeePlayersCount = tvTeePlayersCount;
    this.tvTotal = tvTotal;
    this.txtCourseAddress = txtCourseAddress;
    this.txtCourseName = txtCourseName;
  }

  @NonNull
  public static ActivityTeeSuccessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and root also supplies the
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeeSuccessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeeSuccessBookingBinding>inflateInternal(inflater, R.layout.activity_tee_success_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeeSuccessBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result comes back detached and has no container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeeSuccessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeeSuccessBookingBinding>inflateInternal(inflater, R.layout.activity_tee_success_booking, null, false, component);
  }

  public static ActivityTeeSuccessBookingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_tee_success_booking instead of inflating a new
    // one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeeSuccessBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick which binding class to build for the view; the result is
    // cast back to this abstract type.
    return (ActivityTeeSuccessBookingBinding)bind(component, view, R.layout.activity_tee_success_booking);
  }
}
