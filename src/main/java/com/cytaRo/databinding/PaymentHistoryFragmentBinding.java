/*
 * Exposes the seven views of the payment-history layout as final fields: the search clear icon,
 * search row, list, balance, start and end dates, and no-record text. It also provides the inflate
 * and bind factories that produce the binding. A subclass finds the views and passes them to the
 * protected constructor in a fixed order, after which callers reach them directly. Every factory
 * refers to payment_history_fragment.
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

public abstract class PaymentHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearchClear;

  @NonNull
  public final android.widget.LinearLayout lnrSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentHistory;

  @NonNull
  public final android.widget.TextView tvCurrentBal;

  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvNoRecord;

  @NonNull
  public final android.widget.TextView tvStartDate;


  /**
   * Parameter order has to line up with the subclass's argument order. Four of the views are
   * TextViews, so swapping any two of them still compiles and silently exchanges, for instance,
   * the start and end dates.
   */
  protected PaymentHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearchClear,
      android.widget.LinearLayout lnrSearch,
      androidx.recyclerview.widget.RecyclerView rvPaymentHistory,
      android.widget.TextView tvCurrentBal,
      android.widget.TextView tvEndDate,
      android.widget.TextView tvNoRecord,
      android.widget.TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchClear = ivSearchClear;
    this.lnrSearch = lnrSearch;
    this.rvPaymentHistory = rvPaymentHistory;
    this.tvCurrentBal = tvCurrentBal;
    this.tvEndDate = tvEndDate;
    this.tvNoRecord = tvNoRecord;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters registered there apply when
    // the layout inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryFragmentBinding>inflateInternal(inflater, R.layout.payment_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentHistoryFragmentBinding>inflateInternal(inflater, R.layout.payment_history_fragment, null, false, component);
  }

  public static PaymentHistoryFragmentBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentHistoryFragmentBinding)bind(component, view, R.layout.payment_history_fragment);
  }
}
