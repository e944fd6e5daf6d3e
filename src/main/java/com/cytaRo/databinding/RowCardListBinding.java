/*
 * Declares the card-list row binding. It holds seven views as final fields: the checkout button,
 * CVV field, expand arrow, delete and edit icons, expandable section and arrow container. It also
 * holds a bindable customer-wallet card model that subclasses store and push into the layout. The
 * card is read through getCardModel and written only through the abstract setCardModel, so the
 * concrete class decides how a change marks the binding dirty and schedules a rebind. The static
 * inflate and bind methods all target row_card_list.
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

public abstract class RowCardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCheckout;

  @NonNull
  public final android.widget.EditText edtCvv;

  @NonNull
  public final android.widget.ImageView expandArrow;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.ImageView ivEditCard;

  @NonNull
  public final android.widget.LinearLayout lnrExpandedView;

  @NonNull
  public final android.widget.RelativeLayout relArrow;

  @Bindable
  protected com.cytaRo.models.data.CardListResponse.Record.CustomerWallet mCardModel;


  protected RowCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCheckout,
      android.widget.EditText edtCvv,
      android.widget.ImageView expandArrow,
      android.widget.ImageView ivDelete,
      android.widget.ImageView ivEditCard,
      android.widget.LinearLayout lnrExpandedView,
      android.widget.RelativeLayout relArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.edtCvv = edtCvv;
    this.expandArrow = expandArrow;
    this.ivDelete = ivDelete;
    this.ivEditCard = ivEditCard;
    this.lnrExpandedView = lnrExpandedView;
    this.relArrow = relArrow;
  }

  /**
   * Implementations store the card and request a rebind. Passing null is allowed, and the concrete
   * class then writes a null card number into the row.
   */
  public abstract void setCardModel(@Nullable com.cytaRo.models.data.CardListResponse.Record.CustomerWallet cardModel);

  @Nullable
  public com.cytaRo.models.data.CardListResponse.Record.CustomerWallet getCardModel() {
    // Returns whatever was last set, or null before any call.
    return mCardModel;
  }

  @NonNull
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardListBinding>inflateInternal(inflater, R.layout.row_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowCardListBinding>inflateInternal(inflater, R.layout.row_card_list, null, false, component);
  }

  public static RowCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCardListBinding)bind(component, view, R.layout.row_card_list);
  }
}
