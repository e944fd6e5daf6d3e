/*
 * Exposes the row_view_pay_bill layout as a typed object. An image view and two LinearLayouts
 * found by id become public final fields, and a bindable MembershipInvoice model is held for
 * setInvoiceModel, which a subclass must implement. Instances come from the static inflate
 * overloads, which create the views from the layout, or from the bind overloads, which wrap an
 * existing view. The forms without a component delegate with DataBindingUtil's default component.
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

public abstract class RowViewPayBillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView expandArrow;

  @NonNull
  public final android.widget.LinearLayout lnrDownloadInvoice;

  @NonNull
  public final android.widget.LinearLayout lnrExpandedView;

  /**
   * Null until the subclass setter stores an invoice, and getInvoiceModel returns it as is.
   */
  @Bindable
  protected com.cytaRo.models.data.MembershipInvoice mInvoiceModel;


  protected RowViewPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView expandArrow,
      android.widget.LinearLayout lnrDownloadInvoice,
      android.widget.LinearLayout lnrExpandedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandArrow = expandArrow;
    this.lnrDownloadInvoice = lnrDownloadInvoice;
    this.lnrExpandedView = lnrExpandedView;
  }

  public abstract void setInvoiceModel(@Nullable com.cytaRo.models.data.MembershipInvoice invoiceModel);

  @Nullable
  public com.cytaRo.models.data.MembershipInvoice getInvoiceModel() {
    return mInvoiceModel;
  }

  @NonNull
  public static RowViewPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowViewPayBillBinding>inflateInternal(inflater, R.layout.row_view_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, since no parent group is passed and attachToRoot is false.
    return ViewDataBinding.<RowViewPayBillBinding>inflateInternal(inflater, R.layout.row_view_pay_bill, null, false, component);
  }

  public static RowViewPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding's bind and casts the result to this type.
    return (RowViewPayBillBinding)bind(component, view, R.layout.row_view_pay_bill);
  }
}
