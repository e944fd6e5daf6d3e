/*
 * Holds typed references to nine views of the activity_suggest_feature layout, among them a list
 * view, an edit text, a check box and a submit button, under a LinearLayout root. inflate always
 * passes the new layout to bind, which checks each child id in turn and, on the first miss, throws
 * a NullPointerException carrying that id's resource name. Only bind calls the private
 * constructor, and it does so only after all nine views are found, which is what lets the fields
 * be marked non-null.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivitySuggestFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ListView courseServicesListview;

  @NonNull
  public final EditText edtUserSuggestion;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final CheckBox optionTick;

  /**
   * Here return_to_select_course is a RelativeLayout, while the same id maps to a LinearLayout
   * field in ActivitySuggestCourseBinding, so each holder must be bound only to its own layout.
   */
  @NonNull
  public final RelativeLayout returnToSelectCourse;

  @NonNull
  public final LinearLayout serviceNameLayout;

  @NonNull
  public final Button submitService;

  @NonNull
  public final LinearLayout suggestCourseHeadingLayout;

  private ActivitySuggestFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseName, @NonNull ListView courseServicesListview,
      @NonNull EditText edtUserSuggestion, @NonNull TextView optionName,
      @NonNull CheckBox optionTick, @NonNull RelativeLayout returnToSelectCourse,
      @NonNull LinearLayout serviceNameLayout, @NonNull Button submitService,
      @NonNull LinearLayout suggestCourseHeadingLayout) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.courseServicesListview = courseServicesListview;
    this.edtUserSuggestion = edtUserSuggestion;
    this.optionName = optionName;
    this.optionTick = optionTick;
    this.returnToSelectCourse = returnToSelectCourse;
    this.serviceNameLayout = serviceNameLayout;
    this.submitService = submitService;
    this.suggestCourseHeadingLayout = suggestCourseHeadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place getRoot() in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the layout's own root view; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_suggest_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break id holds the missing one; for example, a
    // layout without option_tick passes the first four checks and then fails with a message naming
    // option_tick.
    missingId: {
      id = R.id.course_name;
      // findChildViewById searches below rootView, not rootView itself, and returns null instead
      // of throwing when nothing matches, which is what the null checks rely on.
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_services_listview;
      ListView courseServicesListview = ViewBindings.findChildViewById(rootView, id);
      if (courseServicesListview == null) {
        break missingId;
      }

      id = R.id.edt_userSuggestion;
      EditText edtUserSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (edtUserSuggestion == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.option_tick;
      CheckBox optionTick = ViewBindings.findChildViewById(rootView, id);
      if (optionTick == null) {
        break missingId;
      }

      id = R.id.return_to_select_course;
      RelativeLayout returnToSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (returnToSelectCourse == null) {
        break missingId;
      }

      id = R.id.service_name_layout;
      LinearLayout serviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLayout == null) {
        break missingId;
      }

      id = R.id.submit_service;
      Button submitService = ViewBindings.findChildViewById(rootView, id);
      if (submitService == null) {
        break missingId;
      }

      id = R.id.suggest_course_heading_layout;
      LinearLayout suggestCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestCourseHeadingLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type throws a
      // ClassCastException even though every child was found.
      return new ActivitySuggestFeatureBinding((LinearLayout) rootView, courseName,
          courseServicesListview, edtUserSuggestion, optionName, optionTick, returnToSelectCourse,
          serviceNameLayout, submitService, suggestCourseHeadingLayout);
    }
    // Reached only through a break out of the block above; the exception reports the resource name
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
