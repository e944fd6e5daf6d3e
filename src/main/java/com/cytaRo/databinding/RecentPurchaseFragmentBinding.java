/*
 * Declares the data-binding base for the recent-purchase fragment layout, exposing its
 * RecyclerView list and its no-record TextView. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with the recent_purchase_fragment layout, and bind maps a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so there is no model
 * getter or setter.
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

public abstract class RecentPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentPurchase;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected RecentPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecentPurchase, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentPurchase = rvRecentPurchase;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static RecentPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the type
    // argument.
    return ViewDataBinding.<RecentPurchaseFragmentBinding>inflateInternal(inflater, R.layout.recent_purchase_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentPurchaseFragmentBinding>inflateInternal(inflater, R.layout.recent_purchase_fragment, null, false, component);
  }

  public static RecentPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast.
    return (RecentPurchaseFragmentBinding)bind(component, view, R.layout.recent_purchase_fragment);
  }
}
