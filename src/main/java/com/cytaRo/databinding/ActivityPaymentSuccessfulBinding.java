/*
 * Declares the data-binding base type for activity_payment_successful, exposing the included
 * toolbar as a nested binding. The public inflate and bind overloads forward to deprecated
 * variants that take a binding component, supplying DataBindingUtil's default component. Instances
 * come from the ViewDataBinding machinery keyed by the layout resource, not from direct
 * construction.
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

public abstract class ActivityPaymentSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  /**
   * Protected, so only a subclass supplies the toolbar binding after the base class records
   * component, root and observable field count.
   */
  protected ActivityPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GolflerToolbarNormalBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching and parent handling are left to inflateInternal with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding the framework creates for this layout ID, cast to this type.
    return ViewDataBinding.<ActivityPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.activity_payment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is never attached.
    return ViewDataBinding.<ActivityPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.activity_payment_successful, null, false, component);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast assumes that view was inflated from
    // activity_payment_successful.
    return (ActivityPaymentSuccessfulBinding)bind(component, view, R.layout.activity_payment_successful);
  }
}
