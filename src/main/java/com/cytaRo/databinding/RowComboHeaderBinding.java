/*
 * Wraps an inflated row_combo_header layout and holds direct references to its title text view and
 * linear layout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then hands the view to bind. bind looks up each required child by id and fails
 * fast if one is absent. The root RelativeLayout is kept twice: privately for getRoot and publicly
 * as rootView.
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

public final class RowComboHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout lnrLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RowComboHeaderBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout lnrLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.lnrLayout = lnrLayout;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RowComboHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a container are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_combo_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing view, which
    // the exception then names by resource name.
    missingId: {
      id = R.id.lnr_layout;
      LinearLayout lnrLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrLayout == null) {
        break missingId;
      }

      // The root layout is exposed both as the binding root and as a view field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowComboHeaderBinding(rootView_, lnrLayout, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
