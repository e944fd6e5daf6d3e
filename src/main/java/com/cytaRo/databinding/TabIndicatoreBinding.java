/*
 * View binding for the tab_indicatore layout. The inflate overloads build the view tree and pass
 * it to bind, which looks up the required title TextView and wraps it with the RelativeLayout
 * root. A layout without that view ends in a NullPointerException naming the missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class TabIndicatoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private TabIndicatoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent afterwards, so the
    // returned root is the layout's own view and not the parent. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.tab_indicatore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatoreBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root and returns null when the id is absent; the
    // resource name of the id goes into the exception message.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top view is a RelativeLayout; any other view type throws
    // ClassCastException here.
    return new TabIndicatoreBinding((RelativeLayout) rootView, title);
  }
}
