/*
 * Provides the entry points for the members listing screen's binding type. inflate creates the
 * activity_members_listing layout, either attached to a parent or standalone, and bind wraps a
 * view already built from that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

public abstract class ActivityMembersListingBinding extends ViewDataBinding {

  protected ActivityMembersListingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ActivityMembersListingBindingImpl supplies 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMembersListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembersListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<ActivityMembersListingBinding>inflateInternal(inflater, R.layout.activity_members_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembersListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembersListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false keeps the root detached, so its layout parameters come only from
    // the layout file.
    return ViewDataBinding.<ActivityMembersListingBinding>inflateInternal(inflater, R.layout.activity_members_listing, null, false, component);
  }

  public static ActivityMembersListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembersListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for activity_members_listing to this type.
    return (ActivityMembersListingBinding)bind(component, view, R.layout.activity_members_listing);
  }
}
