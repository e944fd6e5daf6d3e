/*
 * Gives the search-player screen typed access to its views under a LinearLayout root: a toolbar
 * with a cancel image and a GolflerEditText search field, a title, a search layout, and the
 * ListView of results. The inflate path inflates search_player_activity_layout and then calls
 * bind. bind fetches six children in order and either returns a binding with every field set or
 * throws for the first id it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;
import com.cytaRo.views.GolflerTextView;

public final class SearchPlayerActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the screen. getRoot returns it, typed as LinearLayout because bind casts the given
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancle;

  @NonNull
  public final GolflerEditText edtSearchPlayer;

  @NonNull
  public final ListView listSearchPlayer;

  @NonNull
  public final Toolbar searchPlayerToolbar;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  @NonNull
  public final GolflerTextView title;

  private SearchPlayerActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancle, @NonNull GolflerEditText edtSearchPlayer,
      @NonNull ListView listSearchPlayer, @NonNull Toolbar searchPlayerToolbar,
      @NonNull LinearLayout selectCourseSearchLayout, @NonNull GolflerTextView title) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.edtSearchPlayer = edtSearchPlayer;
    this.listSearchPlayer = listSearchPlayer;
    this.searchPlayerToolbar = searchPlayerToolbar;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlayerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPlayerActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only then added, so root is the screen layout and not the
    // parent that was passed in.
    View root = inflater.inflate(R.layout.search_player_activity_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlayerActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call. The last value stored in id tells the
    // code below which lookup failed.
    missingId: {
      // The cancel image is checked first, so if both it and the list are missing, the error names
      // btn_cancle.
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

      id = R.id.list_search_player;
      ListView listSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (listSearchPlayer == null) {
        break missingId;
      }

      id = R.id.search_player_toolbar;
      // Here the toolbar is an inner view found by id like the others, unlike the toolbar layout,
      // where the Toolbar is the root itself.
      Toolbar searchPlayerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayerToolbar == null) {
        break missingId;
      }

      id = R.id.select_course_search_layout;
      LinearLayout selectCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLayout == null) {
        break missingId;
      }

      id = R.id.title;
      GolflerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws ClassCastException here.
      return new SearchPlayerActivityLayoutBinding((LinearLayout) rootView, btnCancle,
          edtSearchPlayer, listSearchPlayer, searchPlayerToolbar, selectCourseSearchLayout, title);
    }
    // Example: if the layout lacks title, the five earlier lookups pass, id ends as R.id.title,
    // and the NullPointerException message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
