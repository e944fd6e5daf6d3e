/*
 * Wraps the discount category layout: a FrameLayout root holding a list and a not-found text view.
 * Both inflate overloads inflate detached, add the root to the parent if asked, and pass it to
 * bind. bind looks up each required child by id and builds the binding only when both are present.
 * Otherwise it throws a NullPointerException naming the id that was missing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class FragmentDiscountCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView discountList;

  @NonNull
  public final GolflerTextView discountListNotFound;

  private FragmentDiscountCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull ListView discountList, @NonNull GolflerTextView discountListNotFound) {
    this.rootView = rootView;
    this.discountList = discountList;
    this.discountListNotFound = discountListNotFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, which bind
    // needs. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_discount_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the failing id. For
    // example, if only discount_list_not_found is absent, id equals R.id.discount_list_not_found
    // at the throw.
    missingId: {
      id = R.id.discount_list;
      ListView discountList = ViewBindings.findChildViewById(rootView, id);
      if (discountList == null) {
        break missingId;
      }

      id = R.id.discount_list_not_found;
      GolflerTextView discountListNotFound = ViewBindings.findChildViewById(rootView, id);
      if (discountListNotFound == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new FragmentDiscountCategoryBinding((FrameLayout) rootView, discountList,
          discountListNotFound);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
