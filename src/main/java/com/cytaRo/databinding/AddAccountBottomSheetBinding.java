/*
 * Binds the add_account_bottom_sheet layout: inflating creates the tree, and bind checks for the
 * two buttons, four text fields and the action row. The private constructor then stores them as
 * final public fields. The root ConstraintLayout is also exposed as bottomSheet, so getRoot and
 * bottomSheet return one object. Lookups run in a fixed order, and the first absent id aborts
 * binding with a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class AddAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up separately: bind passes the root view itself here.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhoneNo;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * Receives views already confirmed non-null by bind and performs no checks of its own.
   */
  private AddAccountBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnAdd, @NonNull Button btnCancel,
      @NonNull EditText edtEmailAddress, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtPhoneNo,
      @NonNull LinearLayout welcomeActionLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNo = edtPhoneNo;
    this.welcomeActionLayout = welcomeActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns this layout's root rather than parent.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.add_account_bottom_sheet, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast happens up front, so a root of another type throws ClassCastException before any
      // child is searched.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // The id is assigned before each lookup so that a break leaves id pointing at the missing
      // view. Later ids are not checked.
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

      id = R.id.edt_email_address;
      EditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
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

      id = R.id.edt_phone_no;
      EditText edtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNo == null) {
        break missingId;
      }

      id = R.id.welcome_action_layout;
      LinearLayout welcomeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionLayout == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The argument order must match the
      // constructor, since four of them share the EditText type and a swap would still compile.
      return new AddAccountBottomSheetBinding((ConstraintLayout) rootView, bottomSheet, btnAdd,
          btnCancel, edtEmailAddress, edtFirstName, edtLastName, edtPhoneNo, welcomeActionLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Example: a missing edt_phone_no leaves id at R.id.edt_phone_no, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
