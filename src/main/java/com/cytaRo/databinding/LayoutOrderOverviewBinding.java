/*
 * Finds and holds the views of the order overview layout: the total price and item-count texts,
 * the order button, and the terms-of-use row with its agree text, link text and switch. Inflating
 * goes through layout_order_overview and always ends in bind. bind looks the seven views up, in a
 * fixed order, below the LinearLayout root. The object is built only when every lookup succeeds;
 * otherwise a NullPointerException names the first id that was missing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;

public final class LayoutOrderOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout golflerTermsAndConditionLayout;

  @NonNull
  public final GolflerButton orderOrderOverview;

  @NonNull
  public final GolflerTextView orderTotalPrice;

  @NonNull
  public final GolflerTextView orderTotalSelectedItems;

  @NonNull
  public final GolflerTextView registerTermsOfUseIAgree;

  @NonNull
  public final GolflerTextView registerTermsOfUseLink;

  @NonNull
  public final SwitchCompat registerTermsOfUseSwitch;

  /**
   * Private and called only from bind after each view has been found, so every public field is
   * non-null.
   */
  private LayoutOrderOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout golflerTermsAndConditionLayout,
      @NonNull GolflerButton orderOrderOverview, @NonNull GolflerTextView orderTotalPrice,
      @NonNull GolflerTextView orderTotalSelectedItems,
      @NonNull GolflerTextView registerTermsOfUseIAgree,
      @NonNull GolflerTextView registerTermsOfUseLink,
      @NonNull SwitchCompat registerTermsOfUseSwitch) {
    this.rootView = rootView;
    this.golflerTermsAndConditionLayout = golflerTermsAndConditionLayout;
    this.orderOrderOverview = orderOrderOverview;
    this.orderTotalPrice = orderTotalPrice;
    this.orderTotalSelectedItems = orderTotalSelectedItems;
    this.registerTermsOfUseIAgree = registerTermsOfUseIAgree;
    this.registerTermsOfUseLink = registerTermsOfUseLink;
    this.registerTermsOfUseSwitch = registerTermsOfUseSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is available to bind. If attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_order_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderOverviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to that view's id. For instance, if the
    // switch is the only missing view, the six lookups before it succeed and the message names
    // register_terms_of_use_switch.
    missingId: {
      id = R.id.golfler_terms_and_condition_layout;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has the id.
      RelativeLayout golflerTermsAndConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (golflerTermsAndConditionLayout == null) {
        break missingId;
      }

      id = R.id.order_order_overview;
      GolflerButton orderOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (orderOrderOverview == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      GolflerTextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_total_selected_items;
      GolflerTextView orderTotalSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalSelectedItems == null) {
        break missingId;
      }

      id = R.id.register_terms_of_use_i_agree;
      GolflerTextView registerTermsOfUseIAgree = ViewBindings.findChildViewById(rootView, id);
      if (registerTermsOfUseIAgree == null) {
        break missingId;
      }

      id = R.id.register_terms_of_use_link;
      GolflerTextView registerTermsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (registerTermsOfUseLink == null) {
        break missingId;
      }

      id = R.id.register_terms_of_use_switch;
      // The result is cast to SwitchCompat at assignment, so a view of another class under this id
      // throws a ClassCastException instead of breaking out.
      SwitchCompat registerTermsOfUseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (registerTermsOfUseSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and its own id is never looked up.
      return new LayoutOrderOverviewBinding((LinearLayout) rootView, golflerTermsAndConditionLayout,
          orderOrderOverview, orderTotalPrice, orderTotalSelectedItems, registerTermsOfUseIAgree,
          registerTermsOfUseLink, registerTermsOfUseSwitch);
    }
    // id names the first missing view, and getResourceName turns it into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
