/*
 * Gives typed access to the activity_membership_overview layout: a DrawerLayout, a NavigationView
 * and a NavMembershipDrawerMenuBinding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytaRo.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMembershipOverviewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a binding object rather than a View, so its views are reached through
   * NavMembershipDrawerMenuBinding's own members.
   */
  @NonNull
  public final NavMembershipDrawerMenuBinding navMembershipDrawer;

  @NonNull
  public final NavigationView navView;

  /**
   * super runs first so the base class holds the root view and component before the three fields
   * are assigned.
   */
  protected ActivityMembershipOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, NavMembershipDrawerMenuBinding navMembershipDrawer,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navMembershipDrawer = navMembershipDrawer;
    this.navView = navView;
  }

  @NonNull
  public static ActivityMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, which must then be non-null; otherwise
    // root only lends layout parameters.
    return ViewDataBinding.<ActivityMembershipOverviewBinding>inflateInternal(inflater, R.layout.activity_membership_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMembershipOverviewBinding>inflateInternal(inflater, R.layout.activity_membership_overview, null, false, component);
  }

  public static ActivityMembershipOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, which the library builds for view from the
    // activity_membership_overview layout id.
    return (ActivityMembershipOverviewBinding)bind(component, view, R.layout.activity_membership_overview);
  }
}
