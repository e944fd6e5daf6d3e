/*
 * Binds a menu item row of the order review list, a RelativeLayout root with one ImageView and one
 * GolflerTextView. inflate builds the layout and hands its root to bind. bind requires both
 * children and throws NullPointerException naming the first one it cannot find.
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

public final class OrderReviewMenuListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with this id in the layout must be an ImageView or a subclass.
   * Otherwise, the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView checkboxChildItem;

  @NonNull
  public final GolflerTextView orderMenuListItemCategory;

  private OrderReviewMenuListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxChildItem,
      @NonNull GolflerTextView orderMenuListItemCategory) {
    this.rootView = rootView;
    this.checkboxChildItem = checkboxChildItem;
    this.orderMenuListItemCategory = orderMenuListItemCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_review_menu_list_item, parent, false);
    // parent must be non-null when attachToParent is true. The inflate call above never attaches,
    // so this is the only place the row joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the category text, so if both are missing the message names
      // checkboxChildItem.
      id = R.id.checkboxChildItem;
      ImageView checkboxChildItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChildItem == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_category;
      GolflerTextView orderMenuListItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemCategory == null) {
        break missingId;
      }

      return new OrderReviewMenuListItemBinding((RelativeLayout) rootView, checkboxChildItem,
          orderMenuListItemCategory);
    }
    // id is the last value assigned before the break, so getResourceName turns the failing lookup
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
