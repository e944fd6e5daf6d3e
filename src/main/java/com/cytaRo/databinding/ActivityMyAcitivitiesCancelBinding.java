/*
 * Gives typed access to the views of the activity_my_acitivities_cancel layout: a cancel button,
 * two LinearLayout sections, five TextViews including myteetiming, and a
 * GolflerToolbarNormalBinding named toolbarNormal. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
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
 * Abstract; callers obtain instances through the static inflate and bind methods, and the
 * constructor sets each final field once.
 */
public abstract class ActivityMyAcitivitiesCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelMyTeeTime;

  @NonNull
  public final LinearLayout lnrGameCourtName;

  @NonNull
  public final LinearLayout lnrPlayerName;

  @NonNull
  public final TextView myteetiming;

  /**
   * A binding object, not a View, so the toolbar's views are reached through
   * GolflerToolbarNormalBinding's members.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCheckInStatus;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvTeeTimeDate;

  /**
   * Assigns every argument unchanged to the field of the same name; the five TextView and two
   * LinearLayout arguments share types, so a wrong order compiles but mixes up the fields.
   */
  protected ActivityMyAcitivitiesCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelMyTeeTime, LinearLayout lnrGameCourtName,
      LinearLayout lnrPlayerName, TextView myteetiming, GolflerToolbarNormalBinding toolbarNormal,
      TextView tvBookingId, TextView tvCheckInStatus, TextView tvGameTitle, TextView tvTeeTimeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelMyTeeTime = btnCancelMyTeeTime;
    this.lnrGameCourtName = lnrGameCourtName;
    this.lnrPlayerName = lnrPlayerName;
    this.myteetiming = myteetiming;
    this.toolbarNormal = toolbarNormal;
    this.tvBookingId = tvBookingId;
    this.tvCheckInStatus = tvCheckInStatus;
    this.tvGameTitle = tvGameTitle;
    this.tvTeeTimeDate = tvTeeTimeDate;
  }

  @NonNull
  public static ActivityMyAcitivitiesCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAcitivitiesCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true, so root must then be
    // non-null.
    return ViewDataBinding.<ActivityMyAcitivitiesCancelBinding>inflateInternal(inflater, R.layout.activity_my_acitivities_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAcitivitiesCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAcitivitiesCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return ViewDataBinding.<ActivityMyAcitivitiesCancelBinding>inflateInternal(inflater, R.layout.activity_my_acitivities_cancel, null, false, component);
  }

  public static ActivityMyAcitivitiesCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAcitivitiesCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyAcitivitiesCancelBinding)bind(component, view, R.layout.activity_my_acitivities_cancel);
  }
}
