/*
 * Declares the typed face of the row_today_tee_time layout: two public text views found by id, and
 * a bindable MyTeeTimeResponse tee booking whose setter, setTodayModel, a subclass must fill in.
 * The static inflate overloads create the views and the binding together. The bind overloads
 * attach a binding to a view that already exists. The overloads without a component argument pass
 * the library's default component to the ones that take one.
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

public abstract class RowTodayTeeTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView TodayCheckinstatus;

  /**
   * getTodayModel returns this field as last stored by the subclass setter, and it is null before
   * that.
   */
  @Bindable
  protected com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking mTodayModel;


  protected RowTodayTeeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView TodayCheckinstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.TodayCheckinstatus = TodayCheckinstatus;
  }

  public abstract void setTodayModel(@Nullable com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking todayModel);

  @Nullable
  public com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking getTodayModel() {
    return mTodayModel;
  }

  @NonNull
  public static RowTodayTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTodayTeeTimeBinding>inflateInternal(inflater, R.layout.row_today_tee_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowTodayTeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTodayTeeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new views come back unattached to any parent.
    return ViewDataBinding.<RowTodayTeeTimeBinding>inflateInternal(inflater, R.layout.row_today_tee_time, null, false, component);
  }

  public static RowTodayTeeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTodayTeeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this
    // binding type.
    return (RowTodayTeeTimeBinding)bind(component, view, R.layout.row_today_tee_time);
  }
}
