/*
 * Holds typed references into the activity_suggest_course layout: the root LinearLayout, two
 * LinearLayouts and a FrameLayout found by id. Both inflate overloads end in bind, which looks up
 * the three children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first id not found. Each view's type is checked only by the cast
 * on assignment, so changing a widget type in the layout shows up as a ClassCastException.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivitySuggestCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout returnToSelectCourse;

  @NonNull
  public final LinearLayout suggestCourseHeadingLayout;

  @NonNull
  public final FrameLayout suggestCourseViewpager;

  private ActivitySuggestCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout returnToSelectCourse,
      @NonNull LinearLayout suggestCourseHeadingLayout,
      @NonNull FrameLayout suggestCourseViewpager) {
    this.rootView = rootView;
    this.returnToSelectCourse = returnToSelectCourse;
    this.suggestCourseHeadingLayout = suggestCourseHeadingLayout;
    this.suggestCourseViewpager = suggestCourseViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when attachToParent is true; it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_suggest_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order return_to_select_course, suggest_course_heading_layout,
    // suggest_course_viewpager; id always holds the one being tried, so the message below names
    // the first that is absent.
    missingId: {
      id = R.id.return_to_select_course;
      LinearLayout returnToSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (returnToSelectCourse == null) {
        break missingId;
      }

      id = R.id.suggest_course_heading_layout;
      LinearLayout suggestCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.suggest_course_viewpager;
      FrameLayout suggestCourseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (suggestCourseViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children have been found.
      return new ActivitySuggestCourseBinding((LinearLayout) rootView, returnToSelectCourse,
          suggestCourseHeadingLayout, suggestCourseViewpager);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
