/*
 * Inflates or attaches a binding for the fragment_past_my_activity layout. Component-free
 * overloads obtain DataBindingUtil.getDefaultComponent() and forward to deprecated component
 * overloads. Those use ViewDataBinding.inflateInternal for new views and the inherited bind for
 * existing ones; FragmentPastMyActivityBindingImpl supplies the concrete state.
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

public abstract class FragmentPastMyActivityBinding extends ViewDataBinding {

  protected FragmentPastMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPastMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastMyActivityBinding>inflateInternal(inflater, R.layout.fragment_past_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentPastMyActivityBinding>inflateInternal(inflater, R.layout.fragment_past_my_activity, null, false, component);
  }

  public static FragmentPastMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by layout id, then cast to this type.
    return (FragmentPastMyActivityBinding)bind(component, view, R.layout.fragment_past_my_activity);
  }
}
