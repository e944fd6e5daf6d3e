/*
 * Provides the entry points for the membership ID card screen's binding type. The four inflate
 * overloads build activity_membership_id_card with or without a parent, and the two bind overloads
 * attach to an existing view of that layout. The component-free forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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

public abstract class ActivityMembershipIdCardBinding extends ViewDataBinding {

  protected ActivityMembershipIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ActivityMembershipIdCardBindingImpl passes a count of 0, meaning no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMembershipIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate call on this type produces the same view tree.
    return ViewDataBinding.<ActivityMembershipIdCardBinding>inflateInternal(inflater, R.layout.activity_membership_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root where needed.
    return ViewDataBinding.<ActivityMembershipIdCardBinding>inflateInternal(inflater, R.layout.activity_membership_id_card, null, false, component);
  }

  public static ActivityMembershipIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must already come from activity_membership_id_card and casts the result to
    // this type.
    return (ActivityMembershipIdCardBinding)bind(component, view, R.layout.activity_membership_id_card);
  }
}
