/*
 * Binds the logout layout: a RelativeLayout root holding an ImageView, a TextView, two Buttons and
 * a plain View. inflate creates the root detached, adds it to the parent when asked, and then
 * calls bind, which looks up the five children in the order linear, log, noo, view1, yess. The
 * first one not found ends the search, and its resource name is thrown in a NullPointerException;
 * otherwise all five are stored in public final fields for callers.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linear;

  @NonNull
  public final TextView log;

  @NonNull
  public final Button noo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final Button yess;

  private LogoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView linear,
      @NonNull TextView log, @NonNull Button noo, @NonNull View view1, @NonNull Button yess) {
    this.rootView = rootView;
    this.linear = linear;
    this.log = log;
    this.noo = noo;
    this.view1 = view1;
    this.yess = yess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.logout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      ImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.noo;
      Button noo = ViewBindings.findChildViewById(rootView, id);
      if (noo == null) {
        break missingId;
      }

      id = R.id.view1;
      // Because the target type is View, any view with this id satisfies the lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yess;
      Button yess = ViewBindings.findChildViewById(rootView, id);
      if (yess == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a RelativeLayout.
      return new LogoutBinding((RelativeLayout) rootView, linear, log, noo, view1, yess);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
