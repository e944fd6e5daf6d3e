/*
 * Wraps the pro shop discount layout by its FrameLayout root only, with no child lookups. inflate
 * creates the view detached, optionally attaches it to the parent, and hands it to bind, which
 * rejects null and casts the root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

public final class FragmentDiscountCategoryProShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDiscountCategoryProShopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCategoryProShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCategoryProShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_discount_category_pro_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCategoryProShopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FragmentDiscountCategoryProShopBinding((FrameLayout) rootView);
  }
}
