/*
 * Provides typed ways to inflate the fragment_previous_my_activity layout, or wrap an existing
 * view from it, and get back its binding, which has no view fields. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling.
 * That sibling does the work through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentPreviousMyActivityBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the parent tracks; the implementation
   * passes 0.
   */
  protected FragmentPreviousMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreviousMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the view
    // gets root's layout parameters but is not added to it.
    return ViewDataBinding.<FragmentPreviousMyActivityBinding>inflateInternal(inflater, R.layout.fragment_previous_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentPreviousMyActivityBinding>inflateInternal(inflater, R.layout.fragment_previous_my_activity, null, false, component);
  }

  public static FragmentPreviousMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the cast narrows the general binding that
    // ViewDataBinding.bind returns.
    return (FragmentPreviousMyActivityBinding)bind(component, view, R.layout.fragment_previous_my_activity);
  }
}
