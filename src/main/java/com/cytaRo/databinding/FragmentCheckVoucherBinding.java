/*
 * Declares the typed view fields for the voucher check screen on top of the data binding base
 * class, leaving rebinding logic to a generated subclass. The static inflate and bind methods all
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_check_voucher layout id, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class FragmentCheckVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final Button checkBalanceButton;

  @NonNull
  public final TextView checkVoucherBalanceText;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final EditText editVoucherNumber;

  @NonNull
  public final TextView enterVoucherNumberText;

  /**
   * Called by the subclass with views already pulled from the layout; _localFieldCount is how many
   * observable fields the subclass watches, passed through to the base class.
   */
  protected FragmentCheckVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalText, Button checkBalanceButton, TextView checkVoucherBalanceText,
      Button clearButton, EditText editVoucherNumber, TextView enterVoucherNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.checkBalanceButton = checkBalanceButton;
    this.checkVoucherBalanceText = checkVoucherBalanceText;
    this.clearButton = clearButton;
    this.editVoucherNumber = editVoucherNumber;
    this.enterVoucherNumberText = enterVoucherNumberText;
  }

  @NonNull
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentCheckVoucherBinding>inflateInternal(inflater, R.layout.fragment_check_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, since the parent is null and attach is false.
    return ViewDataBinding.<FragmentCheckVoucherBinding>inflateInternal(inflater, R.layout.fragment_check_voucher, null, false, component);
  }

  @NonNull
  public static FragmentCheckVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding matched to the given layout id; the cast assumes the view
    // was inflated from fragment_check_voucher.
    return (FragmentCheckVoucherBinding)bind(component, view, R.layout.fragment_check_voucher);
  }
}
