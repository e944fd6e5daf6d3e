/*
 * Declares the binding type for a recent-purchase row, exposing the expand arrow, the
 * expanded-view container and the view-receipt container as public fields and holding an Order
 * model. The static inflate and bind overloads all resolve to the row_recent_purchase layout. They
 * use DataBindingUtil's default component when none is given. A subclass implements setOrderModel
 * to store the order and schedule the text updates.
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

public abstract class RowRecentPurchaseBinding extends ViewDataBinding {
  /**
   * The three public view fields are final and set once in the constructor. They are the only
   * views of this row that callers reach through the binding.
   */
  @NonNull
  public final android.widget.ImageView expandArrow;

  @NonNull
  public final android.widget.LinearLayout lnrExpandedView;

  @NonNull
  public final android.widget.LinearLayout lnrViewReceipt;

  @Bindable
  protected com.cytaRo.models.data.Order mOrderModel;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views must
   * come in the order arrow, expanded view, receipt view.
   */
  protected RowRecentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandArrow,
      android.widget.LinearLayout lnrExpandedView,
      android.widget.LinearLayout lnrViewReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.lnrExpandedView = lnrExpandedView;
    this.lnrViewReceipt = lnrViewReceipt;
  }

  public abstract void setOrderModel(@Nullable com.cytaRo.models.data.Order orderModel);

  @Nullable
  public com.cytaRo.models.data.Order getOrderModel() {
    return mOrderModel;
  }

  @NonNull
  public static RowRecentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed result assumes row_recent_purchase maps to a subclass of this class.
    return ViewDataBinding.<RowRecentPurchaseBinding>inflateInternal(inflater, R.layout.row_recent_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and the row is not attached.
    return ViewDataBinding.<RowRecentPurchaseBinding>inflateInternal(inflater, R.layout.row_recent_purchase, null, false, component);
  }

  public static RowRecentPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecentPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_recent_purchase layout.
    return (RowRecentPurchaseBinding)bind(component, view, R.layout.row_recent_purchase);
  }
}
