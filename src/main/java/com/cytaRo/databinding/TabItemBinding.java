/*
 * View binding for the tab_item layout. The inflate overloads build the view tree and pass it to
 * bind, which looks up the required tabImage ImageView and wraps it with the RelativeLayout root.
 * A tree without that view ends in a NullPointerException naming the missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabImage;

  private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabImage) {
    this.rootView = rootView;
    this.tabImage = tabImage;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent, so the binding's root is the
    // inflated view itself. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // A null result means no view with this id exists below the root; the exception message then
    // carries its resource name.
    ImageView tabImage = ViewBindings.findChildViewById(rootView, R.id.tabImage);
    if (tabImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tabImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
    return new TabItemBinding((RelativeLayout) rootView, tabImage);
  }
}
