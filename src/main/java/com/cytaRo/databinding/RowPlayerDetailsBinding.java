/*
 * Typed handle for the row_player_details layout, which declares no variables and exposes no views
 * by id. It only inflates or attaches that layout through static overloads that all end in
 * ViewDataBinding.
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

public abstract class RowPlayerDetailsBinding extends ViewDataBinding {

  protected RowPlayerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Parent layout params come from root, and attachToRoot decides whether the row is also added to
   * it.
   */
  @NonNull
  public static RowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPlayerDetailsBinding>inflateInternal(inflater, R.layout.row_player_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached.
   */
  @NonNull
  public static RowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPlayerDetailsBinding>inflateInternal(inflater, R.layout.row_player_details, null, false, component);
  }

  /**
   * The view must be the root of a row_player_details layout.
   */
  public static RowPlayerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlayerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPlayerDetailsBinding)bind(component, view, R.layout.row_player_details);
  }
}
