/*
 * Supplies inflate and bind entry points for row_members_list; the binding carries no view fields
 * or variables, only the root. Every overload hands R.layout.row_members_list to ViewDataBinding,
 * and the overloads without a component substitute the default component.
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

public abstract class RowMembersListBinding extends ViewDataBinding {

  /**
   * Forwards its arguments unchanged; there are no views to store.
   */
  protected RowMembersListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMembersListBinding>inflateInternal(inflater, R.layout.row_members_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMembersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a root view the caller must attach itself.
    return ViewDataBinding.<RowMembersListBinding>inflateInternal(inflater, R.layout.row_members_list, null, false, component);
  }

  public static RowMembersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMembersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_members_list for this cast to hold.
    return (RowMembersListBinding)bind(component, view, R.layout.row_members_list);
  }
}
