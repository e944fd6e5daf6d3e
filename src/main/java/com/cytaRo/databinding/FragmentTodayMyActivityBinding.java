/*
 * Offers static ways to inflate fragment_today_my_activity, or bind to a view already inflated
 * from it, returning a binding that exposes no view fields. Every overload lacking a component
 * supplies DataBindingUtil.getDefaultComponent() and defers to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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

public abstract class FragmentTodayMyActivityBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the implementation passes 0 as _localFieldCount.
   */
  protected FragmentTodayMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view becomes a child of root.
    return ViewDataBinding.<FragmentTodayMyActivityBinding>inflateInternal(inflater, R.layout.fragment_today_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so no parent's layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentTodayMyActivityBinding>inflateInternal(inflater, R.layout.fragment_today_my_activity, null, false, component);
  }

  public static FragmentTodayMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast down to this layout's binding type.
    return (FragmentTodayMyActivityBinding)bind(component, view, R.layout.fragment_today_my_activity);
  }
}
