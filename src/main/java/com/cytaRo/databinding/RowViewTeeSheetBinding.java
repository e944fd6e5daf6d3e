/*
 * Gives typed access to the row_view_tee_sheet layout through data binding, whether the view is
 * inflated here or already exists. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind. The overloads without
 * a component argument fill in DataBindingUtil's default component and are the non-deprecated
 * entry points.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowViewTeeSheetBinding extends ViewDataBinding {

  /**
   * Passes through the binding component, the root view and how many observable local fields the
   * subclass tracks.
   */
  protected RowViewTeeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowViewTeeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewTeeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowViewTeeSheetBinding>inflateInternal(inflater, R.layout.row_view_tee_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewTeeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewTeeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowViewTeeSheetBinding>inflateInternal(inflater, R.layout.row_view_tee_sheet, null, false, component);
  }

  public static RowViewTeeSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewTeeSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowViewTeeSheetBinding)bind(component, view, R.layout.row_view_tee_sheet);
  }
}
