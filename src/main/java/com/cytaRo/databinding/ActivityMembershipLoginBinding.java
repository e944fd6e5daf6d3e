/*
 * Gives typed access to the views of the activity_membership_login layout: reset and sign-in
 * buttons, three TextInputEditText fields, a TextInputLayout, header and logo views, two
 * LinearLayout sections, two TextViews and a GolflerToolbarNormalBinding. The static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already holds it. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so callers get instances from the static inflate and bind methods rather than with
 * new; every field is final and set once in the constructor.
 */
public abstract class ActivityMembershipLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextInputEditText edtEmailId;

  /**
   * Typed as a binding object rather than a View, so code reaches the toolbar through
   * GolflerToolbarNormalBinding's members, not through View methods.
   */
  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lnrForgotPassword;

  @NonNull
  public final LinearLayout lnrLogin;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvBackSignIn;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Despite the tv prefix this is an editable TextInputEditText, read and written like edtEmailId
   * and loginPassword.
   */
  @NonNull
  public final TextInputEditText tvMembershipId;

  /**
   * Stores each view argument unchanged in the field of the same name; several arguments share a
   * type, so passing them in the wrong order would still compile but would mix up the fields.
   */
  protected ActivityMembershipLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, Button btnSignIn, TextInputEditText edtEmailId,
      GolflerToolbarNormalBinding golflerToolbarNormal, RelativeLayout headerLayout, ImageView ivLogo,
      LinearLayout lnrForgotPassword, LinearLayout lnrLogin, TextInputEditText loginPassword,
      TextInputLayout textInputLayout, TextView tvBackSignIn, TextView tvForgotPassword,
      TextInputEditText tvMembershipId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSignIn = btnSignIn;
    this.edtEmailId = edtEmailId;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.headerLayout = headerLayout;
    this.ivLogo = ivLogo;
    this.lnrForgotPassword = lnrForgotPassword;
    this.lnrLogin = lnrLogin;
    this.loginPassword = loginPassword;
    this.textInputLayout = textInputLayout;
    this.tvBackSignIn = tvBackSignIn;
    this.tvForgotPassword = tvForgotPassword;
    this.tvMembershipId = tvMembershipId;
  }

  @NonNull
  public static ActivityMembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null;
    // when it is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMembershipLoginBinding>inflateInternal(inflater, R.layout.activity_membership_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipLoginBinding>inflateInternal(inflater, R.layout.activity_membership_login, null, false, component);
  }

  public static ActivityMembershipLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id tells the
    // library which binding to build for view.
    return (ActivityMembershipLoginBinding)bind(component, view, R.layout.activity_membership_login);
  }
}
