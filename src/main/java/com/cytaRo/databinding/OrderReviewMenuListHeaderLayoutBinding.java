/*
 * Binds the header row of the order review menu list, a RelativeLayout root holding a category
 * text, a price text and two ImageViews. inflate builds the view tree and passes the root to bind.
 * bind first takes the root itself as the header layout, then checks four children in a fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException.
 * On success, the public fields reference the found views and getRoot returns the root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class OrderReviewMenuListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout orderMenuListHeaderLayout;

  @NonNull
  public final GolflerTextView orderMenuListItemCategory;

  @NonNull
  public final ImageView orderMenuListItemExpand;

  @NonNull
  public final ImageView orderMenuListItemIcon;

  @NonNull
  public final GolflerTextView orderMenuListItemPrice;

  private OrderReviewMenuListHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout orderMenuListHeaderLayout,
      @NonNull GolflerTextView orderMenuListItemCategory,
      @NonNull ImageView orderMenuListItemExpand, @NonNull ImageView orderMenuListItemIcon,
      @NonNull GolflerTextView orderMenuListItemPrice) {
    this.rootView = rootView;
    this.orderMenuListHeaderLayout = orderMenuListHeaderLayout;
    this.orderMenuListItemCategory = orderMenuListItemCategory;
    this.orderMenuListItemExpand = orderMenuListItemExpand;
    this.orderMenuListItemIcon = orderMenuListItemIcon;
    this.orderMenuListItemPrice = orderMenuListItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewMenuListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewMenuListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout parameters without adding the
    // view. The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_review_menu_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewMenuListHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check is reached.
      RelativeLayout orderMenuListHeaderLayout = (RelativeLayout) rootView;

      id = R.id.order_menu_list_item_category;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the id, which sends control to the throw after the block.
      GolflerTextView orderMenuListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemCategory == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_expand;
      ImageView orderMenuListItemExpand = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemExpand == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_icon;
      ImageView orderMenuListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemIcon == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_price;
      GolflerTextView orderMenuListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as orderMenuListHeaderLayout, so both
      // fields refer to one view.
      return new OrderReviewMenuListHeaderLayoutBinding((RelativeLayout) rootView,
          orderMenuListHeaderLayout, orderMenuListItemCategory, orderMenuListItemExpand,
          orderMenuListItemIcon, orderMenuListItemPrice);
    }
    // Reached only through a break. For example, if the category and expand views exist but
    // order_menu_list_item_icon does not, id still holds that icon id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
