/*
 * Finds and holds the single category icon of the order tab item layout, which sits under a
 * LinearLayout root. The inflate methods inflate layout_order_tab_item and pass the root to bind.
 * bind either builds the object or, when that view is absent, throws a NullPointerException naming
 * order_category_icon.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class LayoutOrderTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView orderCategoryIcon;

  private LayoutOrderTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView orderCategoryIcon) {
    this.rootView = rootView;
    this.orderCategoryIcon = orderCategoryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind can take the root; an attachToParent of true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_order_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderTabItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports order_category_icon.
    missingId: {
      id = R.id.order_category_icon;
      ImageView orderCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderCategoryIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutOrderTabItemBinding((LinearLayout) rootView, orderCategoryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
