/*
 * Binds the views of the advance_scoring_header_veiw layout to typed fields, so callers reach each
 * header child without their own lookups. Callers can inflate the layout through either inflate
 * method, which hands the new root to bind. They can also pass an already inflated root straight
 * to bind. bind looks up all twenty-three child ids in a fixed order and throws at the first one
 * it cannot find, so an instance exists only with every field filled.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.views.GolflerTextView;

public final class AdvanceScoringHeaderVeiwBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as a LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found under rootView by its layout id, and none is null
   * once the constructor runs, because bind checks every lookup before calling it.
   */
  @NonNull
  public final LinearLayout frontBackLinear;

  @NonNull
  public final ImageButton imgAddScore;

  @NonNull
  public final ImageView imgNewRoundLayout;

  @NonNull
  public final ImageButton imgRemoveScore;

  @NonNull
  public final ImageView imgViewNextHole;

  @NonNull
  public final ImageView imgViewPreviousHole;

  /**
   * Typed as the project's RoundedImageView, so the layout must declare that class under this id,
   * or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgprofilepic;

  @NonNull
  public final RelativeLayout layoutAddPlayer;

  @NonNull
  public final LinearLayout layoutHolesNoParent;

  @NonNull
  public final LinearLayout layoutHolesScroll;

  @NonNull
  public final LinearLayout layoutIncrementDicrimentScore;

  @NonNull
  public final LinearLayout layoutNewPlayer;

  @NonNull
  public final LinearLayout layoutPlayerPics;

  @NonNull
  public final RelativeLayout layoutTotalScore;

  @NonNull
  public final RelativeLayout newRoundLayout;

  @NonNull
  public final HorizontalScrollView scrollbarPlayerPic;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtHdcp;

  @NonNull
  public final GolflerTextView txtHeaderLabel;

  @NonNull
  public final TextView txtHoleNo;

  @NonNull
  public final TextView txtPar;

  @NonNull
  public final GolflerTextView txtScore;

  @NonNull
  public final GolflerTextView txtTotalScore;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private AdvanceScoringHeaderVeiwBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frontBackLinear, @NonNull ImageButton imgAddScore,
      @NonNull ImageView imgNewRoundLayout, @NonNull ImageButton imgRemoveScore,
      @NonNull ImageView imgViewNextHole, @NonNull ImageView imgViewPreviousHole,
      @NonNull RoundedImageView imgprofilepic, @NonNull RelativeLayout layoutAddPlayer,
      @NonNull LinearLayout layoutHolesNoParent, @NonNull LinearLayout layoutHolesScroll,
      @NonNull LinearLayout layoutIncrementDicrimentScore, @NonNull LinearLayout layoutNewPlayer,
      @NonNull LinearLayout layoutPlayerPics, @NonNull RelativeLayout layoutTotalScore,
      @NonNull RelativeLayout newRoundLayout, @NonNull HorizontalScrollView scrollbarPlayerPic,
      @NonNull TextView txtDistance, @NonNull TextView txtHdcp, @NonNull GolflerTextView txtHeaderLabel,
      @NonNull TextView txtHoleNo, @NonNull TextView txtPar, @NonNull GolflerTextView txtScore,
      @NonNull GolflerTextView txtTotalScore) {
    this.rootView = rootView;
    this.frontBackLinear = frontBackLinear;
    this.imgAddScore = imgAddScore;
    this.imgNewRoundLayout = imgNewRoundLayout;
    this.imgRemoveScore = imgRemoveScore;
    this.imgViewNextHole = imgViewNextHole;
    this.imgViewPreviousHole = imgViewPreviousHole;
    this.imgprofilepic = imgprofilepic;
    this.layoutAddPlayer = layoutAddPlayer;
    this.layoutHolesNoParent = layoutHolesNoParent;
    this.layoutHolesScroll = layoutHolesScroll;
    this.layoutIncrementDicrimentScore = layoutIncrementDicrimentScore;
    this.layoutNewPlayer = layoutNewPlayer;
    this.layoutPlayerPics = layoutPlayerPics;
    this.layoutTotalScore = layoutTotalScore;
    this.newRoundLayout = newRoundLayout;
    this.scrollbarPlayerPic = scrollbarPlayerPic;
    this.txtDistance = txtDistance;
    this.txtHdcp = txtHdcp;
    this.txtHeaderLabel = txtHeaderLabel;
    this.txtHoleNo = txtHoleNo;
    this.txtPar = txtPar;
    this.txtScore = txtScore;
    this.txtTotalScore = txtTotalScore;
  }

  /**
   * Returns the outermost view of the layout, the one a caller displays or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static AdvanceScoringHeaderVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceScoringHeaderVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; parent
    // may be null only when attachToParent is false, since otherwise addView below is called on
    // null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.advance_scoring_header_veiw, parent, false);
    // Adding the root by hand keeps the inflated view as the layout's own root for bind, because
    // an attaching inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws when any id is absent; it works on a root inflated elsewhere
   * too, but that root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static AdvanceScoringHeaderVeiwBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id that
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below only when a view is missing.
    missingId: {
      // The id is set before the search, so on a break it names exactly this view. For example, if
      // frontBackLinear and img_add_score are found but img_newRound_layout is absent, the third
      // check breaks with id still holding R.id.img_newRound_layout, and that id is reported even
      // if later ids are missing too.
      id = R.id.frontBackLinear;
      LinearLayout frontBackLinear = ViewBindings.findChildViewById(rootView, id);
      if (frontBackLinear == null) {
        break missingId;
      }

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

      id = R.id.img_view_next_hole;
      ImageView imgViewNextHole = ViewBindings.findChildViewById(rootView, id);
      if (imgViewNextHole == null) {
        break missingId;
      }

      id = R.id.img_view_previous_hole;
      ImageView imgViewPreviousHole = ViewBindings.findChildViewById(rootView, id);
      if (imgViewPreviousHole == null) {
        break missingId;
      }

      id = R.id.imgprofilepic;
      RoundedImageView imgprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (imgprofilepic == null) {
        break missingId;
      }

      id = R.id.layout_add_player;
      RelativeLayout layoutAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPlayer == null) {
        break missingId;
      }

      id = R.id.layout_holes_no_parent;
      LinearLayout layoutHolesNoParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolesNoParent == null) {
        break missingId;
      }

      id = R.id.layout_holes_scroll;
      LinearLayout layoutHolesScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolesScroll == null) {
        break missingId;
      }

      id = R.id.layout_increment_dicriment_score;
      LinearLayout layoutIncrementDicrimentScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrementDicrimentScore == null) {
        break missingId;
      }

      id = R.id.layout_new_player;
      LinearLayout layoutNewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPlayer == null) {
        break missingId;
      }

      id = R.id.layout_player_pics;
      LinearLayout layoutPlayerPics = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerPics == null) {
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

      id = R.id.scrollbar_player_pic;
      HorizontalScrollView scrollbarPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (scrollbarPlayerPic == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_hdcp;
      TextView txtHdcp = ViewBindings.findChildViewById(rootView, id);
      if (txtHdcp == null) {
        break missingId;
      }

      id = R.id.txt_header_label;
      GolflerTextView txtHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLabel == null) {
        break missingId;
      }

      id = R.id.txt_hole_no;
      TextView txtHoleNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHoleNo == null) {
        break missingId;
      }

      id = R.id.txt_par;
      TextView txtPar = ViewBindings.findChildViewById(rootView, id);
      if (txtPar == null) {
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

      // The cast is not checked at compile time: a root that is not a LinearLayout throws a
      // ClassCastException here even when every child was found.
      return new AdvanceScoringHeaderVeiwBinding((LinearLayout) rootView, frontBackLinear,
          imgAddScore, imgNewRoundLayout, imgRemoveScore, imgViewNextHole, imgViewPreviousHole,
          imgprofilepic, layoutAddPlayer, layoutHolesNoParent, layoutHolesScroll,
          layoutIncrementDicrimentScore, layoutNewPlayer, layoutPlayerPics, layoutTotalScore,
          newRoundLayout, scrollbarPlayerPic, txtDistance, txtHdcp, txtHeaderLabel, txtHoleNo,
          txtPar, txtScore, txtTotalScore);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
