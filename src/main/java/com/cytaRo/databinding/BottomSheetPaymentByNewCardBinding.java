/*
 * Inflates the bottom_sheet_payment_by_new_card layout, or wraps a view already inflated from it,
 * and keeps typed references to its buttons, text fields, spinners and containers. Both inflate
 * overloads end in bind, which looks up each required child by id. It builds the object only once
 * every lookup has returned a view; otherwise it throws with the name of the first id that was not
 * found. The fields are final, so the set of views is fixed once built, and callers reach them
 * through the public fields and getRoot.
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

import com.cytaRo.R;

/**
 * Every child field is required, so a binding that was built never holds a null view; the root
 * must be a ConstraintLayout, or bind fails with a ClassCastException.
 */
public final class BottomSheetPaymentByNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editCvvNumber;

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
  public final AppCompatSpinner spinnerMonth;

  @NonNull
  public final AppCompatSpinner spinnerYear;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * Private, so bind is the only way to get an instance; it just stores the views that bind has
   * already checked.
   */
  private BottomSheetPaymentByNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnAdd, @NonNull Button btnCancel,
      @NonNull EditText editCardNumber, @NonNull EditText editCvvNumber, @NonNull EditText editZipCode,
      @NonNull EditText edtCardName, @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull AppCompatSpinner spinnerCardType, @NonNull AppCompatSpinner spinnerMonth,
      @NonNull AppCompatSpinner spinnerYear, @NonNull LinearLayout welcomeActionLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.editCardNumber = editCardNumber;
    this.editCvvNumber = editCvvNumber;
    this.editZipCode = editZipCode;
    this.edtCardName = edtCardName;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.spinnerCardType = spinnerCardType;
    this.spinnerMonth = spinnerMonth;
    this.spinnerYear = spinnerYear;
    this.welcomeActionLayout = welcomeActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container;
   * use the three-argument form when the sheet will sit inside a known ViewGroup.
   */
  @NonNull
  public static BottomSheetPaymentByNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentByNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build the root's layout
    // parameters; adding the view is done by hand just below.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_by_new_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentByNewCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Setting id before each lookup is what lets the code after the block name the right view.
      // If btn_add is found but btn_cancel is not, id still holds R.id.btn_cancel when the break
      // happens, and no later child is looked up.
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

      id = R.id.edit_card_number;
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_cvv_number;
      EditText editCvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCvvNumber == null) {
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

      id = R.id.spinner_month;
      AppCompatSpinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      AppCompatSpinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.welcome_action_layout;
      LinearLayout welcomeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionLayout == null) {
        break missingId;
      }

      return new BottomSheetPaymentByNewCardBinding((ConstraintLayout) rootView, bottomSheet, btnAdd,
          btnCancel, editCardNumber, editCvvNumber, editZipCode, edtCardName, edtFirstName,
          edtLastName, spinnerCardType, spinnerMonth, spinnerYear, welcomeActionLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
