/*
 * Declares the typed view fields of the general settings screen layout and the static factories
 * that inflate or bind that layout through the data binding library. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the general_setting_fragment layout, and the
 * library supplies the concrete subclass that fills the fields. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GeneralSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView btnAddProfilePic;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSavePassword;

  @NonNull
  public final TextInputEditText edtConfirmNewPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final RoundedImageView profilePic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observable fields that subclass tracks.
   */
  protected GeneralSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView btnAddProfilePic, Button btnEdit, Button btnSavePassword,
      TextInputEditText edtConfirmNewPassword, TextInputEditText edtNewPassword,
      TextInputEditText edtOldPassword, RoundedImageView profilePic, TextView tvAddress,
      TextView tvEmail, TextView tvFirstName, TextView tvLastName, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfilePic = btnAddProfilePic;
    this.btnEdit = btnEdit;
    this.btnSavePassword = btnSavePassword;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.profilePic = profilePic;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static GeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates general_setting_fragment and returns the binding the library creates for that
    // layout, typed through the generic parameter.
    return ViewDataBinding.<GeneralSettingFragmentBinding>inflateInternal(inflater, R.layout.general_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<GeneralSettingFragmentBinding>inflateInternal(inflater, R.layout.general_setting_fragment, null, false, component);
  }

  /**
   * The view must be the root view of an inflated general_setting_fragment layout.
   */
  public static GeneralSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding from the layout id passed here.
    return (GeneralSettingFragmentBinding)bind(component, view, R.layout.general_setting_fragment);
  }
}
