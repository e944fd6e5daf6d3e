/*
 * Data-binding entry points for the row_view_tee_sheet_child layout. Static inflate methods create
 * the view tree together with its binding, and static bind methods wrap a view that was inflated
 * elsewhere. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which accept a component as Object and call into ViewDataBinding with the
 * layout id.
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

public abstract class RowViewTeeSheetChildBinding extends ViewDataBinding {

  /**
   * Subclasses state their observable local field count here, and the base class sizes its field
   * listeners from it.
   */
  protected RowViewTeeSheetChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowViewTeeSheetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewTeeSheetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowViewTeeSheetChildBinding>inflateInternal(inflater, R.layout.row_view_tee_sheet_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewTeeSheetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewTeeSheetChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<RowViewTeeSheetChildBinding>inflateInternal(inflater, R.layout.row_view_tee_sheet_child, null, false, component);
  }

  public static RowViewTeeSheetChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewTeeSheetChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowViewTeeSheetChildBinding)bind(component, view, R.layout.row_view_tee_sheet_child);
  }
}
