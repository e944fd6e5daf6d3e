/*
 * Holds typed references to the voucher listing screen's search field, clear icon, list, search
 * row and no-voucher text, and offers static factories for the fragment_my_voucher_listing layout.
 * The overloads without a component fill in DataBindingUtil's default component and forward to
 * their deprecated twins. Those twins call ViewDataBinding to inflate a new view or wrap an
 * existing one. A subclass passes the located views to the protected constructor, and callers read
 * the final fields.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentMyVoucherListingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtVoucherSearch;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvVoucherList;

  @NonNull
  public final LinearLayout selectVoucherSearchLayout;

  @NonNull
  public final TextView tvNoVoucher;

  /**
   * The views come in already found; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentMyVoucherListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtVoucherSearch, ImageView ivSearchClear,
      RecyclerView rvVoucherList, LinearLayout selectVoucherSearchLayout, TextView tvNoVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtVoucherSearch = edtVoucherSearch;
    this.ivSearchClear = ivSearchClear;
    this.rvVoucherList = rvVoucherList;
    this.selectVoucherSearchLayout = selectVoucherSearchLayout;
    this.tvNoVoucher = tvNoVoucher;
  }

  @NonNull
  public static FragmentMyVoucherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoucherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, which then must be the intended
    // parent.
    return ViewDataBinding.<FragmentMyVoucherListingBinding>inflateInternal(inflater, R.layout.fragment_my_voucher_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyVoucherListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyVoucherListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<FragmentMyVoucherListingBinding>inflateInternal(inflater, R.layout.fragment_my_voucher_listing, null, false, component);
  }

  public static FragmentMyVoucherListingBinding bind(@NonNull View view) {
    // Supplies the default component, making this the same as the two-argument bind with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyVoucherListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result, so the view must come from the fragment_my_voucher_listing
    // layout.
    return (FragmentMyVoucherListingBinding)bind(component, view, R.layout.fragment_my_voucher_listing);
  }
}
