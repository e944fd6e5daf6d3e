/*
 * Abstract binding type for the credit_card_fragment layout, with static factories that either
 * inflate that layout or attach to a view already inflated from it. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those overloads name the layout id and let ViewDataBinding build the concrete binding.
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

public abstract class CreditCardFragmentBinding extends ViewDataBinding {

  /**
   * The local field count passes straight through to ViewDataBinding.
   */
  protected CreditCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component on, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or root is only used for
    // layout parameters.
    return ViewDataBinding.<CreditCardFragmentBinding>inflateInternal(inflater, R.layout.credit_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<CreditCardFragmentBinding>inflateInternal(inflater, R.layout.credit_card_fragment, null, false, component);
  }

  public static CreditCardFragmentBinding bind(@NonNull View view) {
    // The view passed in must be the root of credit_card_fragment for the cast in the overload
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditCardFragmentBinding)bind(component, view, R.layout.credit_card_fragment);
  }
}
