/*
 * Finds and holds the ten views of one order menu list item: the name, price, size, quantity,
 * sold-out and description texts, the add, remove and edit images, and the layout that groups add
 * and remove. The inflate methods inflate layout_order_menu_list_item without attaching it, add it
 * to the parent on request, and pass the root to bind. bind looks each view up in a fixed order
 * and builds the object only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

/**
 * The root RelativeLayout stays private and is reached through getRoot, while its children are
 * reached through the public fields.
 */
public final class LayoutOrderMenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEditOrder;

  @NonNull
  public final ImageView orderMenuListItemAdd;

  @NonNull
  public final LinearLayout orderMenuListItemAddRemoveLayout;

  @NonNull
  public final GolflerTextView orderMenuListItemName;

  @NonNull
  public final GolflerTextView orderMenuListItemPrice;

  @NonNull
  public final GolflerTextView orderMenuListItemQuantity;

  @NonNull
  public final ImageView orderMenuListItemRemove;

  @NonNull
  public final GolflerTextView orderMenuListItemSize;

  @NonNull
  public final GolflerTextView orderMenuListItemSoldOut;

  @NonNull
  public final GolflerTextView tvDescription;

  /**
   * Only bind calls this, after checking all ten views, so no field is ever null.
   */
  private LayoutOrderMenuListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEditOrder, @NonNull ImageView orderMenuListItemAdd,
      @NonNull LinearLayout orderMenuListItemAddRemoveLayout,
      @NonNull GolflerTextView orderMenuListItemName,
      @NonNull GolflerTextView orderMenuListItemPrice,
      @NonNull GolflerTextView orderMenuListItemQuantity,
      @NonNull ImageView orderMenuListItemRemove, @NonNull GolflerTextView orderMenuListItemSize,
      @NonNull GolflerTextView orderMenuListItemSoldOut, @NonNull GolflerTextView tvDescription) {
    this.rootView = rootView;
    this.ivEditOrder = ivEditOrder;
    this.orderMenuListItemAdd = orderMenuListItemAdd;
    this.orderMenuListItemAddRemoveLayout = orderMenuListItemAddRemoveLayout;
    this.orderMenuListItemName = orderMenuListItemName;
    this.orderMenuListItemPrice = orderMenuListItemPrice;
    this.orderMenuListItemQuantity = orderMenuListItemQuantity;
    this.orderMenuListItemRemove = orderMenuListItemRemove;
    this.orderMenuListItemSize = orderMenuListItemSize;
    this.orderMenuListItemSoldOut = orderMenuListItemSoldOut;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so those set on it
    // in the layout are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that suit parent
    // while leaving it unattached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_order_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first one that returns null leaves its id in id and jumps
    // past the block. For example, if only the price text is absent, the name is found first and
    // the exception names order_menu_list_item_price.
    missingId: {
      id = R.id.iv_edit_order;
      // Looks only beneath rootView, so the root itself is never matched.
      ImageView ivEditOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivEditOrder == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_add;
      ImageView orderMenuListItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemAdd == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_add_remove_layout;
      // The generic return type lets the result be assigned to LinearLayout without an explicit
      // cast; a view of another class under this id fails here with a ClassCastException rather
      // than breaking out.
      LinearLayout orderMenuListItemAddRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemAddRemoveLayout == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_name;
      GolflerTextView orderMenuListItemName = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemName == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_price;
      GolflerTextView orderMenuListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemPrice == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_quantity;
      GolflerTextView orderMenuListItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemQuantity == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_remove;
      ImageView orderMenuListItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemRemove == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_size;
      GolflerTextView orderMenuListItemSize = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemSize == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_sold_out;
      GolflerTextView orderMenuListItemSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_description;
      GolflerTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root is cast to RelativeLayout, so
      // any other root type throws a ClassCastException.
      return new LayoutOrderMenuListItemBinding((RelativeLayout) rootView, ivEditOrder,
          orderMenuListItemAdd, orderMenuListItemAddRemoveLayout, orderMenuListItemName,
          orderMenuListItemPrice, orderMenuListItemQuantity, orderMenuListItemRemove,
          orderMenuListItemSize, orderMenuListItemSoldOut, tvDescription);
    }
    // id now holds the first missing view's id, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
