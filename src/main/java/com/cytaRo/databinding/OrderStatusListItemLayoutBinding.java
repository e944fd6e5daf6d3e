/*
 * Binds a row of the order status list, a RelativeLayout root with a plain View, an ImageView and
 * three GolflerTextView children for quantity, date and time. inflate builds the layout and passes
 * its root to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one absent. On success, it returns an instance whose
 * fields hold those views and whose getRoot gives the RelativeLayout.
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

public final class OrderStatusListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so any view type in the layout can carry the dateBar id.
   */
  @NonNull
  public final View dateBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GolflerTextView orderMenuListItemQuantity;

  @NonNull
  public final GolflerTextView txtDate;

  @NonNull
  public final GolflerTextView txtTime;

  /**
   * Private. bind is the only caller, and it passes only views already checked for null.
   */
  private OrderStatusListItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dateBar,
      @NonNull ImageView icon, @NonNull GolflerTextView orderMenuListItemQuantity,
      @NonNull GolflerTextView txtDate, @NonNull GolflerTextView txtTime) {
    this.rootView = rootView;
    this.dateBar = dateBar;
    this.icon = icon;
    this.orderMenuListItemQuantity = orderMenuListItemQuantity;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding the view to parent is done by hand below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_status_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order dateBar, icon, quantity, txtDate, txtTime, and the first one that
      // returns null decides the id reported.
      id = R.id.dateBar;
      View dateBar = ViewBindings.findChildViewById(rootView, id);
      if (dateBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.order_menu_list_item_quantity;
      GolflerTextView orderMenuListItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuListItemQuantity == null) {
        break missingId;
      }

      id = R.id.txtDate;
      GolflerTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      GolflerTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so the layout must have a
      // RelativeLayout root or this line throws ClassCastException.
      return new OrderStatusListItemLayoutBinding((RelativeLayout) rootView, dateBar, icon,
          orderMenuListItemQuantity, txtDate, txtTime);
    }
    // Example: if txtDate is missing, the first three lookups pass, id is R.id.txtDate at the
    // break, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
