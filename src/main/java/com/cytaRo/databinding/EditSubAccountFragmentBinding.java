/*
 * Abstract data-binding holder for the edit_sub_account_fragment layout with six views: two
 * buttons, three EditTexts and a LinearLayout. The factories mirror each other in pairs, the
 * component-free ones filling in DataBindingUtil.getDefaultComponent() and all of them reaching
 * ViewDataBinding with R.layout.edit_sub_account_fragment. EditSubAccountFragmentBindingImpl calls
 * the protected constructor with views it pulls from the inflated layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class EditSubAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * Views are stored in parameter order; EditSubAccountFragmentBindingImpl passes them from slots
   * 5, 6, 3, 1, 2 and 4 of its mapped array to match this order.
   */
  protected EditSubAccountFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave, EditText edtEmailAddress,
      EditText edtFirstName, EditText edtLastName, LinearLayout welcomeActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.welcomeActionLayout = welcomeActionLayout;
  }

  @NonNull
  public static EditSubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only if attachToRoot is true; the returned object is the
    // binding instance created for this layout.
    return ViewDataBinding.<EditSubAccountFragmentBinding>inflateInternal(inflater, R.layout.edit_sub_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditSubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSubAccountFragmentBinding>inflateInternal(inflater, R.layout.edit_sub_account_fragment, null, false, component);
  }

  public static EditSubAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSubAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (EditSubAccountFragmentBinding)bind(component, view, R.layout.edit_sub_account_fragment);
  }
}
