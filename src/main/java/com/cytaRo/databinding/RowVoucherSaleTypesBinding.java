/*
 * Exposes the row_voucher_sale_types layout as a data-binding object. The inflate overloads build
 * the view tree, with or without a parent, while the bind overloads attach a binding to a view
 * that already exists. The overloads without a component pass DataBindingUtil's default one on to
 * the deprecated variants, which call ViewDataBinding with the layout id.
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

public abstract class RowVoucherSaleTypesBinding extends ViewDataBinding {

  /**
   * The local field count comes from the subclass and is handed unchanged to ViewDataBinding.
   */
  protected RowVoucherSaleTypesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowVoucherSaleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVoucherSaleTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVoucherSaleTypesBinding>inflateInternal(inflater, R.layout.row_voucher_sale_types, root, attachToRoot, component);
  }

  @NonNull
  public static RowVoucherSaleTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVoucherSaleTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<RowVoucherSaleTypesBinding>inflateInternal(inflater, R.layout.row_voucher_sale_types, null, false, component);
  }

  public static RowVoucherSaleTypesBinding bind(@NonNull View view) {
    // Uses the default component, just as the short inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVoucherSaleTypesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowVoucherSaleTypesBinding)bind(component, view, R.layout.row_voucher_sale_types);
  }
}
