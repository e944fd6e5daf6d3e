/*
 * Declares typed, public handles to every view in the wallet payment layout on top of the
 * data-binding base class, including a nested binding for the toolbar. The class is abstract, so
 * its inflate and bind overloads never construct it themselves. Instead they hand the layout id to
 * ViewDataBinding, which returns the concrete subclass for that layout. Overloads without a
 * component argument delegate to the ones that take one, passing DataBindingUtil's default
 * component. The component-taking overloads are deprecated, so new callers should use the shorter
 * forms.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;
import com.cytaRo.views.GolflerTextView;
import com.hbb20.CountryCodePicker;

public abstract class ActivityAddWalletPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alreadyAddedAllView;

  @NonNull
  public final Button btnConfirmReservation;

  @NonNull
  public final Button btnSaveCard;

  @NonNull
  public final LinearLayout checkboxDebitCredit;

  @NonNull
  public final CheckBox chkCondition;

  @NonNull
  public final CheckBox chkConditionAlreadySaved;

  @NonNull
  public final CheckBox chkCredit;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final GolflerEditText edtBillingAddress;

  @NonNull
  public final GolflerEditText edtCardNumber;

  @NonNull
  public final GolflerEditText edtCvv;

  @NonNull
  public final GolflerEditText edtMobileNumber;

  @NonNull
  public final GolflerEditText edtNameCardConnect;

  @NonNull
  public final GolflerEditText edtSelectState;

  @NonNull
  public final GolflerEditText edtZipCode;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrCardConnect;

  @NonNull
  public final LinearLayout lnrInfo;

  @NonNull
  public final LinearLayout lrCountryStatePicker;

  @NonNull
  public final RelativeLayout relCardConnect;

  @NonNull
  public final RelativeLayout relCardHeader;

  @NonNull
  public final RelativeLayout relFirstPayPayment;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final LinearLayout secondUiHide;

  @NonNull
  public final Spinner spinnerState;

  /**
   * Card entry views from the com.bolt.consumersdk package, separate from the GolflerEditText
   * fields edtCardNumber and edtCvv declared above.
   */
  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  /**
   * A nested binding object rather than a view; the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final GolflerTextView tvMonth;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final GolflerTextView tvYear;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass tracks.
   * The remaining arguments are the views that subclass found, stored once and never reassigned.
   */
  protected ActivityAddWalletPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alreadyAddedAllView, Button btnConfirmReservation, Button btnSaveCard,
      LinearLayout checkboxDebitCredit, CheckBox chkCondition, CheckBox chkConditionAlreadySaved,
      CheckBox chkCredit, CountryCodePicker countryCodePicker, GolflerEditText edtBillingAddress,
      GolflerEditText edtCardNumber, GolflerEditText edtCvv, GolflerEditText edtMobileNumber,
      GolflerEditText edtNameCardConnect, GolflerEditText edtSelectState,
      GolflerEditText edtZipCode, LinearLayout lnrBottom, LinearLayout lnrCardConnect,
      LinearLayout lnrInfo, LinearLayout lrCountryStatePicker, RelativeLayout relCardConnect,
      RelativeLayout relCardHeader, RelativeLayout relFirstPayPayment,
      NestedScrollView scrollableContainer, LinearLayout secondUiHide, Spinner spinnerState,
      CCConsumerCvvEditText textEditCreditCardCvv,
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber,
      GolflerToolbarNormalBinding toolbarNormal, GolflerTextView tvMonth, TextView tvPayable,
      GolflerTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyAddedAllView = alreadyAddedAllView;
    this.btnConfirmReservation = btnConfirmReservation;
    this.btnSaveCard = btnSaveCard;
    this.checkboxDebitCredit = checkboxDebitCredit;
    this.chkCondition = chkCondition;
    this.chkConditionAlreadySaved = chkConditionAlreadySaved;
    this.chkCredit = chkCredit;
    this.countryCodePicker = countryCodePicker;
    this.edtBillingAddress = edtBillingAddress;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtMobileNumber = edtMobileNumber;
    this.edtNameCardConnect = edtNameCardConnect;
    this.edtSelectState = edtSelectState;
    this.edtZipCode = edtZipCode;
    this.lnrBottom = lnrBottom;
    this.lnrCardConnect = lnrCardConnect;
    this.lnrInfo = lnrInfo;
    this.lrCountryStatePicker = lrCountryStatePicker;
    this.relCardConnect = relCardConnect;
    this.relCardHeader = relCardHeader;
    this.relFirstPayPayment = relFirstPayPayment;
    this.scrollableContainer = scrollableContainer;
    this.secondUiHide = secondUiHide;
    this.spinnerState = spinnerState;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
    this.toolbarNormal = toolbarNormal;
    this.tvMonth = tvMonth;
    this.tvPayable = tvPayable;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityAddWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete binding for this layout id, so the result is a
    // subclass instance, never this abstract type. attachToRoot is passed through, so unlike a
    // plain ViewBinding the root may be attached during inflation.
    return ViewDataBinding.<ActivityAddWalletPaymentBinding>inflateInternal(inflater, R.layout.activity_add_wallet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached with default layout params.
    return ViewDataBinding.<ActivityAddWalletPaymentBinding>inflateInternal(inflater, R.layout.activity_add_wallet_payment, null, false, component);
  }

  @NonNull
  public static ActivityAddWalletPaymentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWalletPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout id and instantiates it on view. It
    // returns the general ViewDataBinding type, so the cast narrows it to this class.
    return (ActivityAddWalletPaymentBinding)bind(component, view, R.layout.activity_add_wallet_payment);
  }
}
