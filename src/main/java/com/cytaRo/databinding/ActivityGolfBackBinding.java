/*
 * Wraps the activity_golf_back layout so callers get typed references to its root LinearLayout,
 * the header text view and the course heading layout without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds each required child once and
 * stores it in a final field. bind can also be called directly on a tree that was already
 * inflated.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ActivityGolfBackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerTextView screenHeader;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  private ActivityGolfBackBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerTextView screenHeader, @NonNull LinearLayout selectCourseHeadingLayout) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters. Attaching
    // happens below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_golf_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.screen_header;
      GolflerTextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view, so every field honours its @NonNull
      // annotation.
      return new ActivityGolfBackBinding((LinearLayout) rootView, screenHeader,
          selectCourseHeadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
