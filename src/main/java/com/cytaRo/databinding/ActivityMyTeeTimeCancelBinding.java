/*
 * Gives typed access to the activity_my_tee_time_cancel layout: two cancel buttons, a LinearLayout
 * named lnrPlayerName, eight TextViews and a GolflerToolbarNormalBinding.
 * ActivityMyTeeTimeCancelBindingImpl fills these fields from the inflated tree. The inflate and
 * bind overloads are the entry points, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

/**
 * Abstract; ActivityMyTeeTimeCancelBindingImpl supplies the rebinding methods that ViewDataBinding
 * leaves abstract.
 */
public abstract class ActivityMyTeeTimeCancelBinding extends ViewDataBinding {
  /**
   * Several field names here start with a capital letter, unlike the rest, and code must use them
   * exactly as declared.
   */
  @NonNull
  public final TextView BookingId;

  @NonNull
  public final TextView CancelHoles;

  @NonNull
  public final TextView TeetimeBacktime;

  @NonNull
  public final TextView TeetimeMiddletime;

  @NonNull
  public final TextView TeetimeonlyDate;

  @NonNull
  public final TextView Teetimeonlytime;

  @NonNull
  public final Button btnCancelMyTeeTime;

  @NonNull
  public final Button btnCancelMyTeeTimeJustMe;

  @NonNull
  public final LinearLayout lnrPlayerName;

  @NonNull
  public final TextView myteetiming;

  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final TextView tvCheckInStatus;

  /**
   * Eight of the arguments are TextViews and two are Buttons, so swapping them still compiles;
   * every value is stored unchanged in the field of the same name.
   */
  protected ActivityMyTeeTimeCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BookingId, TextView CancelHoles, TextView TeetimeBacktime,
      TextView TeetimeMiddletime, TextView TeetimeonlyDate, TextView Teetimeonlytime,
      Button btnCancelMyTeeTime, Button btnCancelMyTeeTimeJustMe, LinearLayout lnrPlayerName,
      TextView myteetiming, GolflerToolbarNormalBinding toolbarNormal, TextView tvCheckInStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BookingId = BookingId;
    this.CancelHoles = CancelHoles;
    this.TeetimeBacktime = TeetimeBacktime;
    this.TeetimeMiddletime = TeetimeMiddletime;
    this.TeetimeonlyDate = TeetimeonlyDate;
    this.Teetimeonlytime = Teetimeonlytime;
    this.btnCancelMyTeeTime = btnCancelMyTeeTime;
    this.btnCancelMyTeeTimeJustMe = btnCancelMyTeeTimeJustMe;
    this.lnrPlayerName = lnrPlayerName;
    this.myteetiming = myteetiming;
    this.toolbarNormal = toolbarNormal;
    this.tvCheckInStatus = tvCheckInStatus;
  }

  @NonNull
  public static ActivityMyTeeTimeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeeTimeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true, and root must then be non-null;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMyTeeTimeCancelBinding>inflateInternal(inflater, R.layout.activity_my_tee_time_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeeTimeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeeTimeCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMyTeeTimeCancelBinding>inflateInternal(inflater, R.layout.activity_my_tee_time_cancel, null, false, component);
  }

  public static ActivityMyTeeTimeCancelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_tee_time_cancel instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeeTimeCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by layout
    // id.
    return (ActivityMyTeeTimeCancelBinding)bind(component, view, R.layout.activity_my_tee_time_cancel);
  }
}
