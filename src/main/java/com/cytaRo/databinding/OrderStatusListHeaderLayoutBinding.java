/*
 * Binds the header row of the order status list, a RelativeLayout root with an icon, a title text,
 * an expand icon and a plain View under the id verticle_bar. inflate builds the tree and passes
 * the root to bind. bind reuses the root as the header layout and then requires the four children
 * in order. It throws NullPointerException with the resource name of the first child missing, and
 * otherwise wraps everything in a new instance.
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

public final class OrderStatusListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout orderMenuListHeaderLayout;

  @NonNull
  public final ImageView orderStatusHeaderItemIcon;

  @NonNull
  public final GolflerTextView orderStatusHeaderItemTitle;

  @NonNull
  public final ImageView orderStatusItemExpandIcon;

  @NonNull
  public final View verticleBar;

  private OrderStatusListHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout orderMenuListHeaderLayout,
      @NonNull ImageView orderStatusHeaderItemIcon,
      @NonNull GolflerTextView orderStatusHeaderItemTitle,
      @NonNull ImageView orderStatusItemExpandIcon, @NonNull View verticleBar) {
    this.rootView = rootView;
    this.orderMenuListHeaderLayout = orderMenuListHeaderLayout;
    this.orderStatusHeaderItemIcon = orderStatusHeaderItemIcon;
    this.orderStatusHeaderItemTitle = orderStatusHeaderItemTitle;
    this.orderStatusItemExpandIcon = orderStatusItemExpandIcon;
    this.verticleBar = verticleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the view detached with its layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the view is added below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_list_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusListHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException ahead of every missing-view check.
      RelativeLayout orderMenuListHeaderLayout = (RelativeLayout) rootView;

      id = R.id.order_status_header_item_icon;
      ImageView orderStatusHeaderItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHeaderItemIcon == null) {
        break missingId;
      }

      id = R.id.order_status_header_item_title;
      GolflerTextView orderStatusHeaderItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHeaderItemTitle == null) {
        break missingId;
      }

      id = R.id.order_status_item_expand_icon;
      ImageView orderStatusItemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusItemExpandIcon == null) {
        break missingId;
      }

      // The last lookup. If the three earlier children exist but this one does not, the message
      // names verticle_bar.
      id = R.id.verticle_bar;
      View verticleBar = ViewBindings.findChildViewById(rootView, id);
      if (verticleBar == null) {
        break missingId;
      }

      // rootView is passed both as the root and as orderMenuListHeaderLayout.
      return new OrderStatusListHeaderLayoutBinding((RelativeLayout) rootView,
          orderMenuListHeaderLayout, orderStatusHeaderItemIcon, orderStatusHeaderItemTitle,
          orderStatusItemExpandIcon, verticleBar);
    }
    // id keeps the value from the lookup that broke out, so the exception message names exactly
    // that missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
