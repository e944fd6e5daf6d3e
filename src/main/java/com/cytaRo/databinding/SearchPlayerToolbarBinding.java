/*
 * Binds the search-player toolbar layout, whose root is itself a Toolbar holding a cancel image, a
 * search GolflerEditText and a vertical bar view. bind looks up the three children by id in order
 * and throws, naming the first missing one. The Toolbar field is the root view itself, not a
 * looked-up child.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;

public final class SearchPlayerToolbarBinding implements ViewBinding {
  /**
   * Same object as searchPlayerToolbar. Both come from the view passed to bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnCancle;

  @NonNull
  public final GolflerEditText edtSearchPlayer;

  @NonNull
  public final Toolbar searchPlayerToolbar;

  @NonNull
  public final View verticleBar;

  private SearchPlayerToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView btnCancle,
      @NonNull GolflerEditText edtSearchPlayer, @NonNull Toolbar searchPlayerToolbar,
      @NonNull View verticleBar) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.edtSearchPlayer = edtSearchPlayer;
    this.searchPlayerToolbar = searchPlayerToolbar;
    this.verticleBar = verticleBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the Toolbar root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_player_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlayerToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor and leaves id set to the view that was missing.
    missingId: {
      id = R.id.btn_cancle;
      ImageView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.edt_search_player;
      GolflerEditText edtSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchPlayer == null) {
        break missingId;
      }

      // No lookup and no id change happen here, because the field is the root cast directly. So if
      // verticle_bar is missing, the error still names verticle_bar, and a root that is not a
      // Toolbar throws ClassCastException.
      Toolbar searchPlayerToolbar = (Toolbar) rootView;

      id = R.id.verticle_bar;
      View verticleBar = ViewBindings.findChildViewById(rootView, id);
      if (verticleBar == null) {
        break missingId;
      }

      // getRoot and searchPlayerToolbar end up returning the same Toolbar.
      return new SearchPlayerToolbarBinding((Toolbar) rootView, btnCancle, edtSearchPlayer,
          searchPlayerToolbar, verticleBar);
    }
    // Builds the message from the resource name of whichever child id was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
