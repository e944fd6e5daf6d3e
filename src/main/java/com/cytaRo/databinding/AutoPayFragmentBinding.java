/*
 * Declares the data-binding type for the auto pay screen. It exposes the add-card layout, the card
 * list and three text views as public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.auto_pay_fragment, and bind goes through
 * ViewDataBinding.bind. When no component is given, DataBindingUtil's default component is used.
 * The concrete subclass supplies the views through the protected constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class AutoPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAddCard;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvAddNewAccount;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvSaveCard;

  protected AutoPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relAddCard, RecyclerView rvCardList, TextView tvAddNewAccount,
      TextView tvNoCard, TextView tvSaveCard) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.relAddCard = relAddCard;
    this.rvCardList = rvCardList;
    this.tvAddNewAccount = tvAddNewAccount;
    this.tvNoCard = tvNoCard;
    this.tvSaveCard = tvSaveCard;
  }

  @NonNull
  public static AutoPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes attachToRoot through, so with true the view goes into root, which
    // then must be non-null.
    return ViewDataBinding.<AutoPayFragmentBinding>inflateInternal(inflater, R.layout.auto_pay_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AutoPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutoPayFragmentBinding>inflateInternal(inflater, R.layout.auto_pay_fragment, null, false, component);
  }

  public static AutoPayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoPayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding mapper can choose the class for auto_pay_fragment. The
    // cast narrows the general return type to this class.
    return (AutoPayFragmentBinding)bind(component, view, R.layout.auto_pay_fragment);
  }
}
