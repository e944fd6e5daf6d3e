/*
 * Holds typed references to the views of the activity_your_location_screen layout, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order and constructs the holder
 * only once all six are found. The root view doubles as the drawerLayout field, so both refer to
 * the same DrawerLayout. Fields are final after construction, and a missing view ends in a
 * NullPointerException naming the first absent id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityYourLocationScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object again as drawerLayout, so the two fields are
   * always identical.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final ListView selectCourseList;

  @NonNull
  public final SwipeRefreshLayout selectCourseListRefresh;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  @NonNull
  public final EditText selectCourseSearchLocation;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument
   * non-null. The constructor stores them without further checks.
   */
  private ActivityYourLocationScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull LinearLayout selectCourseHeadingLayout, @NonNull ListView selectCourseList,
      @NonNull SwipeRefreshLayout selectCourseListRefresh,
      @NonNull LinearLayout selectCourseSearchLayout,
      @NonNull EditText selectCourseSearchLocation) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.selectCourseList = selectCourseList;
    this.selectCourseListRefresh = selectCourseListRefresh;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
    this.selectCourseSearchLocation = selectCourseSearchLocation;
  }

  /**
   * Returns the DrawerLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from parent while
    // still returning the layout's own root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_your_location_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourLocationScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException rather than with the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each id is stored before its lookup so that, on a break, id names the view that failed.
      // Checking stops at the first missing view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.select_course_list;
      ListView selectCourseList = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseList == null) {
        break missingId;
      }

      id = R.id.select_course_list_refresh;
      SwipeRefreshLayout selectCourseListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseListRefresh == null) {
        break missingId;
      }

      id = R.id.select_course_search_layout;
      LinearLayout selectCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLayout == null) {
        break missingId;
      }

      id = R.id.select_course_search_location;
      EditText selectCourseSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLocation == null) {
        break missingId;
      }

      return new ActivityYourLocationScreenBinding((DrawerLayout) rootView, drawerLayout, navView,
          selectCourseHeadingLayout, selectCourseList, selectCourseListRefresh,
          selectCourseSearchLayout, selectCourseSearchLocation);
    }
    // Example: if nav_view and select_course_heading_layout are found but select_course_list is
    // not, id still holds R.id.select_course_list and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
