/*
 * Static factories for the fragment_overview_membership layout binding. Overloads without a
 * component read DataBindingUtil.getDefaultComponent() and delegate to the deprecated component
 * overloads. Those overloads call ViewDataBinding.inflateInternal to inflate the layout, or bind
 * to look up the binding for an existing view, always keyed by
 * R.layout.fragment_overview_membership.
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

public abstract class FragmentOverviewMembershipBinding extends ViewDataBinding {

  /**
   * Subclasses pass their observable field count; FragmentOverviewMembershipBindingImpl passes 0.
   */
  protected FragmentOverviewMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOverviewMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; with false, a non-null root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewMembershipBinding>inflateInternal(inflater, R.layout.fragment_overview_membership, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverviewMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverviewMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverviewMembershipBinding>inflateInternal(inflater, R.layout.fragment_overview_membership, null, false, component);
  }

  public static FragmentOverviewMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverviewMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverviewMembershipBinding)bind(component, view, R.layout.fragment_overview_membership);
  }
}
