/*
 * Wraps the cart_order_list_item layout, whose LinearLayout root holds four required TextViews,
 * and exposes them as public fields. inflate produces the view and bind resolves the children,
 * throwing when any of them is absent.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class CartOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView menuOptions;

  private CartOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView itemQuantity, @NonNull TextView menuOptions) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.menuOptions = menuOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. addView follows when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. With itemName and itemPrice present
      // but itemQuantity absent, id ends as R.id.itemQuantity and menuOptions is never searched.
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.menuOptions;
      TextView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-LinearLayout root with
      // every child present still fails here with a ClassCastException.
      return new CartOrderListItemBinding((LinearLayout) rootView, itemName, itemPrice,
          itemQuantity, menuOptions);
    }
    // The message carries the resource name of the id held at the break, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
