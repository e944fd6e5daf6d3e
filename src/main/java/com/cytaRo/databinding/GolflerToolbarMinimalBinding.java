/*
 * Wraps a small toolbar whose root is an appcompat Toolbar holding a hamburger icon and a title.
 * inflate creates it detached, optionally adds it to a parent, and passes the toolbar to bind,
 * which checks both children and names the first missing one.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class GolflerToolbarMinimalBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar golflerToolbarNormal;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final GolflerTextView title;

  private GolflerToolbarMinimalBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar golflerToolbarNormal, @NonNull ImageView hamburgerIcon,
      @NonNull GolflerTextView title) {
    this.rootView = rootView;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.hamburgerIcon = hamburgerIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GolflerToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolflerToolbarMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the toolbar as the view passed to bind; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.golfler_toolbar_minimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolflerToolbarMinimalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first, before any id is set; this compiles because every break below follows an id
      // assignment, so id is always set when the error path runs. A root that is not a Toolbar
      // throws ClassCastException here.
      Toolbar golflerToolbarNormal = (Toolbar) rootView;

      id = R.id.hamburger_icon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.title;
      GolflerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and golflerToolbarNormal are the same object.
      return new GolflerToolbarMinimalBinding((Toolbar) rootView, golflerToolbarNormal,
          hamburgerIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
