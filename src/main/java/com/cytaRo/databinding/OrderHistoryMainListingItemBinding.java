/*
 * Holds typed references to the five required children of the order_history_main_listing_item
 * layout: an ImageView, a nested LinearLayout and three TextViews under a LinearLayout root.
 * inflate builds the layout and forwards its root to bind. bind looks each child up by ID and
 * either builds the binding or throws NullPointerException naming the first ID it could not find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class OrderHistoryMainListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final LinearLayout headerLinear;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotalPrice;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private OrderHistoryMainListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clockImage, @NonNull LinearLayout headerLinear,
      @NonNull TextView orderDate, @NonNull TextView orderTime, @NonNull TextView orderTotalPrice) {
    this.rootView = rootView;
    this.clockImage = clockImage;
    this.headerLinear = headerLinear;
    this.orderDate = orderDate;
    this.orderTime = orderTime;
    this.orderTotalPrice = orderTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryMainListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryMainListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent can still supply layout params; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_history_main_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryMainListingItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order clockImage, headerLinear, orderDate, orderTime, orderTotalPrice. A miss
    // leaves the block at once with id still holding the failing ID.
    missingId: {
      id = R.id.clockImage;
      ImageView clockImage = ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.headerLinear;
      LinearLayout headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderTotalPrice;
      TextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; if it is not, ClassCastException
      // is thrown after the lookups have succeeded.
      return new OrderHistoryMainListingItemBinding((LinearLayout) rootView, clockImage,
          headerLinear, orderDate, orderTime, orderTotalPrice);
    }
    // The message is the fixed prefix plus the resource name of id, ending in id/orderTime, for
    // example, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
