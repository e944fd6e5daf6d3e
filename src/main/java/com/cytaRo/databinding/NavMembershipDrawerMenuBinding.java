/*
 * Holds direct references to the membership drawer menu's root RelativeLayout and its children: a
 * close image, a logout button, eight navigation buttons and a bottom layout. Both inflate
 * overloads inflate the layout without attaching, add the root to the parent on request, and hand
 * it to bind. bind looks up the eleven children by id in a fixed order and builds the object only
 * when all are found. The first absent id ends the search and is reported by resource name in a
 * NullPointerException, so every field is non-null once an instance exists.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * A view containing {@code R.layout.nav_membership_drawer_menu} as it's root view, where each identified field has a corresponding
 * property. Use the identified fields to interact with the View without needing to do
 * explicit {@code findViewById(int)} calls.
 * <p>
 * To create an instance, use {@link #inflate(LayoutInflater)},  {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)}.
 */
public final class NavMembershipDrawerMenuBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept as a RelativeLayout for getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Button menuLogoutBtn;

  @NonNull
  public final Button navDirectory;

  @NonNull
  public final Button navMinimums;

  @NonNull
  public final Button navOverview;

  @NonNull
  public final Button navPayBill;

  @NonNull
  public final Button navPaymentHistory;

  @NonNull
  public final Button navPurchaseHistory;

  @NonNull
  public final Button navSetting;

  @NonNull
  public final Button navViewTeeSheet;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private NavMembershipDrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull Button menuLogoutBtn, @NonNull Button navDirectory,
      @NonNull Button navMinimums, @NonNull Button navOverview, @NonNull Button navPayBill,
      @NonNull Button navPaymentHistory, @NonNull Button navPurchaseHistory,
      @NonNull Button navSetting, @NonNull Button navViewTeeSheet,
      @NonNull RelativeLayout relBottom) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.menuLogoutBtn = menuLogoutBtn;
    this.navDirectory = navDirectory;
    this.navMinimums = navMinimums;
    this.navOverview = navOverview;
    this.navPayBill = navPayBill;
    this.navPaymentHistory = navPaymentHistory;
    this.navPurchaseHistory = navPurchaseHistory;
    this.navSetting = navSetting;
    this.navViewTeeSheet = navViewTeeSheet;
    this.relBottom = relBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMembershipDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMembershipDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, then adds the root itself. This
    // way bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.nav_membership_drawer_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMembershipDrawerMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id that failed is still known after a break.
    int id;
    // Any null lookup breaks out of this block; reaching the return below means all eleven views
    // exist.
    missingId: {
      id = R.id.img_close;
      // The result is cast to the local's type, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.menu_logout_btn;
      Button menuLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuLogoutBtn == null) {
        break missingId;
      }

      id = R.id.nav_directory;
      Button navDirectory = ViewBindings.findChildViewById(rootView, id);
      if (navDirectory == null) {
        break missingId;
      }

      id = R.id.nav_minimums;
      Button navMinimums = ViewBindings.findChildViewById(rootView, id);
      if (navMinimums == null) {
        break missingId;
      }

      id = R.id.nav_overview;
      Button navOverview = ViewBindings.findChildViewById(rootView, id);
      if (navOverview == null) {
        break missingId;
      }

      id = R.id.nav_pay_bill;
      Button navPayBill = ViewBindings.findChildViewById(rootView, id);
      if (navPayBill == null) {
        break missingId;
      }

      id = R.id.nav_payment_history;
      Button navPaymentHistory = ViewBindings.findChildViewById(rootView, id);
      if (navPaymentHistory == null) {
        break missingId;
      }

      id = R.id.nav_purchase_history;
      Button navPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (navPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.nav_setting;
      Button navSetting = ViewBindings.findChildViewById(rootView, id);
      if (navSetting == null) {
        break missingId;
      }

      id = R.id.nav_view_tee_sheet;
      Button navViewTeeSheet = ViewBindings.findChildViewById(rootView, id);
      if (navViewTeeSheet == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view with another root class
      // throws ClassCastException.
      return new NavMembershipDrawerMenuBinding((RelativeLayout) rootView, imgClose, menuLogoutBtn,
          navDirectory, navMinimums, navOverview, navPayBill, navPaymentHistory, navPurchaseHistory,
          navSetting, navViewTeeSheet, relBottom);
    }
    // For example, if the first lookup fails, id still holds R.id.img_close and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
