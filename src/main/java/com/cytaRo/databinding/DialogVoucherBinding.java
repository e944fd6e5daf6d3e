/*
 * Static factories create or attach bindings for the dialog_voucher layout. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated component
 * overloads. Those overloads do the work, through ViewDataBinding.inflateInternal or the inherited
 * bind lookup, always keyed by R.layout.dialog_voucher.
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

public abstract class DialogVoucherBinding extends ViewDataBinding {

  protected DialogVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. With attachToRoot true the inflated view is added to
    // root; with false, a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVoucherBinding>inflateInternal(inflater, R.layout.dialog_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays unattached and gets no parent
    // layout params.
    return ViewDataBinding.<DialogVoucherBinding>inflateInternal(inflater, R.layout.dialog_voucher, null, false, component);
  }

  public static DialogVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the dialog_voucher layout id and narrows it to this type.
    return (DialogVoucherBinding)bind(component, view, R.layout.dialog_voucher);
  }
}
