/*
 * Declares typed references to the minimums list and its no-record text for the fragment_minimums
 * layout, plus static factories for it. A subclass supplies the views through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding to inflate a new view or wrap an existing one.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class FragmentMinimumsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMinimums;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Receives views the subclass already located; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentMinimumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMinimums, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMinimums = rvMinimums;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  @Deprecated
  public static FragmentMinimumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be the
    // intended parent.
    return ViewDataBinding.<FragmentMinimumsBinding>inflateInternal(inflater, R.layout.fragment_minimums, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMinimumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentMinimumsBinding>inflateInternal(inflater, R.layout.fragment_minimums, null, false, component);
  }

  public static FragmentMinimumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinimumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the fragment_minimums
    // layout.
    return (FragmentMinimumsBinding)bind(component, view, R.layout.fragment_minimums);
  }

  @NonNull
  public static FragmentMinimumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMinimumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
