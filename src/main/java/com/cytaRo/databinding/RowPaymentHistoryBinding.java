/*
 * Typed handle for the payment history row: it exposes the expand arrow and the expandable
 * LinearLayout, and holds the MembershipLedger the row shows. Every static inflate and bind
 * overload goes through ViewDataBinding with the row_payment_history layout. The concrete subclass
 * supplies setPaymentModel and the view updates.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView expandArrow;

  @NonNull
  public final android.widget.LinearLayout lnrExpandedView;

  /**
   * Written through setPaymentModel in the subclass, which also marks the binding dirty;
   * getPaymentModel only returns it.
   */
  @Bindable
  protected com.cytaRo.models.data.MembershipLedger mPaymentModel;


  protected RowPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandArrow,
      android.widget.LinearLayout lnrExpandedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.lnrExpandedView = lnrExpandedView;
  }

  public abstract void setPaymentModel(@Nullable com.cytaRo.models.data.MembershipLedger paymentModel);

  @Nullable
  public com.cytaRo.models.data.MembershipLedger getPaymentModel() {
    return mPaymentModel;
  }

  /**
   * Inflates using the parent's layout params; when attachToRoot is true the row is also added to
   * root.
   */
  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_payment_history layout; the base bind result is
   * cast to this type.
   */
  public static RowPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentHistoryBinding)bind(component, view, R.layout.row_payment_history);
  }
}
