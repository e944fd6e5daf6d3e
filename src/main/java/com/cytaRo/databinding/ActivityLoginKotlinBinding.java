/*
 * Abstract data-binding base for the activity_login_kotlin layout. It holds typed references to
 * the login form's input fields, buttons, checkbox and texts, plus a bindable LoginViewModel slot.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or its static bind
 * with this layout id. The overloads without a component fill in DataBindingUtil's default one.
 * setVm is abstract, so the concrete binding that those calls return decides what assigning a view
 * model does to the views.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityLoginKotlinBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkKeepMeSignIn;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginEmailRecoverPassword;

  @NonNull
  public final Button loginFacebook;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final Button loginRecoverEmailResetLinkBtn;

  @NonNull
  public final Button loginSingInBtn;

  @NonNull
  public final LinearLayout rlRegisterFacebook;

  @NonNull
  public final TextView tvDontHaveAcc;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Current view model, read through getVm. It may be null, as the annotation on getVm allows, and
   * it is only written through the abstract setVm contract.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected ActivityLoginKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkKeepMeSignIn, TextInputEditText loginEmail,
      TextInputEditText loginEmailRecoverPassword, Button loginFacebook,
      TextInputEditText loginPassword, Button loginRecoverEmailResetLinkBtn, Button loginSingInBtn,
      LinearLayout rlRegisterFacebook, TextView tvDontHaveAcc, TextView tvSignUp) {
    // Passes the binding component, root and local field count to ViewDataBinding first, as Java
    // requires, before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chkKeepMeSignIn = chkKeepMeSignIn;
    this.loginEmail = loginEmail;
    this.loginEmailRecoverPassword = loginEmailRecoverPassword;
    this.loginFacebook = loginFacebook;
    this.loginPassword = loginPassword;
    this.loginRecoverEmailResetLinkBtn = loginRecoverEmailResetLinkBtn;
    this.loginSingInBtn = loginSingInBtn;
    this.rlRegisterFacebook = rlRegisterFacebook;
    this.tvDontHaveAcc = tvDontHaveAcc;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Left abstract: the concrete binding supplies the implementation that stores the model and
   * applies it to the bound views.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not need the deprecated overload
    // that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id through ViewDataBinding and types the result as this binding,
    // so the layout must be the one this class belongs to.
    return ViewDataBinding.<ActivityLoginKotlinBinding>inflateInternal(inflater, R.layout.activity_login_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginKotlinBinding>inflateInternal(inflater, R.layout.activity_login_kotlin, null, false, component);
  }

  @NonNull
  public static ActivityLoginKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the existing view from ViewDataBinding's static bind under this layout
    // id, then casts it to this class.
    return (ActivityLoginKotlinBinding)bind(component, view, R.layout.activity_login_kotlin);
  }
}
