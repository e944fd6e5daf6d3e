/*
 * Declares the binding for a minimums row: eight text views plus a bindable
 * MinimumsResponse.Record slot that is set through the abstract setMinimumsModel. The static
 * inflate and bind overloads pass the row_item_minimum layout id to ViewDataBinding, which builds
 * the concrete binding for that layout. The result is cast to this type.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.MinimumsResponse;

public abstract class RowItemMinimumBinding extends ViewDataBinding {
  /**
   * Holds the record last passed to setMinimumsModel; getMinimumsModel returns it, or null before
   * any set.
   */
  @Bindable
  protected MinimumsResponse.Record mMinimumsModel;

  public final TextView actualSpend;

  public final TextView balance;

  public final TextView fromDate;

  public final TextView toDate;

  public final TextView tvClassTypeName;

  public final TextView tvDepartment;

  public final TextView tvFrequecy;

  public final TextView tvMinimumsSpend;

  /**
   * The subclass locates the eight views and passes them in, and they are stored unchanged in
   * final fields.
   */
  protected RowItemMinimumBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView actualSpend, TextView balance, TextView fromDate, TextView toDate,
      TextView tvClassTypeName, TextView tvDepartment, TextView tvFrequecy,
      TextView tvMinimumsSpend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualSpend = actualSpend;
    this.balance = balance;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.tvClassTypeName = tvClassTypeName;
    this.tvDepartment = tvDepartment;
    this.tvFrequecy = tvFrequecy;
    this.tvMinimumsSpend = tvMinimumsSpend;
  }

  public abstract void setMinimumsModel(@Nullable MinimumsResponse.Record minimumsModel);

  @Nullable
  public MinimumsResponse.Record getMinimumsModel() {
    return mMinimumsModel;
  }

  @NonNull
  public static RowItemMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass one to
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMinimumBinding>inflateInternal(inflater, R.layout.row_item_minimum, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemMinimumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemMinimumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated with no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<RowItemMinimumBinding>inflateInternal(inflater, R.layout.row_item_minimum, null, false, component);
  }

  @NonNull
  public static RowItemMinimumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemMinimumBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the row_item_minimum layout id, and the result is cast to this
    // type.
    return (RowItemMinimumBinding)bind(component, view, R.layout.row_item_minimum);
  }
}
