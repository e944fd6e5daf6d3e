/*
 * Entry points that inflate or attach a binding for the fragment_new_score_card_kotlin layout.
 * Each overload lacking a component gets DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload. That overload inflates through ViewDataBinding.inflateInternal or looks up
 * the binding with the inherited bind. The abstract type is extended by the Impl, Sw600dpImpl and
 * Sw800dpImpl classes.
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

public abstract class FragmentNewScoreCardKotlinBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclasses here
   * pass 0.
   */
  protected FragmentNewScoreCardKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewScoreCardKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScoreCardKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewScoreCardKotlinBinding>inflateInternal(inflater, R.layout.fragment_new_score_card_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewScoreCardKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScoreCardKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields an unattached root with no parent layout params.
    return ViewDataBinding.<FragmentNewScoreCardKotlinBinding>inflateInternal(inflater, R.layout.fragment_new_score_card_kotlin, null, false, component);
  }

  public static FragmentNewScoreCardKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewScoreCardKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the layout id and narrows the result to this type.
    return (FragmentNewScoreCardKotlinBinding)bind(component, view, R.layout.fragment_new_score_card_kotlin);
  }
}
