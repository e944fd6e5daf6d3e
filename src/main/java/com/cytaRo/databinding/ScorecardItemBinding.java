/*
 * Wraps one inflated scorecard row and gives typed references to its views: a LinearLayout root
 * holding hole number, par and distance text views and four player score EditText fields. Each
 * inflate overload inflates the scorecard_item layout and hands the result to bind. bind looks up
 * each child once by id and stops at the first one that is absent, so a binding is only returned
 * with every field set.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ScorecardItemBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it, and it is the same view bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView par;

  @NonNull
  public final EditText playerFourScore;

  @NonNull
  public final EditText playerOneScore;

  @NonNull
  public final EditText playerThreeScore;

  @NonNull
  public final EditText playerTwoScore;

  private ScorecardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView holeNumber, @NonNull TextView par, @NonNull EditText playerFourScore,
      @NonNull EditText playerOneScore, @NonNull EditText playerThreeScore,
      @NonNull EditText playerTwoScore) {
    this.rootView = rootView;
    this.distance = distance;
    this.holeNumber = holeNumber;
    this.par = par;
    this.playerFourScore = playerFourScore;
    this.playerOneScore = playerOneScore;
    this.playerThreeScore = playerThreeScore;
    this.playerTwoScore = playerTwoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the row. The row is added by hand below, so bind still receives the row itself.
    View root = inflater.inflate(R.layout.scorecard_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. Views are checked in this fixed order.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.holeNumber;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.par;
      TextView par = ViewBindings.findChildViewById(rootView, id);
      if (par == null) {
        break missingId;
      }

      id = R.id.playerFourScore;
      EditText playerFourScore = ViewBindings.findChildViewById(rootView, id);
      if (playerFourScore == null) {
        break missingId;
      }

      id = R.id.playerOneScore;
      EditText playerOneScore = ViewBindings.findChildViewById(rootView, id);
      if (playerOneScore == null) {
        break missingId;
      }

      id = R.id.playerThreeScore;
      EditText playerThreeScore = ViewBindings.findChildViewById(rootView, id);
      if (playerThreeScore == null) {
        break missingId;
      }

      id = R.id.playerTwoScore;
      EditText playerTwoScore = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoScore == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ScorecardItemBinding((LinearLayout) rootView, distance, holeNumber, par,
          playerFourScore, playerOneScore, playerThreeScore, playerTwoScore);
    }
    // Example: if par is missing, the block exits after the par lookup with id still holding
    // R.id.par, and the message ends with that id's full resource name, such as package:id/par.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
