/*
 * Binds the two text views of the advanced_player_name_and_score_layout layout, whose root is a
 * RelativeLayout, to final fields. The inflate methods create the layout and pass its root to
 * bind, which finds txt_playerNameAbbreviation, then txt_playerScore, and throws naming the first
 * id it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class AdvancedPlayerNameAndScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtPlayerNameAbbreviation;

  @NonNull
  public final TextView txtPlayerScore;

  private AdvancedPlayerNameAndScoreLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtPlayerNameAbbreviation, @NonNull TextView txtPlayerScore) {
    this.rootView = rootView;
    this.txtPlayerNameAbbreviation = txtPlayerNameAbbreviation;
    this.txtPlayerScore = txtPlayerScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedPlayerNameAndScoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedPlayerNameAndScoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately, so bind
    // receives the layout's own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.advanced_player_name_and_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedPlayerNameAndScoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from either check leaves id holding the id that failed, and the throw below reports
    // it; if both views are missing, only txt_playerNameAbbreviation is named.
    missingId: {
      id = R.id.txt_playerNameAbbreviation;
      TextView txtPlayerNameAbbreviation = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerNameAbbreviation == null) {
        break missingId;
      }

      id = R.id.txt_playerScore;
      TextView txtPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerScore == null) {
        break missingId;
      }

      return new AdvancedPlayerNameAndScoreLayoutBinding((RelativeLayout) rootView,
          txtPlayerNameAbbreviation, txtPlayerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
