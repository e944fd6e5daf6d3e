/*
 * Binds the expandable_list_item_child layout: a LinearLayout root holding four ImageViews, four
 * TextViews and a RelativeLayout, all required. inflate produces a detached root, adds it to the
 * parent only on request, and calls bind, which resolves the nine children one by one before
 * building the holder. The holder is immutable, so every field refers to the same view for the
 * binding's whole life.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ExpandableListItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decreaseMenuItem;

  @NonNull
  public final ImageView increaseMenuItem;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView menuItemName;

  @NonNull
  public final TextView menuItemPrice;

  @NonNull
  public final TextView numberOfItems;

  @NonNull
  public final RelativeLayout plusMinusButtons;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView soldOut;

  /**
   * Only bind calls this private constructor, and it does so after all nine lookups succeeded.
   */
  private ExpandableListItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decreaseMenuItem, @NonNull ImageView increaseMenuItem,
      @NonNull ImageView leftImage, @NonNull TextView menuItemName,
      @NonNull TextView menuItemPrice, @NonNull TextView numberOfItems,
      @NonNull RelativeLayout plusMinusButtons, @NonNull ImageView rightImage,
      @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.decreaseMenuItem = decreaseMenuItem;
    this.increaseMenuItem = increaseMenuItem;
    this.leftImage = leftImage;
    this.menuItemName = menuItemName;
    this.menuItemPrice = menuItemPrice;
    this.numberOfItems = numberOfItems;
    this.plusMinusButtons = plusMinusButtons;
    this.rightImage = rightImage;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root rather than the parent; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.expandable_list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemChildBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so that the failure path reports exactly the view whose lookup
    // broke out.
    int id;
    // Lookups run in a fixed order and the first miss wins: if leftImage and soldOut were both
    // absent, decreaseMenuItem and increaseMenuItem would resolve, the leftImage check would break
    // with id set to R.id.leftImage, and the message would name leftImage only.
    missingId: {
      id = R.id.decreaseMenuItem;
      ImageView decreaseMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (decreaseMenuItem == null) {
        break missingId;
      }

      id = R.id.increaseMenuItem;
      ImageView increaseMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (increaseMenuItem == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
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

      id = R.id.numberOfItems;
      TextView numberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItems == null) {
        break missingId;
      }

      id = R.id.plusMinusButtons;
      RelativeLayout plusMinusButtons = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusButtons == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ExpandableListItemChildBinding((LinearLayout) rootView, decreaseMenuItem,
          increaseMenuItem, leftImage, menuItemName, menuItemPrice, numberOfItems, plusMinusButtons,
          rightImage, soldOut);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
