/*
 * Typed handle for the row_pervious_tee_time layout. It exposes two TextViews found by id and
 * holds the tee-time TeeBooking the row shows. Every static inflate and bind overload resolves
 * through ViewDataBinding to that layout, and the subclass implements setPreviousModel and the
 * view writes.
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

public abstract class RowPerviousTeeTimeBinding extends ViewDataBinding {
  /**
   * The subclass's bindings write only checkinstatus of these two; TeeTimeCourseid is exposed for
   * callers.
   */
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView checkinstatus;

  /**
   * Set through setPreviousModel, which also marks the binding dirty and schedules a rebind;
   * getPreviousModel only returns it.
   */
  @Bindable
  protected com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking mPreviousModel;


  protected RowPerviousTeeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView checkinstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.checkinstatus = checkinstatus;
  }

  public abstract void setPreviousModel(@Nullable com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking previousModel);

  @Nullable
  public com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking getPreviousModel() {
    return mPreviousModel;
  }

  /**
   * Parent layout params come from root, and attachToRoot decides whether the row is also added to
   * it.
   */
  @NonNull
  public static RowPerviousTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerviousTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPerviousTeeTimeBinding>inflateInternal(inflater, R.layout.row_pervious_tee_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout params.
   */
  @NonNull
  public static RowPerviousTeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerviousTeeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPerviousTeeTimeBinding>inflateInternal(inflater, R.layout.row_pervious_tee_time, null, false, component);
  }

  /**
   * The view must be the root of a row_pervious_tee_time layout; the base bind result is cast to
   * this type.
   */
  public static RowPerviousTeeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPerviousTeeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPerviousTeeTimeBinding)bind(component, view, R.layout.row_pervious_tee_time);
  }
}
