/*
 * Holds typed references to the player picture block of a scorecard. Its LinearLayout root
 * contains a name button, a score button, a RoundedImageView picture and the RelativeLayout around
 * it. The inflate overloads inflate scorecard_profile_pic and pass the result to bind. bind
 * resolves the four children by id in a fixed order and throws, naming the first one that is
 * missing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;

public final class ScorecardProfilePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnName;

  @NonNull
  public final Button btnPlayerScoreCalculatedAsPar;

  @NonNull
  public final RoundedImageView imgPlayerPic;

  @NonNull
  public final RelativeLayout relPlayerPicView;

  private ScorecardProfilePicBinding(@NonNull LinearLayout rootView, @NonNull Button btnName,
      @NonNull Button btnPlayerScoreCalculatedAsPar, @NonNull RoundedImageView imgPlayerPic,
      @NonNull RelativeLayout relPlayerPicView) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.btnPlayerScoreCalculatedAsPar = btnPlayerScoreCalculatedAsPar;
    this.imgPlayerPic = imgPlayerPic;
    this.relPlayerPicView = relPlayerPicView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view itself, which bind needs.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.scorecard_profile_pic, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardProfilePicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. A failed lookup breaks out with id still set to that
    // view's id, for the error below.
    missingId: {
      id = R.id.btn_name;
      Button btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_player_score_calculated_as_par;
      Button btnPlayerScoreCalculatedAsPar = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerScoreCalculatedAsPar == null) {
        break missingId;
      }

      id = R.id.imgPlayerPic;
      RoundedImageView imgPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerPic == null) {
        break missingId;
      }

      id = R.id.rel_player_pic_view;
      RelativeLayout relPlayerPicView = ViewBindings.findChildViewById(rootView, id);
      if (relPlayerPicView == null) {
        break missingId;
      }

      // All four children were found. The root must be a LinearLayout for the cast to succeed.
      return new ScorecardProfilePicBinding((LinearLayout) rootView, btnName,
          btnPlayerScoreCalculatedAsPar, imgPlayerPic, relPlayerPicView);
    }
    // getResourceName turns the int id into a readable name such as package:id/btn_name, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
