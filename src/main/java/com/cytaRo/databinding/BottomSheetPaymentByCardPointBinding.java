/*
 * Binds the card payment bottom sheet, built by inflate from
 * R.layout.bottom_sheet_payment_by_card_point. bind resolves the add and cancel buttons, four
 * plain text fields, the card type spinner, the three CCConsumer card-entry views and an action
 * layout. It checks these eleven children in field order and throws a NullPointerException naming
 * the first one absent. The returned object holds the ConstraintLayout root twice, as getRoot and
 * as bottomSheet.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.cytaRo.R;

public final class BottomSheetPaymentByCardPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it by casting the root and not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText editZipCode;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final AppCompatSpinner spinnerCardType;

  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * Only bind calls this, after confirming that every view is present.
   */
  private BottomSheetPaymentByCardPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnAdd, @NonNull Button btnCancel,
      @NonNull EditText editZipCode, @NonNull EditText edtCardName, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull AppCompatSpinner spinnerCardType,
      @NonNull CCConsumerCvvEditText textEditCreditCardCvv,
      @NonNull CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      @NonNull CCConsumerCreditCardNumberEditText textEditCreditCardNumber,
      @NonNull LinearLayout welcomeActionLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.editZipCode = editZipCode;
    this.edtCardName = edtCardName;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.spinnerCardType = spinnerCardType;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
    this.welcomeActionLayout = welcomeActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the bottomSheet field.
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentByCardPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentByCardPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the sheet's own root. With attachToParent true the
    // root is added to parent afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_by_card_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentByCardPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Otherwise the cast throws ClassCastException before
      // any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Order of checks: the two buttons, then the four text fields, the spinner, the three card
      // fields and the action layout. If several views are absent, the message names the earliest.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_zip_code;
      EditText editZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editZipCode == null) {
        break missingId;
      }

      id = R.id.edt_card_name;
      EditText edtCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.spinner_card_type;
      AppCompatSpinner spinnerCardType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardType == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_cvv;
      // findChildViewById returns its generic type unchecked. A view of another class at this id
      // therefore fails with ClassCastException at this assignment, not with a null.
      CCConsumerCvvEditText textEditCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_expiration_date;
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_number;
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.welcome_action_layout;
      LinearLayout welcomeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView appears twice, as the root and as
      // bottomSheet.
      return new BottomSheetPaymentByCardPointBinding((ConstraintLayout) rootView, bottomSheet,
          btnAdd, btnCancel, editZipCode, edtCardName, edtFirstName, edtLastName, spinnerCardType,
          textEditCreditCardCvv, textEditCreditCardExpirationDate, textEditCreditCardNumber,
          welcomeActionLayout);
    }
    // For example, if only the spinner is absent, id still holds R.id.spinner_card_type here, and
    // the message ends with its qualified name, such as com.cytaRo:id/spinner_card_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
