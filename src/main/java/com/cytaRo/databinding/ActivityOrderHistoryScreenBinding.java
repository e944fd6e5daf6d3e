/*
 * Binds the views of the activity_order_history_screen layout to typed fields: two spinners, a
 * keyword field, a search button, a FrameLayout and two GolflerTextView labels, all inside a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find. Two
 * similar names refer to different views. rootView_ is the layout root returned by getRoot, and
 * golflerFragmentContainer is that same root. The public rootView is a FrameLayout child whose id
 * is rootView.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ActivityOrderHistoryScreenBinding implements ViewBinding {
  /**
   * The underscore keeps it apart from the public rootView field, which holds a child view rather
   * than the root.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Spinner courseNameSpinner;

  /**
   * This is the same object as rootView_, since bind assigns the root itself here. Changes made
   * through either field affect one view.
   */
  @NonNull
  public final RelativeLayout golflerFragmentContainer;

  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final Spinner searchType;

  @NonNull
  public final GolflerTextView tvNoOrderHasBeenPlaced;

  private ActivityOrderHistoryScreenBinding(@NonNull RelativeLayout rootView_,
      @NonNull Spinner courseNameSpinner, @NonNull RelativeLayout golflerFragmentContainer,
      @NonNull GolflerTextView orderMenuDisclaimer, @NonNull FrameLayout rootView,
      @NonNull Button searchButton, @NonNull EditText searchKeyword, @NonNull Spinner searchType,
      @NonNull GolflerTextView tvNoOrderHasBeenPlaced) {
    this.rootView_ = rootView_;
    this.courseNameSpinner = courseNameSpinner;
    this.golflerFragmentContainer = golflerFragmentContainer;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchKeyword = searchKeyword;
    this.searchType = searchType;
    this.tvNoOrderHasBeenPlaced = tvNoOrderHasBeenPlaced;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens through addView,
    // so bind gets the layout root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view, with its id in id.
    int id;
    missingId: {
      id = R.id.courseNameSpinner;
      Spinner courseNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (courseNameSpinner == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast instead of a lookup and can
      // never be reported missing. A root of another type throws ClassCastException here, after
      // the spinner check but before the later lookups.
      RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

      id = R.id.order_menu_disclaimer;
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView. This is the child with id
      // rootView, not the root.
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchKeyword;
      EditText searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.searchType;
      Spinner searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.tv_no_order_has_been_placed;
      GolflerTextView tvNoOrderHasBeenPlaced = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrderHasBeenPlaced == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ActivityOrderHistoryScreenBinding((RelativeLayout) rootView, courseNameSpinner,
          golflerFragmentContainer, orderMenuDisclaimer, rootView1, searchButton, searchKeyword,
          searchType, tvNoOrderHasBeenPlaced);
    }
    // For example, if searchType were missing, id still holds R.id.searchType here. The exception
    // message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
