/*
 * Abstract data binding for the voucher layout, holding references to its button, search field,
 * list, text views and an included toolbar binding. Its static inflate and bind factories follow
 * the same pattern as the tee booking binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the others hand R.layout.activity_voucher to
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass that fills the protected
 * constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText edtVoucherSearch;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnrPaymentDetails;

  @NonNull
  public final RecyclerView rvVoucherList;

  @NonNull
  public final LinearLayout selectVoucherSearchLayout;

  /**
   * Binding of the included toolbar layout rather than a view; its own fields reach the toolbar's
   * children.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvNoVoucher;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvTotalPaid;

  /**
   * The view arguments are stored unchanged; _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, EditText edtVoucherSearch, ImageView ivSearchClear, View line,
      LinearLayout lnrPaymentDetails, RecyclerView rvVoucherList,
      LinearLayout selectVoucherSearchLayout, GolflerToolbarNormalBinding toolbar,
      TextView tvNoVoucher, TextView tvPendingAmount, TextView tvTotalPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.edtVoucherSearch = edtVoucherSearch;
    this.ivSearchClear = ivSearchClear;
    this.line = line;
    this.lnrPaymentDetails = lnrPaymentDetails;
    this.rvVoucherList = rvVoucherList;
    this.selectVoucherSearchLayout = selectVoucherSearchLayout;
    this.toolbar = toolbar;
    this.tvNoVoucher = tvNoVoucher;
    this.tvPendingAmount = tvPendingAmount;
    this.tvTotalPaid = tvTotalPaid;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, which also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_voucher instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view; the result is
    // cast to this abstract type.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
