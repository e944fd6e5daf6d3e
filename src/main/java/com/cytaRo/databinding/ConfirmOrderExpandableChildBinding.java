/*
 * Binds the confirm_order_expandable_child layout, whose single required child is a ListView, to a
 * typed field. It follows the same path as the other bindings here: inflate, then bind. bind
 * throws a NullPointerException naming menuItemOptionsListing if that ID is absent below the root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * <p> Confirm Order Child view binding class.</p>
 */
@SuppressWarnings("ALL")
public final class ConfirmOrderExpandableChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView menuItemOptionsListing;

  private ConfirmOrderExpandableChildBinding(@NonNull LinearLayout rootView,
      @NonNull ListView menuItemOptionsListing) {
    this.rootView = rootView;
    this.menuItemOptionsListing = menuItemOptionsListing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOrderExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderExpandableChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root's descendants are searched, so this ListView cannot itself be the layout
      // root.
      id = R.id.menuItemOptionsListing;
      ListView menuItemOptionsListing = ViewBindings.findChildViewById(rootView, id);
      if (menuItemOptionsListing == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds. A root of another type
      // raises ClassCastException here, not the missing-view error.
      return new ConfirmOrderExpandableChildBinding((LinearLayout) rootView,
          menuItemOptionsListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
