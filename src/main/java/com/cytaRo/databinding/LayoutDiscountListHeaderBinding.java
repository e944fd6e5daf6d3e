/*
 * Plain view binding, with no data variables, for the discount list header layout. inflate builds
 * the layout and bind looks up the three text columns and the item row under the root, then
 * returns them as fields. The root RelativeLayout is exposed both by getRoot and as
 * orderMenuListHeaderLayout, and both hold the same view. If a required child is absent, bind
 * throws instead of returning a partial binding.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class LayoutDiscountListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GolflerTextView headerDiscountCode;

  @NonNull
  public final GolflerTextView headerDiscountItem;

  @NonNull
  public final GolflerTextView headerDiscountPrice;

  @NonNull
  public final LinearLayout layoutDiscountItem;

  @NonNull
  public final RelativeLayout orderMenuListHeaderLayout;

  private LayoutDiscountListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull GolflerTextView headerDiscountCode, @NonNull GolflerTextView headerDiscountItem,
      @NonNull GolflerTextView headerDiscountPrice, @NonNull LinearLayout layoutDiscountItem,
      @NonNull RelativeLayout orderMenuListHeaderLayout) {
    this.rootView = rootView;
    this.headerDiscountCode = headerDiscountCode;
    this.headerDiscountItem = headerDiscountItem;
    this.headerDiscountPrice = headerDiscountPrice;
    this.layoutDiscountItem = layoutDiscountItem;
    this.orderMenuListHeaderLayout = orderMenuListHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, if requested, added afterwards with addView,
    // so parent still supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.layout_discount_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of the labeled block leaves id
    // naming the first missing view; for example, a layout without header_discount_price reaches
    // the throw with that id.
    missingId: {
      id = R.id.header_discount_code;
      GolflerTextView headerDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (headerDiscountCode == null) {
        break missingId;
      }

      id = R.id.header_discount_item;
      GolflerTextView headerDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (headerDiscountItem == null) {
        break missingId;
      }

      id = R.id.header_discount_price;
      GolflerTextView headerDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (headerDiscountPrice == null) {
        break missingId;
      }

      id = R.id.layout_discount_item;
      LinearLayout layoutDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountItem == null) {
        break missingId;
      }

      // The header layout is the root itself, so it needs no lookup; the cast fails if the
      // layout's root is not a RelativeLayout.
      RelativeLayout orderMenuListHeaderLayout = (RelativeLayout) rootView;

      return new LayoutDiscountListHeaderBinding((RelativeLayout) rootView, headerDiscountCode,
          headerDiscountItem, headerDiscountPrice, layoutDiscountItem, orderMenuListHeaderLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
