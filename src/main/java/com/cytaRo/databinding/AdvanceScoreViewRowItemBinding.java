/*
 * Holds typed references to the nine child views of the advance_score_view_row_item layout, whose
 * root is a LinearLayout. The inflate methods create the tree and pass it to bind, and bind can
 * also take a tree inflated elsewhere. bind checks every child before calling the private
 * constructor, so each public field is non-null for the binding's whole life.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

/**
 * Binding class to hold all view references and to make them accessible.
 */
public final class AdvanceScoreViewRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgAddScore;

  /**
   * Uses the same id as the header binding's image and layout fields; the lookup stays under this
   * binding's root, so the header's copies are never matched.
   */
  @NonNull
  public final ImageView imgNewRoundLayout;

  @NonNull
  public final ImageButton imgRemoveScore;

  @NonNull
  public final LinearLayout layoutIncrementDicrimentScore;

  @NonNull
  public final RelativeLayout layoutTotalScore;

  @NonNull
  public final RelativeLayout newRoundLayout;

  @NonNull
  public final GolflerTextView txtHeaderLabel;

  @NonNull
  public final GolflerTextView txtScore;

  @NonNull
  public final GolflerTextView txtTotalScore;

  /**
   * Private; bind is the only caller and supplies the views in parameter order after checking
   * each.
   */
  private AdvanceScoreViewRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgAddScore, @NonNull ImageView imgNewRoundLayout,
      @NonNull ImageButton imgRemoveScore, @NonNull LinearLayout layoutIncrementDicrimentScore,
      @NonNull RelativeLayout layoutTotalScore, @NonNull RelativeLayout newRoundLayout,
      @NonNull GolflerTextView txtHeaderLabel, @NonNull GolflerTextView txtScore,
      @NonNull GolflerTextView txtTotalScore) {
    this.rootView = rootView;
    this.imgAddScore = imgAddScore;
    this.imgNewRoundLayout = imgNewRoundLayout;
    this.imgRemoveScore = imgRemoveScore;
    this.layoutIncrementDicrimentScore = layoutIncrementDicrimentScore;
    this.layoutTotalScore = layoutTotalScore;
    this.newRoundLayout = newRoundLayout;
    this.txtHeaderLabel = txtHeaderLabel;
    this.txtScore = txtScore;
    this.txtTotalScore = txtTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceScoreViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceScoreViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own LinearLayout root; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.advance_score_view_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceScoreViewRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block with its id, which is reported below.
    int id;
    // Each lookup records its id before searching, so the first null leaves that id set; with
    // img_add_score absent, the error names it even if later views are also missing.
    missingId: {
      id = R.id.img_add_score;
      ImageButton imgAddScore = ViewBindings.findChildViewById(rootView, id);
      if (imgAddScore == null) {
        break missingId;
      }

      id = R.id.img_newRound_layout;
      ImageView imgNewRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgNewRoundLayout == null) {
        break missingId;
      }

      id = R.id.img_remove_score;
      ImageButton imgRemoveScore = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveScore == null) {
        break missingId;
      }

      id = R.id.layout_increment_dicriment_score;
      LinearLayout layoutIncrementDicrimentScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrementDicrimentScore == null) {
        break missingId;
      }

      id = R.id.layout_total_score;
      RelativeLayout layoutTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalScore == null) {
        break missingId;
      }

      id = R.id.newRoundLayout;
      RelativeLayout newRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRoundLayout == null) {
        break missingId;
      }

      id = R.id.txt_header_label;
      GolflerTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      id = R.id.txt_score;
      GolflerTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_total_score;
      GolflerTextView txtTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalScore == null) {
        break missingId;
      }

      // Runs only when all nine views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdvanceScoreViewRowItemBinding((LinearLayout) rootView, imgAddScore,
          imgNewRoundLayout, imgRemoveScore, layoutIncrementDicrimentScore, layoutTotalScore,
          newRoundLayout, txtHeaderLabel, txtScore, txtTotalScore);
    }
    // Converts the failing id to its resource name so the NullPointerException below names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
