/*
 * Binds the listmenu layout, whose LinearLayout root holds a single TextView with the id names.
 * The inflate overloads inflate the layout detached, add it to the parent when asked, and pass the
 * root to bind. bind returns a binding only if that TextView is found; otherwise it throws a
 * NullPointerException that carries the view's resource name.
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

public final class ListmenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView names;

  private ListmenuBinding(@NonNull LinearLayout rootView, @NonNull TextView names) {
    this.rootView = rootView;
    this.names = names;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; passing true would return the
    // parent.
    View root = inflater.inflate(R.layout.listmenu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListmenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root of the layout to be one.
      return new ListmenuBinding((LinearLayout) rootView, names);
    }
    // Reached only after the lookup fails, with id still holding the id of names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
