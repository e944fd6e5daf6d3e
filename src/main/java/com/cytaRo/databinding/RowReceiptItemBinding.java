/*
 * Declares the binding type for the receipt item row. It holds the one view reached by id,
 * lnrOrderMenuOptionDetail, and a nullable ItemsOrdered model. Its static inflate and bind entry
 * points all resolve to the row_receipt_item layout. A subclass supplies setItemModel, which
 * stores the model in mItemModel and schedules a rebind.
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

public abstract class RowReceiptItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnrOrderMenuOptionDetail;

  @Bindable
  protected com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered mItemModel;


  protected RowReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lnrOrderMenuOptionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrOrderMenuOptionDetail = lnrOrderMenuOptionDetail;
  }

  public abstract void setItemModel(@Nullable com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered itemModel);

  @Nullable
  public com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered getItemModel() {
    return mItemModel;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot true, the inflated row is added
   * to root.
   */
  @NonNull
  public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal's result is typed as this class, so row_receipt_item must map to a subclass
    // of it.
    return ViewDataBinding.<RowReceiptItemBinding>inflateInternal(inflater, R.layout.row_receipt_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReceiptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<RowReceiptItemBinding>inflateInternal(inflater, R.layout.row_receipt_item, null, false, component);
  }

  public static RowReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_receipt_item layout.
    return (RowReceiptItemBinding)bind(component, view, R.layout.row_receipt_item);
  }
}
