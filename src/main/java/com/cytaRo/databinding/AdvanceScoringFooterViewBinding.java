/*
 * Holds typed references to the five child views of the advance_scoring_footer_view layout, whose
 * root is a LinearLayout. inflate builds the tree and hands it to bind, which fails on the first
 * missing child and otherwise builds the binding through the private constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;

/**
 * Binding class to hold all view references and to make them accessible.
 */
public final class AdvanceScoringFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerButton btnPlayGolf;

  @NonNull
  public final ImageView imgViewScorecard;

  @NonNull
  public final ImageView imgViewViewScorecard;

  @NonNull
  public final LinearLayout layoutViewScorecard;

  /**
   * Declared as a plain TextView, so the layout may use TextView or any subclass; a view of
   * another class under this id fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView txtViewScorecard;

  private AdvanceScoringFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerButton btnPlayGolf, @NonNull ImageView imgViewScorecard,
      @NonNull ImageView imgViewViewScorecard, @NonNull LinearLayout layoutViewScorecard,
      @NonNull TextView txtViewScorecard) {
    this.rootView = rootView;
    this.btnPlayGolf = btnPlayGolf;
    this.imgViewScorecard = imgViewScorecard;
    this.imgViewViewScorecard = imgViewViewScorecard;
    this.layoutViewScorecard = layoutViewScorecard;
    this.txtViewScorecard = txtViewScorecard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceScoringFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceScoringFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the returned root is the
    // footer's LinearLayout; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.advance_scoring_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceScoringFooterViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup is generic, so each assignment's declared type is checked at runtime;
      // btn_play_golf must therefore be a GolflerButton or a subclass of it.
      id = R.id.btn_play_golf;
      GolflerButton btnPlayGolf = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGolf == null) {
        break missingId;
      }

      id = R.id.img_view_scorecard;
      ImageView imgViewScorecard = ViewBindings.findChildViewById(rootView, id);
      if (imgViewScorecard == null) {
        break missingId;
      }

      id = R.id.img_view_view_scorecard;
      ImageView imgViewViewScorecard = ViewBindings.findChildViewById(rootView, id);
      if (imgViewViewScorecard == null) {
        break missingId;
      }

      id = R.id.layout_view_scorecard;
      LinearLayout layoutViewScorecard = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewScorecard == null) {
        break missingId;
      }

      id = R.id.txt_view_scorecard;
      TextView txtViewScorecard = ViewBindings.findChildViewById(rootView, id);
      if (txtViewScorecard == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the root to be a LinearLayout.
      return new AdvanceScoringFooterViewBinding((LinearLayout) rootView, btnPlayGolf,
          imgViewScorecard, imgViewViewScorecard, layoutViewScorecard, txtViewScorecard);
    }
    // id holds the last id tried, so when several views are missing only the first in lookup order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
