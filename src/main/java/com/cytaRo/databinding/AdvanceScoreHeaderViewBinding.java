/*
 * Holds typed references to the views of the advance_score_header_view layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated tree to bind. Both paths end in bind, which must find all 25 child
 * views before it calls the private constructor, so no instance exists with a missing reference.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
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
public final class AdvanceScoreHeaderViewBinding implements ViewBinding {
  /**
   * The bound top view, exposed through getRoot; bind fills it by casting the view it was given,
   * so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six Incr and Dicr buttons are found by their own ids like every other child; a null here
   * is impossible because bind throws before construction when any of them is absent.
   */
  @NonNull
  public final ImageButton imgDicrClub;

  @NonNull
  public final ImageButton imgDicrResult;

  @NonNull
  public final ImageButton imgDicrShot;

  @NonNull
  public final ImageButton imgIncrClub;

  @NonNull
  public final ImageButton imgIncrResult;

  @NonNull
  public final ImageButton imgIncrShot;

  /**
   * The ids img_newRound_layout, newRoundLayout and txt_header_label are also looked up by the row
   * item binding; each binding searches only under its own root, so the shared ids do not clash.
   */
  @NonNull
  public final ImageView imgNewRoundLayout;

  @NonNull
  public final RelativeLayout layoutClub;

  @NonNull
  public final RelativeLayout layoutClubChild;

  @NonNull
  public final LinearLayout layoutIncrDicrClub;

  @NonNull
  public final LinearLayout layoutIncrDicrShot;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final RelativeLayout layoutResultChild;

  @NonNull
  public final RelativeLayout layoutShot;

  @NonNull
  public final RelativeLayout layoutShotChild;

  @NonNull
  public final LinearLayout layoutTeeContainer;

  @NonNull
  public final LinearLayout layoutTeeIncrDicrClub;

  @NonNull
  public final RelativeLayout newRoundLayout;

  @NonNull
  public final GolflerTextView txtClub;

  @NonNull
  public final GolflerTextView txtHeaderLabel;

  @NonNull
  public final GolflerTextView txtResult;

  @NonNull
  public final GolflerTextView txtResultScore;

  @NonNull
  public final GolflerTextView txtShot;

  @NonNull
  public final GolflerTextView txtShotScore;

  @NonNull
  public final GolflerTextView txtViewClubSelect;

  /**
   * Private, so bind is the only way to build a binding, and it passes views it has already
   * checked for null in the same order as the parameters.
   */
  private AdvanceScoreHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgDicrClub, @NonNull ImageButton imgDicrResult,
      @NonNull ImageButton imgDicrShot, @NonNull ImageButton imgIncrClub,
      @NonNull ImageButton imgIncrResult, @NonNull ImageButton imgIncrShot,
      @NonNull ImageView imgNewRoundLayout, @NonNull RelativeLayout layoutClub,
      @NonNull RelativeLayout layoutClubChild, @NonNull LinearLayout layoutIncrDicrClub,
      @NonNull LinearLayout layoutIncrDicrShot, @NonNull RelativeLayout layoutResult,
      @NonNull RelativeLayout layoutResultChild, @NonNull RelativeLayout layoutShot,
      @NonNull RelativeLayout layoutShotChild, @NonNull LinearLayout layoutTeeContainer,
      @NonNull LinearLayout layoutTeeIncrDicrClub, @NonNull RelativeLayout newRoundLayout,
      @NonNull GolflerTextView txtClub, @NonNull GolflerTextView txtHeaderLabel,
      @NonNull GolflerTextView txtResult, @NonNull GolflerTextView txtResultScore,
      @NonNull GolflerTextView txtShot, @NonNull GolflerTextView txtShotScore,
      @NonNull GolflerTextView txtViewClubSelect) {
    this.rootView = rootView;
    this.imgDicrClub = imgDicrClub;
    this.imgDicrResult = imgDicrResult;
    this.imgDicrShot = imgDicrShot;
    this.imgIncrClub = imgIncrClub;
    this.imgIncrResult = imgIncrResult;
    this.imgIncrShot = imgIncrShot;
    this.imgNewRoundLayout = imgNewRoundLayout;
    this.layoutClub = layoutClub;
    this.layoutClubChild = layoutClubChild;
    this.layoutIncrDicrClub = layoutIncrDicrClub;
    this.layoutIncrDicrShot = layoutIncrDicrShot;
    this.layoutResult = layoutResult;
    this.layoutResultChild = layoutResultChild;
    this.layoutShot = layoutShot;
    this.layoutShotChild = layoutShotChild;
    this.layoutTeeContainer = layoutTeeContainer;
    this.layoutTeeIncrDicrClub = layoutTeeIncrDicrClub;
    this.newRoundLayout = newRoundLayout;
    this.txtClub = txtClub;
    this.txtHeaderLabel = txtHeaderLabel;
    this.txtResult = txtResult;
    this.txtResultScore = txtResultScore;
    this.txtShot = txtShot;
    this.txtShotScore = txtShotScore;
    this.txtViewClubSelect = txtViewClubSelect;
  }

  /**
   * Hands back the LinearLayout given to bind, which is what a caller adds to a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params against and
    // the root's layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceScoreHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted, so that the returned
    // view is the layout's own root rather than the parent, which bind needs in order to cast it
    // to LinearLayout.
    View root = inflater.inflate(R.layout.advance_score_header_view, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; when attachToParent is true the parent must be non-null,
      // or this call fails with a NullPointerException.
      parent.addView(root);
    }
    // Both inflate methods share bind's lookup and its failure on a missing child.
    return bind(root);
  }

  @NonNull
  public static AdvanceScoreHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are missing only the
    // first is reported; for example, with both txt_club and txt_shot absent, id still holds
    // R.id.txt_club when the block is left.
    missingId: {
      id = R.id.img_dicr_club;
      ImageButton imgDicrClub = ViewBindings.findChildViewById(rootView, id);
      if (imgDicrClub == null) {
        break missingId;
      }

      id = R.id.img_dicr_result;
      ImageButton imgDicrResult = ViewBindings.findChildViewById(rootView, id);
      if (imgDicrResult == null) {
        break missingId;
      }

      id = R.id.img_dicr_shot;
      ImageButton imgDicrShot = ViewBindings.findChildViewById(rootView, id);
      if (imgDicrShot == null) {
        break missingId;
      }

      id = R.id.img_incr_club;
      ImageButton imgIncrClub = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrClub == null) {
        break missingId;
      }

      id = R.id.img_incr_result;
      ImageButton imgIncrResult = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrResult == null) {
        break missingId;
      }

      id = R.id.img_incr_shot;
      ImageButton imgIncrShot = ViewBindings.findChildViewById(rootView, id);
      if (imgIncrShot == null) {
        break missingId;
      }

      id = R.id.img_newRound_layout;
      ImageView imgNewRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgNewRoundLayout == null) {
        break missingId;
      }

      id = R.id.layout_club;
      RelativeLayout layoutClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutClub == null) {
        break missingId;
      }

      id = R.id.layout_club_child;
      RelativeLayout layoutClubChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutClubChild == null) {
        break missingId;
      }

      id = R.id.layout_incr_dicr_club;
      LinearLayout layoutIncrDicrClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrDicrClub == null) {
        break missingId;
      }

      id = R.id.layout_incr_dicr_shot;
      LinearLayout layoutIncrDicrShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrDicrShot == null) {
        break missingId;
      }

      id = R.id.layout_result;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_result_child;
      RelativeLayout layoutResultChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultChild == null) {
        break missingId;
      }

      id = R.id.layout_shot;
      RelativeLayout layoutShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShot == null) {
        break missingId;
      }

      id = R.id.layout_shot_child;
      RelativeLayout layoutShotChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutShotChild == null) {
        break missingId;
      }

      id = R.id.layout_tee_container;
      LinearLayout layoutTeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeeContainer == null) {
        break missingId;
      }

      id = R.id.layout_tee_incr_dicr_club;
      LinearLayout layoutTeeIncrDicrClub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeeIncrDicrClub == null) {
        break missingId;
      }

      id = R.id.newRoundLayout;
      RelativeLayout newRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRoundLayout == null) {
        break missingId;
      }

      id = R.id.txt_club;
      GolflerTextView txtClub = ViewBindings.findChildViewById(rootView, id);
      if (txtClub == null) {
        break missingId;
      }

      id = R.id.txt_header_label;
      GolflerTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      id = R.id.txt_result;
      GolflerTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_result_score;
      GolflerTextView txtResultScore = ViewBindings.findChildViewById(rootView, id);
      if (txtResultScore == null) {
        break missingId;
      }

      id = R.id.txt_shot;
      GolflerTextView txtShot = ViewBindings.findChildViewById(rootView, id);
      if (txtShot == null) {
        break missingId;
      }

      id = R.id.txt_shot_score;
      GolflerTextView txtShotScore = ViewBindings.findChildViewById(rootView, id);
      if (txtShotScore == null) {
        break missingId;
      }

      id = R.id.txt_view_club_select;
      GolflerTextView txtViewClubSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtViewClubSelect == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; a root of any other view class throws
      // ClassCastException here instead of the missing view error.
      return new AdvanceScoreHeaderViewBinding((LinearLayout) rootView, imgDicrClub, imgDicrResult,
          imgDicrShot, imgIncrClub, imgIncrResult, imgIncrShot, imgNewRoundLayout, layoutClub,
          layoutClubChild, layoutIncrDicrClub, layoutIncrDicrShot, layoutResult, layoutResultChild,
          layoutShot, layoutShotChild, layoutTeeContainer, layoutTeeIncrDicrClub, newRoundLayout,
          txtClub, txtHeaderLabel, txtResult, txtResultScore, txtShot, txtShotScore,
          txtViewClubSelect);
    }
    // The resource name is read only on the failure path, so a successful bind never pays for the
    // lookup; id holds the value assigned just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, so a layout that drops or renames one of these ids fails at
    // bind time with the name in the error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
