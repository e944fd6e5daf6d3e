/*
 * Typed handle for the row_pervious_my_activity layout. It exposes three TextViews found by id and
 * holds the TeeBooking record the row shows. Every static inflate and bind overload resolves
 * through ViewDataBinding to that layout, and the subclass implements setPreviousMyActivityModel
 * and the view writes.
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

public abstract class RowPerviousMyActivityBinding extends ViewDataBinding {
  /**
   * Of the three id views, the subclass's bindings write only checkinstatus; TeeTimeCourseid and
   * tvGameName are exposed for callers to use directly.
   */
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView checkinstatus;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * Set through setPreviousMyActivityModel, which also marks the binding dirty; the getter only
   * returns it.
   */
  @Bindable
  protected com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking mPreviousMyActivityModel;


  protected RowPerviousMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView checkinstatus,
      android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.checkinstatus = checkinstatus;
    this.tvGameName = tvGameName;
  }

  public abstract void setPreviousMyActivityModel(@Nullable com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking previousMyActivityModel);

  @Nullable
  public com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking getPreviousMyActivityModel() {
    return mPreviousMyActivityModel;
  }

  /**
   * Parent layout params come from root, and attachToRoot decides whether the row is also added to
   * it.
   */
  @NonNull
  public static RowPerviousMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal; the plain overloads supply the default
   * component.
   */
  @NonNull
  @Deprecated
  public static RowPerviousMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPerviousMyActivityBinding>inflateInternal(inflater, R.layout.row_pervious_my_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout params.
   */
  @NonNull
  public static RowPerviousMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPerviousMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPerviousMyActivityBinding>inflateInternal(inflater, R.layout.row_pervious_my_activity, null, false, component);
  }

  /**
   * The view must be the root of a row_pervious_my_activity layout.
   */
  public static RowPerviousMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPerviousMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPerviousMyActivityBinding)bind(component, view, R.layout.row_pervious_my_activity);
  }
}
