/*
 * Binds the expandable_list_item_header layout, where the header layout field and the root are the
 * same LinearLayout and two TextViews are looked up beneath it. bind casts the root first, then
 * finds subCategoryPrice and subMenuItemName in that order, throwing a NullPointerException with
 * the resource name of the first one missing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ExpandableListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView subCategoryPrice;

  @NonNull
  public final TextView subMenuItemName;

  private ExpandableListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLinearLayout, @NonNull TextView subCategoryPrice,
      @NonNull TextView subMenuItemName) {
    this.rootView = rootView;
    this.headerLinearLayout = headerLinearLayout;
    this.subCategoryPrice = subCategoryPrice;
    this.subMenuItemName = subMenuItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the header's root comes back; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the header layout.
      LinearLayout headerLinearLayout = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever set; the break paths below all come after an
      // assignment to id.
      id = R.id.subCategoryPrice;
      TextView subCategoryPrice = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryPrice == null) {
        break missingId;
      }

      id = R.id.subMenuItemName;
      TextView subMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (subMenuItemName == null) {
        break missingId;
      }

      // rootView and headerLinearLayout are passed as the same object, so getRoot() and
      // headerLinearLayout return one view.
      return new ExpandableListItemHeaderBinding((LinearLayout) rootView, headerLinearLayout,
          subCategoryPrice, subMenuItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
