/*
 * Binds the single-player advanced scoring layout, whose FrameLayout root holds one required
 * ListView exposed as advanceScoringList. Inflation and direct binding both end in bind, which
 * fails fast if the list is absent.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class FragmentAdvanceSinglePlayerScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView advanceScoringList;

  private FragmentAdvanceSinglePlayerScoreBinding(@NonNull FrameLayout rootView,
      @NonNull ListView advanceScoringList) {
    this.rootView = rootView;
    this.advanceScoringList = advanceScoringList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceSinglePlayerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceSinglePlayerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so bind always
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_advance_single_player_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceSinglePlayerScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the list is not found, the break skips the constructor and lands on the exception with id
    // still set to advance_scoring_list.
    missingId: {
      id = R.id.advance_scoring_list;
      ListView advanceScoringList = ViewBindings.findChildViewById(rootView, id);
      if (advanceScoringList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentAdvanceSinglePlayerScoreBinding((FrameLayout) rootView,
          advanceScoringList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
