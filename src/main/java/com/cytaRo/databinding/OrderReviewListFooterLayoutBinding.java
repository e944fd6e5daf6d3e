/*
 * Binds the footer of the order review list, a LinearLayout root with four GolflerTextView
 * children whose ids name delivery charges, subtotal, tax and total price. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and wraps the root
 * and the four views in a new instance. After that, the public fields give direct access to those
 * views, and getRoot returns the LinearLayout for the caller to place on screen.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class OrderReviewListFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerTextView txtDeliveryCharges;

  @NonNull
  public final GolflerTextView txtSubTotalPrice;

  @NonNull
  public final GolflerTextView txtTax;

  @NonNull
  public final GolflerTextView txtTotalPrice;

  private OrderReviewListFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerTextView txtDeliveryCharges, @NonNull GolflerTextView txtSubTotalPrice,
      @NonNull GolflerTextView txtTax, @NonNull GolflerTextView txtTotalPrice) {
    this.rootView = rootView;
    this.txtDeliveryCharges = txtDeliveryCharges;
    this.txtSubTotalPrice = txtSubTotalPrice;
    this.txtTax = txtTax;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewListFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewListFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. When
    // attachToParent is true, the view is added below, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.order_review_list_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewListFooterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.txt_delivery_charges;
      GolflerTextView txtDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.txt_sub_total_price;
      GolflerTextView txtSubTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_tax;
      GolflerTextView txtTax = ViewBindings.findChildViewById(rootView, id);
      if (txtTax == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      GolflerTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      return new OrderReviewListFooterLayoutBinding((LinearLayout) rootView, txtDeliveryCharges,
          txtSubTotalPrice, txtTax, txtTotalPrice);
    }
    // Example: if txt_tax is absent, the first two lookups succeed and the third breaks with id
    // set to R.id.txt_tax, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
