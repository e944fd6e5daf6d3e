/*
 * Abstract data-binding holder for the edit_profile_fragment layout, exposing nineteen views: two
 * RoundedImageViews, four buttons, a spinner, eleven EditTexts and a LinearLayout. Every static
 * factory ends in ViewDataBinding, either inflateInternal or the protected bind, always with
 * R.layout.edit_profile_fragment, and casts the result to this type. The overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView btnAddProfilePic;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelAddress;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final EditText edtAddressOne;

  @NonNull
  public final EditText edtAddressThree;

  @NonNull
  public final EditText edtAddressTwo;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCounty;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhoneNo;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final EditText edtZipCode;

  @NonNull
  public final RoundedImageView profilelogo;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount sizes its tracking of
   * observed fields; each remaining argument is stored in the matching final field, so whoever
   * builds the instance must pass the views in exactly this parameter order.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView btnAddProfilePic, Button btnCancel, Button btnCancelAddress, Button btnSave,
      Button btnSaveAddress, AppCompatSpinner countrySpinner, EditText edtAddressOne,
      EditText edtAddressThree, EditText edtAddressTwo, EditText edtCity, EditText edtCounty,
      EditText edtEmailAddress, EditText edtFirstName, EditText edtLastName, EditText edtPhoneNo,
      EditText edtState, EditText edtZipCode, RoundedImageView profilelogo,
      LinearLayout welcomeActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfilePic = btnAddProfilePic;
    this.btnCancel = btnCancel;
    this.btnCancelAddress = btnCancelAddress;
    this.btnSave = btnSave;
    this.btnSaveAddress = btnSaveAddress;
    this.countrySpinner = countrySpinner;
    this.edtAddressOne = edtAddressOne;
    this.edtAddressThree = edtAddressThree;
    this.edtAddressTwo = edtAddressTwo;
    this.edtCity = edtCity;
    this.edtCounty = edtCounty;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNo = edtPhoneNo;
    this.edtState = edtState;
    this.edtZipCode = edtZipCode;
    this.profilelogo = profilelogo;
    this.welcomeActionLayout = welcomeActionLayout;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding the data-binding library creates for that layout.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the binding's root is left
    // detached.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast; the view is
    // expected to be the root of an edit_profile_fragment layout.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
