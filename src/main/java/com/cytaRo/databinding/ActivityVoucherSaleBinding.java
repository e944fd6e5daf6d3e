/*
 * Abstract data-binding class for the voucher sale layout, exposing its recycler list, included
 * toolbar binding and no-record text view as final fields. Its static inflate and bind methods
 * pass the layout id to the androidx data-binding runtime. The runtime creates the concrete
 * generated subclass, which supplies these views to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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

public abstract class ActivityVoucherSaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVoucherTypes;

  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * _localFieldCount tells the base class how many observable slots to track. It is passed to
   * super before the view fields are assigned.
   */
  protected ActivityVoucherSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVoucherTypes, GolflerToolbarNormalBinding toolbarNormal,
      TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVoucherTypes = rvVoucherTypes;
    this.toolbarNormal = toolbarNormal;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static ActivityVoucherSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding runtime. With attachToRoot
    // true, the new hierarchy is added to root, while the binding still refers to the layout's own
    // views.
    return ViewDataBinding.<ActivityVoucherSaleBinding>inflateInternal(inflater, R.layout.activity_voucher_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent. The root's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityVoucherSaleBinding>inflateInternal(inflater, R.layout.activity_voucher_sale, null, false, component);
  }

  @NonNull
  public static ActivityVoucherSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind looks up the binding class for this layout id and builds it on the given
    // view. The cast relies on that class extending this one.
    return (ActivityVoucherSaleBinding)bind(component, view, R.layout.activity_voucher_sale);
  }
}
