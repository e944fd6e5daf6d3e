/*
 * Binds the order_histry_group layout, a LinearLayout root holding two ImageViews, four TextViews
 * and two nested LinearLayouts, all of them required. bind resolves each one by ID and hands them
 * to the private constructor. inflate is a convenience that inflates the layout and then calls
 * bind on the new root. If the layout lacks any of the eight IDs, bind throws NullPointerException
 * naming that ID, so the layout and this class must keep the same set of IDs.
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

public final class OrderHistryGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the snake-case IDs: clock_cartie becomes clockCartie and
   * clockk_cartie becomes clockkCartie. These are two distinct views whose names differ only by
   * the doubled letter.
   */
  @NonNull
  public final ImageView clockCartie;

  @NonNull
  public final ImageView clockkCartie;

  /**
   * dateCartie and dateeCartie map in the same way to the separate IDs date_cartie and
   * datee_cartie. Mixing them up still compiles, because both are TextViews.
   */
  @NonNull
  public final TextView dateCartie;

  @NonNull
  public final TextView dateeCartie;

  @NonNull
  public final TextView headername;

  /**
   * linear and linearOne come from the IDs linear and linear_one.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final TextView numbering;

  /**
   * Arguments of the same type sit side by side (two ImageViews, then several TextViews), so their
   * order must match bind's call exactly or fields will quietly refer to the wrong view.
   */
  private OrderHistryGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView clockCartie,
      @NonNull ImageView clockkCartie, @NonNull TextView dateCartie, @NonNull TextView dateeCartie,
      @NonNull TextView headername, @NonNull LinearLayout linear, @NonNull LinearLayout linearOne,
      @NonNull TextView numbering) {
    this.rootView = rootView;
    this.clockCartie = clockCartie;
    this.clockkCartie = clockkCartie;
    this.dateCartie = dateCartie;
    this.dateeCartie = dateeCartie;
    this.headername = headername;
    this.linear = linear;
    this.linearOne = linearOne;
    this.numbering = numbering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_histry_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistryGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and the first null breaks out with id left on the
    // missing view. If only the second image were absent, for example, the message would name
    // clockk_cartie.
    missingId: {
      id = R.id.clock_cartie;
      ImageView clockCartie = ViewBindings.findChildViewById(rootView, id);
      if (clockCartie == null) {
        break missingId;
      }

      id = R.id.clockk_cartie;
      ImageView clockkCartie = ViewBindings.findChildViewById(rootView, id);
      if (clockkCartie == null) {
        break missingId;
      }

      id = R.id.date_cartie;
      TextView dateCartie = ViewBindings.findChildViewById(rootView, id);
      if (dateCartie == null) {
        break missingId;
      }

      id = R.id.datee_cartie;
      TextView dateeCartie = ViewBindings.findChildViewById(rootView, id);
      if (dateeCartie == null) {
        break missingId;
      }

      id = R.id.headername;
      TextView headername = ViewBindings.findChildViewById(rootView, id);
      if (headername == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.numbering;
      TextView numbering = ViewBindings.findChildViewById(rootView, id);
      if (numbering == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new OrderHistryGroupBinding((LinearLayout) rootView, clockCartie, clockkCartie,
          dateCartie, dateeCartie, headername, linear, linearOne, numbering);
    }
    // Converts the failing ID to its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
