/*
 * Declares the binding for fragment_today, exposing its RecyclerView rvToday and TextView
 * tvNoRecord as final fields filled once by the constructor. The static inflate and bind methods
 * resolve a component, falling back to DataBindingUtil.getDefaultComponent(). They hand
 * R.layout.fragment_today to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast what
 * comes back to this type.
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

public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToday;

  @NonNull
  public final android.widget.TextView tvNoRecord;


  /**
   * rvToday and tvNoRecord come from bindings slots 1 and 2 of the implementation, in that order.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvToday,
      android.widget.TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvToday = rvToday;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root lends layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_today; the cast narrows the general result of
    // ViewDataBinding.bind.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
