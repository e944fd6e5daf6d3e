/*
 * Declares the binding for fragment_view_pay_bills, exposing eight of its views, among them the
 * Button btnMakePayment and the RecyclerView rvBillList, as final fields assigned once in the
 * constructor. Static inflate and bind overloads are the entry points. Those without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_view_pay_bills
 * and cast the result. Callers reach each view through its field rather than by an id lookup.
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

public abstract class FragmentViewPayBillsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnMakePayment;

  @NonNull
  public final android.widget.ImageView ivSearchClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBillList;

  @NonNull
  public final android.widget.LinearLayout search;

  @NonNull
  public final android.widget.TextView tvCurrentBal;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvNoRecord;

  @NonNull
  public final android.widget.TextView tvStartDate;


  /**
   * Receives the eight views in a fixed order that the subclass constructor must follow when it
   * passes them in.
   */
  protected FragmentViewPayBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnMakePayment,
      android.widget.ImageView ivSearchClear,
      androidx.recyclerview.widget.RecyclerView rvBillList,
      android.widget.LinearLayout search,
      android.widget.TextView tvCurrentBal,
      android.widget.TextView tvEndDate,
      android.widget.TextView tvNoRecord,
      android.widget.TextView tvStartDate) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.ivSearchClear = ivSearchClear;
    this.rvBillList = rvBillList;
    this.search = search;
    this.tvCurrentBal = tvCurrentBal;
    this.tvEndDate = tvEndDate;
    this.tvNoRecord = tvNoRecord;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static FragmentViewPayBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPayBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root
    // supplying only layout parameters.
    return ViewDataBinding.<FragmentViewPayBillsBinding>inflateInternal(inflater, R.layout.fragment_view_pay_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPayBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPayBillsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentViewPayBillsBinding>inflateInternal(inflater, R.layout.fragment_view_pay_bills, null, false, component);
  }

  public static FragmentViewPayBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPayBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_view_pay_bills layout; the cast narrows the general
    // binding that ViewDataBinding.bind returns.
    return (FragmentViewPayBillsBinding)bind(component, view, R.layout.fragment_view_pay_bills);
  }
}
