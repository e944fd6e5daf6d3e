/*
 * Wraps the saved_card_fragment layout in a typed data-binding object. The inflate overloads
 * create the view tree, optionally under a parent, and the bind overloads attach to a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default one and delegate
 * to the deprecated forms, which pass the layout id to ViewDataBinding.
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

public abstract class SavedCardFragmentBinding extends ViewDataBinding {

  /**
   * Subclasses pass in the number of local fields they observe, and ViewDataBinding keeps it.
   */
  protected SavedCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SavedCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than stored here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedCardFragmentBinding>inflateInternal(inflater, R.layout.saved_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SavedCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SavedCardFragmentBinding>inflateInternal(inflater, R.layout.saved_card_fragment, null, false, component);
  }

  public static SavedCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedCardFragmentBinding)bind(component, view, R.layout.saved_card_fragment);
  }
}
