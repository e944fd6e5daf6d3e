/*
 * Declares the typed view fields shared by the data-binding classes of the activity_sign_up_kotlin
 * layout, together with the static factories that create them. The constructor only stores views
 * that a subclass has already located. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_sign_up_kotlin.
 * Because the class is abstract, callers always receive a subclass instance, such as
 * ActivitySignUpKotlinBindingImpl or ActivitySignUpKotlinBindingSw600dpImpl in this package.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivitySignUpKotlinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final TextInputEditText registerEmail;

  @NonNull
  public final Button registerFacebook;

  @NonNull
  public final GolflerButton registerGoogle;

  @NonNull
  public final TextInputEditText registerNameFirst;

  @NonNull
  public final TextInputEditText registerNameLast;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputEditText registerPasswordConfirm;

  @NonNull
  public final GolflerTextView registerTermsOfUseLink;

  @NonNull
  public final LinearLayout rlRegisterFacebook;

  @NonNull
  public final TextView tvDontHaveAcc;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Protected, so only subclasses can build it. _localFieldCount goes to ViewDataBinding, and both
   * subclasses shown pass 0 because the layout observes no fields.
   */
  protected ActivitySignUpKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox chkTerms, TextInputEditText registerEmail, Button registerFacebook,
      GolflerButton registerGoogle, TextInputEditText registerNameFirst,
      TextInputEditText registerNameLast, TextInputEditText registerPassword,
      TextInputEditText registerPasswordConfirm, GolflerTextView registerTermsOfUseLink,
      LinearLayout rlRegisterFacebook, TextView tvDontHaveAcc, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.chkTerms = chkTerms;
    this.registerEmail = registerEmail;
    this.registerFacebook = registerFacebook;
    this.registerGoogle = registerGoogle;
    this.registerNameFirst = registerNameFirst;
    this.registerNameLast = registerNameLast;
    this.registerPassword = registerPassword;
    this.registerPasswordConfirm = registerPasswordConfirm;
    this.registerTermsOfUseLink = registerTermsOfUseLink;
    this.rlRegisterFacebook = rlRegisterFacebook;
    this.tvDontHaveAcc = tvDontHaveAcc;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivitySignUpKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and attachToRoot true adds the inflated
    // view to root. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivitySignUpKotlinBinding>inflateInternal(inflater, R.layout.activity_sign_up_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree that the caller must
    // place itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySignUpKotlinBinding>inflateInternal(inflater, R.layout.activity_sign_up_kotlin, null, false, component);
  }

  public static ActivitySignUpKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of inflating one. The layout id tells
    // ViewDataBinding which layout's binding to build for that view.
    return (ActivitySignUpKotlinBinding)bind(component, view, R.layout.activity_sign_up_kotlin);
  }
}
