/*
 * Exposes the activity_continue_round_listing layout as an abstract data binding that holds a
 * RecyclerView and the binding of a nested toolbar layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component.
 * ActivityContinueRoundListingBindingImpl supplies the field values through the protected
 * constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityContinueRoundListingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoundList;

  @NonNull
  public final ContinueRoundToolbarBinding toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its per-field observer slots by it; the
   * Impl passes 0 because the layout has no observable fields.
   */
  protected ActivityContinueRoundListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRoundList, ContinueRoundToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoundList = rvRoundList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContinueRoundListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinueRoundListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContinueRoundListingBinding>inflateInternal(inflater, R.layout.activity_continue_round_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContinueRoundListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContinueRoundListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityContinueRoundListingBinding>inflateInternal(inflater, R.layout.activity_continue_round_listing, null, false, component);
  }

  public static ActivityContinueRoundListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContinueRoundListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding registered for this layout id, and the cast assumes
    // that binding is this type.
    return (ActivityContinueRoundListingBinding)bind(component, view, R.layout.activity_continue_round_listing);
  }
}
