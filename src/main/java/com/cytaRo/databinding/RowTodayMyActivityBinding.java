/*
 * Declares the binding type for the row_today_my_activity row. It exposes three text views,
 * TeeTimeCourseid, TodayCheckinstatus and tvGameName, and holds a TeeBooking model. The static
 * inflate and bind overloads all resolve to row_today_my_activity and default the component to
 * DataBindingUtil's. A subclass provides setTodayMyActivityModel to store the booking and schedule
 * updates.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowTodayMyActivityBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   */
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView TodayCheckinstatus;

  @NonNull
  public final android.widget.TextView tvGameName;

  @Bindable
  protected com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking mTodayMyActivityModel;


  /**
   * The three TextViews share a type, so a subclass must pass them in exactly this order; a swap
   * would compile and then bind to the wrong view.
   */
  protected RowTodayMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView TodayCheckinstatus,
      android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.TodayCheckinstatus = TodayCheckinstatus;
    this.tvGameName = tvGameName;
  }

  public abstract void setTodayMyActivityModel(@Nullable com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking todayMyActivityModel);

  @Nullable
  public com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking getTodayMyActivityModel() {
    return mTodayMyActivityModel;
  }

  @NonNull
  public static RowTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed result assumes row_today_my_activity maps to a subclass of this class.
    return ViewDataBinding.<RowTodayMyActivityBinding>inflateInternal(inflater, R.layout.row_today_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and the row is not attached.
    return ViewDataBinding.<RowTodayMyActivityBinding>inflateInternal(inflater, R.layout.row_today_my_activity, null, false, component);
  }

  public static RowTodayMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTodayMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_today_my_activity layout.
    return (RowTodayMyActivityBinding)bind(component, view, R.layout.row_today_my_activity);
  }
}
