/*
 * Declares the binding for fragment_upcoming with two public views, the RecyclerView rvUpcoming
 * and the TextView tvNoRecord, assigned once by the constructor. Static inflate and bind overloads
 * give callers the typed binding. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated forms, which call
 * ViewDataBinding with R.layout.fragment_upcoming and cast the result.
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

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpcoming;

  @NonNull
  public final android.widget.TextView tvNoRecord;


  /**
   * Receives the views the implementation reads from bindings slots 1 and 2; the order here must
   * match the order of those casts.
   */
  protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUpcoming,
      android.widget.TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpcoming = rvUpcoming;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added under it.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, null, false, component);
  }

  public static FragmentUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_upcoming layout; the cast narrows
    // ViewDataBinding.bind's general return type.
    return (FragmentUpcomingBinding)bind(component, view, R.layout.fragment_upcoming);
  }
}
