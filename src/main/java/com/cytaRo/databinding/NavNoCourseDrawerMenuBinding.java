/*
 * Gives typed access to the drawer menu variant shown when no course applies. It covers a close
 * image, the user's picture, name, email and profile row, six menu rows, and share, rate and
 * logout buttons, all under a root RelativeLayout. inflate creates the layout unattached and, on
 * request, adds it to the parent before calling bind. bind resolves the thirteen children one id
 * at a time and throws a NullPointerException naming the first id it cannot find. The constructor
 * only stores the found views, so a successful bind yields a binding whose fields all refer to
 * live views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;

/**
 * A view containing {@code R.layout.nav_no_course_drawer_menu} as it's root view, where each identified field has a corresponding
 * property. Use the identified fields to interact with the View without needing to do
 * explicit {@code findViewById(int)} calls.
 * <p>
 * To create an instance, use {@link #inflate(LayoutInflater)},  {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)}.
 */
public final class NavNoCourseDrawerMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout menuAccountNWallet;

  @NonNull
  public final LinearLayout menuGeneralAppSettings;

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
  public final LinearLayout menuSlots;

  @NonNull
  public final TextView menuUserEmail;

  @NonNull
  public final TextView menuUserName;

  @NonNull
  public final RoundedImageView menuUserPic;

  @NonNull
  public final LinearLayout menuUserProfile;

  /**
   * Reached only from bind, with the views in the same order as the lookups.
   */
  private NavNoCourseDrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout menuAccountNWallet,
      @NonNull LinearLayout menuGeneralAppSettings, @NonNull Button menuLogoutBtn,
      @NonNull LinearLayout menuMembership, @NonNull LinearLayout menuPrivacy,
      @NonNull Button menuRateBtn, @NonNull Button menuShareBtn, @NonNull LinearLayout menuSlots,
      @NonNull TextView menuUserEmail, @NonNull TextView menuUserName,
      @NonNull RoundedImageView menuUserPic, @NonNull LinearLayout menuUserProfile) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.menuAccountNWallet = menuAccountNWallet;
    this.menuGeneralAppSettings = menuGeneralAppSettings;
    this.menuLogoutBtn = menuLogoutBtn;
    this.menuMembership = menuMembership;
    this.menuPrivacy = menuPrivacy;
    this.menuRateBtn = menuRateBtn;
    this.menuShareBtn = menuShareBtn;
    this.menuSlots = menuSlots;
    this.menuUserEmail = menuUserEmail;
    this.menuUserName = menuUserName;
    this.menuUserPic = menuUserPic;
    this.menuUserProfile = menuUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavNoCourseDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavNoCourseDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means the returned view is the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.nav_no_course_drawer_menu, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavNoCourseDrawerMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can name it.
    int id;
    // Each failed lookup jumps straight past the constructor call to the error path.
    missingId: {
      id = R.id.img_close;
      // Searches the views below rootView for the id; a null here means the layout lacks that id.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.menu_account_n_wallet;
      LinearLayout menuAccountNWallet = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountNWallet == null) {
        break missingId;
      }

      id = R.id.menu_general_app_settings;
      LinearLayout menuGeneralAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuGeneralAppSettings == null) {
        break missingId;
      }

      id = R.id.menu_logout_btn;
      Button menuLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuLogoutBtn == null) {
        break missingId;
      }

      id = R.id.menu_membership;
      LinearLayout menuMembership = ViewBindings.findChildViewById(rootView, id);
      if (menuMembership == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      LinearLayout menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_rate_btn;
      Button menuRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuRateBtn == null) {
        break missingId;
      }

      id = R.id.menu_share_btn;
      Button menuShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuShareBtn == null) {
        break missingId;
      }

      // menuSlots is bound under this id only; its place in the order has no effect on the result,
      // which needs every id.
      id = R.id.menu_slots;
      LinearLayout menuSlots = ViewBindings.findChildViewById(rootView, id);
      if (menuSlots == null) {
        break missingId;
      }

      id = R.id.menu_user_email;
      TextView menuUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuUserEmail == null) {
        break missingId;
      }

      id = R.id.menu_user_name;
      TextView menuUserName = ViewBindings.findChildViewById(rootView, id);
      if (menuUserName == null) {
        break missingId;
      }

      id = R.id.menu_user_pic;
      // RoundedImageView is a project view class; the layout must use that class for this id, or
      // the assignment throws ClassCastException.
      RoundedImageView menuUserPic = ViewBindings.findChildViewById(rootView, id);
      if (menuUserPic == null) {
        break missingId;
      }

      id = R.id.menu_user_profile;
      LinearLayout menuUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (menuUserProfile == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of another class fails here after
      // all lookups succeed.
      return new NavNoCourseDrawerMenuBinding((RelativeLayout) rootView, imgClose,
          menuAccountNWallet, menuGeneralAppSettings, menuLogoutBtn, menuMembership, menuPrivacy,
          menuRateBtn, menuShareBtn, menuSlots, menuUserEmail, menuUserName, menuUserPic,
          menuUserProfile);
    }
    // getResourceName turns the numeric id into its package, type and entry name, which reads
    // better in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
