/*
 * Binds the confirm_order_expandable_header layout, giving typed access to seven child views: two
 * ImageViews, three TextViews and two GolflerTextViews. inflate passes parent only for layout
 * params and attaches the view explicitly, then hands the root to bind, which looks the views up
 * in declaration order. The first ID not found below the root stops binding with a
 * NullPointerException carrying that view's resource name. The root must also be a LinearLayout,
 * or the final cast fails.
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
import com.cytaRo.views.GolflerTextView;

/**
 * <p> Confirm Order Header view binding class.</p>
 */
@SuppressWarnings("ALL")
public final class ConfirmOrderExpandableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downArrowForOptions;

  @NonNull
  public final TextView menuItemDelete;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView menuItemPrice;

  @NonNull
  public final ImageView orderDropDownIcon;

  /**
   * Typed as GolflerTextView, so the view with this ID must be that class or a subclass. A plain
   * TextView there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final GolflerTextView orderItemPrice;

  @NonNull
  public final GolflerTextView orderMenuTitle;

  private ConfirmOrderExpandableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downArrowForOptions, @NonNull TextView menuItemDelete,
      @NonNull TextView menuItemName, @NonNull TextView menuItemPrice,
      @NonNull ImageView orderDropDownIcon, @NonNull GolflerTextView orderItemPrice,
      @NonNull GolflerTextView orderMenuTitle) {
    this.rootView = rootView;
    this.downArrowForOptions = downArrowForOptions;
    this.menuItemDelete = menuItemDelete;
    this.menuItemName = menuItemName;
    this.menuItemPrice = menuItemPrice;
    this.orderDropDownIcon = orderDropDownIcon;
    this.orderItemPrice = orderItemPrice;
    this.orderMenuTitle = orderMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so inflate returns the header root itself and not
    // parent.
    View root = inflater.inflate(R.layout.confirm_order_expandable_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // IDs mix camelCase, such as menuItemDelete, with snake_case, such as order_drop_down_icon.
    // Each lookup uses the R constant exactly as named in the layout, while every field is
    // camelCase.
    missingId: {
      id = R.id.downArrowForOptions;
      ImageView downArrowForOptions = ViewBindings.findChildViewById(rootView, id);
      if (downArrowForOptions == null) {
        break missingId;
      }

      id = R.id.menuItemDelete;
      TextView menuItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDelete == null) {
        break missingId;
      }

      id = R.id.menuItemName;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      id = R.id.menuItemPrice;
      TextView menuItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuItemPrice == null) {
        break missingId;
      }

      id = R.id.order_drop_down_icon;
      ImageView orderDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDropDownIcon == null) {
        break missingId;
      }

      id = R.id.order_item_price;
      GolflerTextView orderItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPrice == null) {
        break missingId;
      }

      id = R.id.order_menu_title;
      GolflerTextView orderMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuTitle == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned non-null, so every field of the new instance
      // is set.
      return new ConfirmOrderExpandableHeaderBinding((LinearLayout) rootView, downArrowForOptions,
          menuItemDelete, menuItemName, menuItemPrice, orderDropDownIcon, orderItemPrice,
          orderMenuTitle);
    }
    // id still holds the failing lookup's constant. For example, with menuItemName absent it is
    // R.id.menuItemName, and the message ends in :id/menuItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
