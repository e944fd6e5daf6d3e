/*
 * Declares the data-binding base for an account-list row, exposing the edit icon, the edit/delete
 * RelativeLayout and the master-account TextView, and holding a CourseMember as the bindable
 * accountModel. The setter is abstract; the implementation stores the model, marks it dirty and
 * schedules a rebind, while getAccountModel returns the stored field. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with the row_account_list layout, and bind maps an
 * existing view. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.CourseMember;

public abstract class RowAccountListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setAccountModel; null is allowed and leaves the bound texts cleared.
   */
  @Bindable
  protected CourseMember mAccountModel;

  @NonNull
  public final ImageView ivEditAccount;

  @NonNull
  public final RelativeLayout lnrEditDel;

  @NonNull
  public final TextView tvMasterAccount;

  protected RowAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEditAccount, RelativeLayout lnrEditDel, TextView tvMasterAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditAccount = ivEditAccount;
    this.lnrEditDel = lnrEditDel;
    this.tvMasterAccount = tvMasterAccount;
  }

  public abstract void setAccountModel(@Nullable CourseMember accountModel);

  @Nullable
  public CourseMember getAccountModel() {
    // Returns null until a model is set, or after null is set.
    return mAccountModel;
  }

  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountListBinding>inflateInternal(inflater, R.layout.row_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAccountListBinding>inflateInternal(inflater, R.layout.row_account_list, null, false, component);
  }

  /**
   * Maps a view already inflated from row_account_list, using the default component.
   */
  public static RowAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base type, hence the cast to this binding.
    return (RowAccountListBinding)bind(component, view, R.layout.row_account_list);
  }
}
