/*
 * Binds a single search result row: a RelativeLayout root with a rounded profile picture and a
 * player name text view. inflate builds the row from search_player_list_item, and bind looks up
 * both children, so a returned binding always has both fields set.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.views.GolflerTextView;

public final class SearchPlayerListItemBinding implements ViewBinding {
  /**
   * Root row view. getRoot returns it, typed as RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final GolflerTextView txtPlayerName;

  private SearchPlayerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView profileImage, @NonNull GolflerTextView txtPlayerName) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.txtPlayerName = txtPlayerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row itself, not the parent, reaches bind. A true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlayerListItemBinding bind(@NonNull View rootView) {
    int id;
    // profile_image is checked before txt_player_name, so if both are absent the error names
    // profile_image.
    missingId: {
      id = R.id.profile_image;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.txt_player_name;
      GolflerTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SearchPlayerListItemBinding((RelativeLayout) rootView, profileImage,
          txtPlayerName);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
