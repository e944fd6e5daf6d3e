/*
 * Holds typed references to the views of the list_newitems layout: a RelativeLayout root holding
 * an ImageView, a LinearLayout and a TextView. The inflate overloads inflate the layout and pass
 * its root to bind, which looks up each child by id in a fixed order. It builds the binding only
 * when all three are found; otherwise it throws a NullPointerException that names the first
 * missing id.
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

public final class ListNewitemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editItem;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView snacksItems;

  private ListNewitemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editItem,
      @NonNull LinearLayout linear, @NonNull TextView snacksItems) {
    this.rootView = rootView;
    this.editItem = editItem;
    this.linear = linear;
    this.snacksItems = snacksItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent, and
    // the parent only supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.list_newitems, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewitemsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, and that id is reported after the block.
    missingId: {
      id = R.id.edit_item;
      ImageView editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.snacks_items;
      TextView snacksItems = ViewBindings.findChildViewById(rootView, id);
      if (snacksItems == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a RelativeLayout.
      return new ListNewitemsBinding((RelativeLayout) rootView, editItem, linear, snacksItems);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
