/*
 * Binds the first-row variant of the order review menu list item, a RelativeLayout root with name,
 * quantity and sold-out texts, add and remove ImageButtons, and a LinearLayout. bind looks up the
 * six children in declaration order and records the current id in a local variable. At the first
 * null it breaks out of a labeled block, so the code after the block can name that id in a
 * NullPointerException. inflate provides the root either detached or added to a given parent, and
 * getRoot returns it.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class OrderReviewMenuListItemFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton orderMenuListItemAdd;

  @NonNull
  public final LinearLayout orderMenuListItemAddRemoveLayout;

  @NonNull
  public final GolflerTextView orderMenuListItemName;

  @NonNull
  public final GolflerTextView orderMenuListItemQuantity;

  @NonNull
  public final ImageButton orderMenuListItemRemove;

  @NonNull
  public final GolflerTextView orderMenuListItemSoldOut;

  private OrderReviewMenuListItemFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton orderMenuListItemAdd,
      @NonNull LinearLayout orderMenuListItemAddRemoveLayout,
      @NonNull GolflerTextView orderMenuListItemName,
      @NonNull GolflerTextView orderMenuListItemQuantity,
      @NonNull ImageButton orderMenuListItemRemove,
      @NonNull GolflerTextView orderMenuListItemSoldOut) {
    this.rootView = rootView;
    this.orderMenuListItemAdd = orderMenuListItemAdd;
    this.orderMenuListItemAddRemoveLayout = orderMenuListItemAddRemoveLayout;
    this.orderMenuListItemName = orderMenuListItemName;
    this.orderMenuListItemQuantity = orderMenuListItemQuantity;
    this.orderMenuListItemRemove = orderMenuListItemRemove;
    this.orderMenuListItemSoldOut = orderMenuListItemSoldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewMenuListItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewMenuListItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is not yet in parent. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.order_review_menu_list_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewMenuListItemFirstBinding bind(@NonNull View rootView) {
    int id;
    // Any break inside this block skips the return and lands on the throw after it. The return at
    // the end is the only normal exit.
    missingId: {
      id = R.id.order_menu_list_item_add;
      ImageButton orderMenuListItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemAdd == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_add_remove_layout;
      // The view found under this id must be a LinearLayout, or the assignment from the generic
      // lookup throws ClassCastException.
      LinearLayout orderMenuListItemAddRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemAddRemoveLayout == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_name;
      GolflerTextView orderMenuListItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemName == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_quantity;
      GolflerTextView orderMenuListItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemQuantity == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_remove;
      ImageButton orderMenuListItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemRemove == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_sold_out;
      GolflerTextView orderMenuListItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemSoldOut == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new OrderReviewMenuListItemFirstBinding((RelativeLayout) rootView,
          orderMenuListItemAdd, orderMenuListItemAddRemoveLayout, orderMenuListItemName,
          orderMenuListItemQuantity, orderMenuListItemRemove, orderMenuListItemSoldOut);
    }
    // Example: with add, the add-remove layout and name present but quantity absent, the break
    // leaves id at R.id.order_menu_list_item_quantity, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
