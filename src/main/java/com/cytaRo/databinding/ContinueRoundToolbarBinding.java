/*
 * Binds the continue_round_toolbar layout, whose root is an androidx Toolbar, exposing a back icon
 * and a title view found below it. Unlike the other bindings here, one field,
 * golflerToolbarNormal, is the root itself rather than a looked-up child.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * <p> Continue round screen toolbar binding class.</p>
 */
@SuppressWarnings("ALL")
public final class ContinueRoundToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * The same object as the private rootView, published as a public field alongside getRoot.
   */
  @NonNull
  public final Toolbar golflerToolbarNormal;

  @NonNull
  public final TextView tvTitle;

  private ContinueRoundToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull Toolbar golflerToolbarNormal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueRoundToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueRoundToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.continue_round_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueRoundToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The root view itself is the toolbar
      Toolbar golflerToolbarNormal = (Toolbar) rootView;

      // The root cast just above runs after back_icon is found but before tv_title is checked. A
      // non-Toolbar root that has back_icon therefore fails with ClassCastException before this
      // lookup; in the other bindings the cast comes last.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ContinueRoundToolbarBinding((Toolbar) rootView, backIcon, golflerToolbarNormal,
          tvTitle);
    }
    // If back_icon is absent, the break skips the root cast entirely, so the NullPointerException
    // takes precedence over any type mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
