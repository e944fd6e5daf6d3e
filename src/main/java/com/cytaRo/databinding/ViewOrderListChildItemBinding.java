/*
 * View binding for a child row of an order list. The inflate overloads build the tree and call
 * bind, which looks up two LinearLayouts and then the name and price text views in that order. The
 * first lookup that fails stops the search and throws a NullPointerException naming that id; a
 * binding exists only when all four are present under the RelativeLayout root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ViewOrderListChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrLayout;

  @NonNull
  public final LinearLayout mainLnr;

  @NonNull
  public final TextView menuOptionName;

  @NonNull
  public final TextView menuOptionPrice;

  private ViewOrderListChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnrLayout, @NonNull LinearLayout mainLnr,
      @NonNull TextView menuOptionName, @NonNull TextView menuOptionPrice) {
    this.rootView = rootView;
    this.lnrLayout = lnrLayout;
    this.mainLnr = mainLnr;
    this.menuOptionName = menuOptionName;
    this.menuOptionPrice = menuOptionPrice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added to the parent afterwards, so getRoot returns the
    // row's RelativeLayout. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_order_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderListChildItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on break, so the exception names the view
    // that was not found. For example, if menu_option_name is missing, the lnr_layout and main_lnr
    // lookups have already passed, menu_option_price is skipped, and the message names
    // menu_option_name.
    int id;
    missingId: {
      id = R.id.lnr_layout;
      // findChildViewById searches below the root, so the root's own id is not matched here.
      LinearLayout lnrLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrLayout == null) {
        break missingId;
      }

      id = R.id.main_lnr;
      LinearLayout mainLnr = ViewBindings.findChildViewById(rootView, id);
      if (mainLnr == null) {
        break missingId;
      }

      id = R.id.menu_option_name;
      TextView menuOptionName = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionName == null) {
        break missingId;
      }

      id = R.id.menu_option_price;
      TextView menuOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the row's top view to be a
      // RelativeLayout.
      return new ViewOrderListChildItemBinding((RelativeLayout) rootView, lnrLayout, mainLnr,
          menuOptionName, menuOptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
