/*
 * Gives typed access to the views of the activity_slot_card_selection_for_payement layout, whose
 * root is a RelativeLayout. It includes a nested binding for one included layout. bind checks ten
 * required children in a fixed order and turns the included layout's root view into a
 * LayoutOrderOverviewBinding. It returns a binding with final fields, or throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads only create the
 * view tree and hand it to bind.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

/**
 * A view binding class for the activity_slot_card_selection_for_payement.xml layout file.
 */
public final class ActivitySlotCardSelectionForPayementBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot and never replaced after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAnotherCard;

  @NonNull
  public final LinearLayout cardSelectionMainLayout;

  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final ExpandableListView crediCardListing;

  @NonNull
  public final EditText membershipId;

  @NonNull
  public final RelativeLayout membershipIdLayout;

  @NonNull
  public final TextView noCardFound;

  /**
   * The binding of the included layout, so its views are reached through this field rather than
   * directly on this class.
   */
  @NonNull
  public final LayoutOrderOverviewBinding orderCategoryOrderOverview;

  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  @NonNull
  public final CheckBox useMemberShipId;

  /**
   * Private, so every instance comes from bind after all ten children have been found.
   */
  private ActivitySlotCardSelectionForPayementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addAnotherCard, @NonNull LinearLayout cardSelectionMainLayout,
      @NonNull Button confirmOrder, @NonNull ExpandableListView crediCardListing,
      @NonNull EditText membershipId, @NonNull RelativeLayout membershipIdLayout,
      @NonNull TextView noCardFound, @NonNull LayoutOrderOverviewBinding orderCategoryOrderOverview,
      @NonNull GolflerTextView orderMenuDisclaimer, @NonNull CheckBox useMemberShipId) {
    this.rootView = rootView;
    this.addAnotherCard = addAnotherCard;
    this.cardSelectionMainLayout = cardSelectionMainLayout;
    this.confirmOrder = confirmOrder;
    this.crediCardListing = crediCardListing;
    this.membershipId = membershipId;
    this.membershipIdLayout = membershipIdLayout;
    this.noCardFound = noCardFound;
    this.orderCategoryOrderOverview = orderCategoryOrderOverview;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
    this.useMemberShipId = useMemberShipId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotCardSelectionForPayementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotCardSelectionForPayementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own view. It attaches
    // afterwards, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_slot_card_selection_for_payement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotCardSelectionForPayementBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup breaks out, id names the view that was missing.
    int id;
    // A null result breaks out of this labeled block to the error path. Falling off the end of the
    // block cannot happen, because the last statement returns.
    missingId: {
      id = R.id.addAnotherCard;
      Button addAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherCard == null) {
        break missingId;
      }

      id = R.id.card_selection_main_layout;
      LinearLayout cardSelectionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionMainLayout == null) {
        break missingId;
      }

      id = R.id.confirmOrder;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.crediCardListing;
      ExpandableListView crediCardListing = ViewBindings.findChildViewById(rootView, id);
      if (crediCardListing == null) {
        break missingId;
      }

      id = R.id.membershipId;
      EditText membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membershipId_layout;
      RelativeLayout membershipIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdLayout == null) {
        break missingId;
      }

      id = R.id.noCardFound;
      TextView noCardFound = ViewBindings.findChildViewById(rootView, id);
      if (noCardFound == null) {
        break missingId;
      }

      id = R.id.order_category_order_overview;
      // Looked up as a plain View, because the included layout's root type belongs to
      // LayoutOrderOverviewBinding.
      View orderCategoryOrderOverview = ViewBindings.findChildViewById(rootView, id);
      if (orderCategoryOrderOverview == null) {
        break missingId;
      }
      // Binds the included layout before the remaining lookups, so any exception thrown from it
      // propagates before order_menu_disclaimer is checked.
      LayoutOrderOverviewBinding binding_orderCategoryOrderOverview = LayoutOrderOverviewBinding.bind(orderCategoryOrderOverview);

      id = R.id.order_menu_disclaimer;
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      id = R.id.useMemberShipId;
      CheckBox useMemberShipId = ViewBindings.findChildViewById(rootView, id);
      if (useMemberShipId == null) {
        break missingId;
      }

      // Casts the bound view to RelativeLayout, so binding a view of another type throws
      // ClassCastException here.
      return new ActivitySlotCardSelectionForPayementBinding((RelativeLayout) rootView,
          addAnotherCard, cardSelectionMainLayout, confirmOrder, crediCardListing, membershipId,
          membershipIdLayout, noCardFound, binding_orderCategoryOrderOverview, orderMenuDisclaimer,
          useMemberShipId);
    }
    // Converts the missing numeric id to its resource name. For example, an absent noCardFound is
    // reported as its package:id/noCardFound name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
