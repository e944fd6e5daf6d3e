/*
 * Supplies the static factories for the make-payment layout. The binding exposes no view fields
 * and no variables, so its only role is to inflate or attach the layout and hand back the typed
 * binding. The four inflate overloads funnel into inflateInternal with the same resource id. The
 * two bind overloads look up the binding for a view that already holds this layout.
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

public abstract class MakePaymentFragmentBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, as this class declares no view fields.
   */
  protected MakePaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MakePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MakePaymentFragmentBinding>inflateInternal(inflater, R.layout.make_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MakePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MakePaymentFragmentBinding>inflateInternal(inflater, R.layout.make_payment_fragment, null, false, component);
  }

  public static MakePaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakePaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for make_payment_fragment to yield this type.
    return (MakePaymentFragmentBinding)bind(component, view, R.layout.make_payment_fragment);
  }
}
