/*
 * Binds the order_overview_activity_layout screen, whose root is a RelativeLayout. It holds typed
 * fields for two toggle buttons, a radio group, a frame container, an expandable list, two text
 * views and an included sub-layout. bind differs from a plain lookup chain in two ways: the root
 * itself fills golflerFragmentContainer, and the view found under order_overview_overview is
 * passed to LayoutOrderOverviewBinding.bind and stored as that nested binding. inflate inflates
 * without attaching, optionally adds the result to parent, then calls bind.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;
import com.cytaRo.views.GolflerToggleButton;

public final class OrderOverviewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GolflerToggleButton btnDelivery;

  @NonNull
  public final GolflerToggleButton btnPickup;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout golflerFragmentContainer;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RadioGroup orderOverviewDeliveryType;

  @NonNull
  public final ExpandableListView orderOverviewMenuList;

  @NonNull
  public final GolflerTextView orderOverviewMenuListNotFound;

  /**
   * Holds the binding returned for the included view, not the view itself.
   */
  @NonNull
  public final LayoutOrderOverviewBinding orderOverviewOverview;

  @NonNull
  public final GolflerTextView orderOverviewTitle;

  /**
   * Several arguments share a type (two toggle buttons, two text views), so their order must match
   * bind's call.
   */
  private OrderOverviewActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GolflerToggleButton btnDelivery, @NonNull GolflerToggleButton btnPickup,
      @NonNull RelativeLayout golflerFragmentContainer, @NonNull FrameLayout listContainer,
      @NonNull RadioGroup orderOverviewDeliveryType,
      @NonNull ExpandableListView orderOverviewMenuList,
      @NonNull GolflerTextView orderOverviewMenuListNotFound,
      @NonNull LayoutOrderOverviewBinding orderOverviewOverview,
      @NonNull GolflerTextView orderOverviewTitle) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnPickup = btnPickup;
    this.golflerFragmentContainer = golflerFragmentContainer;
    this.listContainer = listContainer;
    this.orderOverviewDeliveryType = orderOverviewDeliveryType;
    this.orderOverviewMenuList = orderOverviewMenuList;
    this.orderOverviewMenuListNotFound = orderOverviewMenuListNotFound;
    this.orderOverviewOverview = orderOverviewOverview;
    this.orderOverviewTitle = orderOverviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.order_overview_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverviewActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_delivery, btn_pickup, list_container, order_overview_delivery_type,
    // order_overview_menu_list, order_overview_menu_list_not_found, order_overview_overview, then
    // order_overview_title. When a check breaks out, id still holds the last one tried.
    missingId: {
      id = R.id.btn_delivery;
      GolflerToggleButton btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      GolflerToggleButton btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches below the root, so the container is
      // taken to be the root itself, and id is not updated because nothing can be missing at this
      // step. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.order_overview_delivery_type;
      RadioGroup orderOverviewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewDeliveryType == null) {
        break missingId;
      }

      id = R.id.order_overview_menu_list;
      ExpandableListView orderOverviewMenuList = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewMenuList == null) {
        break missingId;
      }

      id = R.id.order_overview_menu_list_not_found;
      GolflerTextView orderOverviewMenuListNotFound = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewMenuListNotFound == null) {
        break missingId;
      }

      id = R.id.order_overview_overview;
      // Looked up as a plain View because it is passed on to another binding rather than used
      // directly.
      View orderOverviewOverview = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewOverview == null) {
        break missingId;
      }
      // Runs before order_overview_title is checked, so a missing view inside the included layout
      // is reported before a missing title. Whatever the nested bind throws passes out of this
      // method unchanged, since nothing here catches it.
      LayoutOrderOverviewBinding binding_orderOverviewOverview = LayoutOrderOverviewBinding.bind(orderOverviewOverview);

      id = R.id.order_overview_title;
      GolflerTextView orderOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as
      // golflerFragmentContainer.
      return new OrderOverviewActivityLayoutBinding((RelativeLayout) rootView, btnDelivery,
          btnPickup, golflerFragmentContainer, listContainer, orderOverviewDeliveryType,
          orderOverviewMenuList, orderOverviewMenuListNotFound, binding_orderOverviewOverview,
          orderOverviewTitle);
    }
    // Names the failing ID in package:type/entry form; it is never the root's ID, because the root
    // is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
