/*
 * Declares typed references to the views of the nav_drawer_menu layout, plus the static factories
 * that create them through the data binding runtime. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent and forwards to its deprecated counterpart. That
 * counterpart passes R.layout.nav_drawer_menu to ViewDataBinding for inflation or binding. Being
 * abstract, the class only holds views; a subclass supplies them through the protected
 * constructor.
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
import com.cytaRo.roundedImage.RoundedImageView;

/**
 * Holds 20 final view references and declares no binding variables of its own.
 */
public abstract class NavDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  /**
   * lineChangeCourse and lineDiv are typed as plain View, so only generic View methods are
   * available on them.
   */
  @NonNull
  public final View lineChangeCourse;

  @NonNull
  public final View lineDiv;

  @NonNull
  public final LinearLayout lnrSection1;

  @NonNull
  public final LinearLayout menuAccountNWallet;

  @NonNull
  public final LinearLayout menuBookTeeTime;

  @NonNull
  public final LinearLayout menuChangeCourse;

  @NonNull
  public final LinearLayout menuGeneralAppSettings;

  /**
   * menuLogoutBtn, menuRateBtn and menuShareBtn are Buttons while the other menu entries are
   * LinearLayouts, so listeners for those entries attach to containers.
   */
  @NonNull
  public final Button menuLogoutBtn;

  @NonNull
  public final LinearLayout menuMembership;

  @NonNull
  public final LinearLayout menuPrivacy;

  @NonNull
  public final Button menuRateBtn;

  @NonNull
  public final Button menuShareBtn;

  @NonNull
  public final TextView menuUserEmail;

  @NonNull
  public final TextView menuUserName;

  /**
   * Typed as the project's RoundedImageView rather than a framework ImageView.
   */
  @NonNull
  public final RoundedImageView menuUserPic;

  @NonNull
  public final LinearLayout menuUserProfile;

  @NonNull
  public final RelativeLayout relNavBackground;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Parameters must arrive in this order; many share a type, so a swapped pair would compile and
   * silently bind the wrong views.
   */
  protected NavDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, View lineChangeCourse, View lineDiv, LinearLayout lnrSection1,
      LinearLayout menuAccountNWallet, LinearLayout menuBookTeeTime, LinearLayout menuChangeCourse,
      LinearLayout menuGeneralAppSettings, Button menuLogoutBtn, LinearLayout menuMembership,
      LinearLayout menuPrivacy, Button menuRateBtn, Button menuShareBtn, TextView menuUserEmail,
      TextView menuUserName, RoundedImageView menuUserPic, LinearLayout menuUserProfile,
      RelativeLayout relNavBackground, TextView tvChange, TextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lineChangeCourse = lineChangeCourse;
    this.lineDiv = lineDiv;
    this.lnrSection1 = lnrSection1;
    this.menuAccountNWallet = menuAccountNWallet;
    this.menuBookTeeTime = menuBookTeeTime;
    this.menuChangeCourse = menuChangeCourse;
    this.menuGeneralAppSettings = menuGeneralAppSettings;
    this.menuLogoutBtn = menuLogoutBtn;
    this.menuMembership = menuMembership;
    this.menuPrivacy = menuPrivacy;
    this.menuRateBtn = menuRateBtn;
    this.menuShareBtn = menuShareBtn;
    this.menuUserEmail = menuUserEmail;
    this.menuUserName = menuUserName;
    this.menuUserPic = menuUserPic;
    this.menuUserProfile = menuUserProfile;
    this.relNavBackground = relNavBackground;
    this.tvChange = tvChange;
    this.tvCourseName = tvCourseName;
  }

  @NonNull
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the explicit type argument types the result as
    // NavDrawerMenuBinding.
    return ViewDataBinding.<NavDrawerMenuBinding>inflateInternal(inflater, R.layout.nav_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<NavDrawerMenuBinding>inflateInternal(inflater, R.layout.nav_drawer_menu, null, false, component);
  }

  @NonNull
  public static NavDrawerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of nav_drawer_menu, so the binding created for it is
    // a NavDrawerMenuBinding.
    return (NavDrawerMenuBinding)bind(component, view, R.layout.nav_drawer_menu);
  }
}
