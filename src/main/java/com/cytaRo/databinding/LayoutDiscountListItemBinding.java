/*
 * View binding for one row of the discount list, with no data variables. inflate creates
 * layout_discount_list_item and hands the root to bind. bind finds the code, item and price text
 * views and the item row inside it. The same root RelativeLayout is returned by getRoot and kept
 * in orderMenuListHeaderLayout. When any of the four children is missing, bind throws a
 * NullPointerException that names the first absent id.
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

public final class LayoutDiscountListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GolflerTextView discountCode;

  @NonNull
  public final GolflerTextView discountItem;

  @NonNull
  public final GolflerTextView discountPrice;

  @NonNull
  public final LinearLayout layoutDiscountItem;

  @NonNull
  public final RelativeLayout orderMenuListHeaderLayout;

  private LayoutDiscountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GolflerTextView discountCode, @NonNull GolflerTextView discountItem,
      @NonNull GolflerTextView discountPrice, @NonNull LinearLayout layoutDiscountItem,
      @NonNull RelativeLayout orderMenuListHeaderLayout) {
    this.rootView = rootView;
    this.discountCode = discountCode;
    this.discountItem = discountItem;
    this.discountPrice = discountPrice;
    this.layoutDiscountItem = layoutDiscountItem;
    this.orderMenuListHeaderLayout = orderMenuListHeaderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs afterwards only when attachToParent is true, while
    // parent still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_discount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it holds the view that was not found; if
    // discount_item is missing, for example, the lookup of discount_code has already succeeded and
    // the error names discount_item.
    missingId: {
      id = R.id.discount_code;
      GolflerTextView discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discount_item;
      GolflerTextView discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }

      id = R.id.discount_price;
      GolflerTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.layout_discount_item;
      LinearLayout layoutDiscountItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountItem == null) {
        break missingId;
      }

      // The row's root is reused as this field, so no child lookup happens; a root other than
      // RelativeLayout makes this cast throw.
      RelativeLayout orderMenuListHeaderLayout = (RelativeLayout) rootView;

      return new LayoutDiscountListItemBinding((RelativeLayout) rootView, discountCode,
          discountItem, discountPrice, layoutDiscountItem, orderMenuListHeaderLayout);
    }
    // The error message gives the readable resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
