/*
 * Declares the binding for the layout R.layout.fragment_upcoming_my__activity, holding its
 * RecyclerView rvUpcoming and TextView tvNoRecord as final fields set once at construction.
 * Callers inflate the layout or wrap an existing view through static overloads. Those lacking a
 * component add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The result is
 * cast back to this type.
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

public abstract class FragmentUpcomingMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpcoming;

  @NonNull
  public final android.widget.TextView tvNoRecord;


  /**
   * The view arguments follow bindings slots 1 and 2 of the implementation, in that order.
   */
  protected FragmentUpcomingMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvUpcoming,
      android.widget.TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpcoming = rvUpcoming;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static FragmentUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, with the same meaning as for
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentUpcomingMyActivityBinding>inflateInternal(inflater, R.layout.fragment_upcoming_my__activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentUpcomingMyActivityBinding>inflateInternal(inflater, R.layout.fragment_upcoming_my__activity, null, false, component);
  }

  public static FragmentUpcomingMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this same layout; the cast narrows the general binding returned.
    return (FragmentUpcomingMyActivityBinding)bind(component, view, R.layout.fragment_upcoming_my__activity);
  }
}
