/*
 * Finds and holds the views of the activity_events layout: a RelativeLayout root, an events list,
 * a month calendar with month and year arrows and labels, a web view with its progress bar, and a
 * nested toolbar binding. Unlike the two data-binding classes above, this is a final ViewBinding
 * with a private constructor, so inflate always ends in bind. bind looks up each required view by
 * id and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first id in its lookup order that was not found.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

/**
 * Holds nothing but view references fixed at construction. rootView is private and reached only
 * through getRoot, while golflerFragmentContainer refers to that same root object.
 */
public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView aboutCourseWebView;

  @NonNull
  public final CompactCalendarView compactCalendar;

  @NonNull
  public final ListView eventsList;

  @NonNull
  public final RelativeLayout golflerFragmentContainer;

  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final LinearLayout layoutEventsHeader;

  @NonNull
  public final LinearLayout lnrCalendar;

  @NonNull
  public final LinearLayout lnrEventWebView;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView nextYear;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final ImageView previousYear;

  @NonNull
  public final TextView tvTitleEvents;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final ProgressBar webViewProgressbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * every field here is non-null.
   */
  private ActivityEventsBinding(@NonNull RelativeLayout rootView, @NonNull WebView aboutCourseWebView,
      @NonNull CompactCalendarView compactCalendar, @NonNull ListView eventsList,
      @NonNull RelativeLayout golflerFragmentContainer,
      @NonNull GolflerToolbarNormalBinding golflerToolbarNormal,
      @NonNull LinearLayout layoutEventsHeader, @NonNull LinearLayout lnrCalendar,
      @NonNull LinearLayout lnrEventWebView, @NonNull ImageView nextMonth,
      @NonNull ImageView nextYear, @NonNull ImageView previousMonth,
      @NonNull ImageView previousYear, @NonNull TextView tvTitleEvents, @NonNull TextView txtMonth,
      @NonNull TextView txtYear, @NonNull ProgressBar webViewProgressbar) {
    this.rootView = rootView;
    this.aboutCourseWebView = aboutCourseWebView;
    this.compactCalendar = compactCalendar;
    this.eventsList = eventsList;
    this.golflerFragmentContainer = golflerFragmentContainer;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.layoutEventsHeader = layoutEventsHeader;
    this.lnrCalendar = lnrCalendar;
    this.lnrEventWebView = lnrEventWebView;
    this.nextMonth = nextMonth;
    this.nextYear = nextYear;
    this.previousMonth = previousMonth;
    this.previousYear = previousYear;
    this.tvTitleEvents = tvTitleEvents;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
    this.webViewProgressbar = webViewProgressbar;
  }

  /**
   * Returns the top-level RelativeLayout of the inflated layout. This is the view a caller places
   * on screen or adds to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the top view gets no layout parameters from
    // its XML attributes until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when attaching. With true,
    // LayoutInflater would return the parent rather than the layout's own root, and the cast in
    // bind would then apply to the wrong view. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root either way, so this method throws in the same cases
    // bind does.
    return bind(root);
  }

  /**
   * rootView must be the top view of activity_events and must be a RelativeLayout, because it is
   * cast twice below. A root of any other type throws ClassCastException before the binding is
   * built.
   */
  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about_course_web_view;
      // findChildViewById searches only the descendants of rootView. A view carrying one of these
      // ids at the root itself would not be found, and bind would throw.
      WebView aboutCourseWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCourseWebView == null) {
        break missingId;
      }

      id = R.id.compactCalendar;
      CompactCalendarView compactCalendar = ViewBindings.findChildViewById(rootView, id);
      if (compactCalendar == null) {
        break missingId;
      }

      id = R.id.events_list;
      ListView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      // No lookup is done for this field, because the container is the root view itself, cast. id
      // keeps the previous lookup's value, which is harmless because no break follows this step.
      RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

      id = R.id.golfler_toolbar_normal;
      // The toolbar is found as a plain View, since its id marks the top of an included layout. It
      // is then wrapped in its own binding before being stored.
      View golflerToolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (golflerToolbarNormal == null) {
        break missingId;
      }
      GolflerToolbarNormalBinding binding_golflerToolbarNormal = GolflerToolbarNormalBinding.bind(golflerToolbarNormal);

      id = R.id.layout_events_header;
      LinearLayout layoutEventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsHeader == null) {
        break missingId;
      }

      id = R.id.lnr_calendar;
      LinearLayout lnrCalendar = ViewBindings.findChildViewById(rootView, id);
      if (lnrCalendar == null) {
        break missingId;
      }

      id = R.id.lnr_event_webView;
      LinearLayout lnrEventWebView = ViewBindings.findChildViewById(rootView, id);
      if (lnrEventWebView == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.nextYear;
      ImageView nextYear = ViewBindings.findChildViewById(rootView, id);
      if (nextYear == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.previousYear;
      ImageView previousYear = ViewBindings.findChildViewById(rootView, id);
      if (previousYear == null) {
        break missingId;
      }

      id = R.id.tv_title_events;
      TextView tvTitleEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvents == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.web_view_progressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      // This point is reached only when no lookup returned null. The root is passed twice, once as
      // rootView and once as golflerFragmentContainer, so both fields hold the same object.
      return new ActivityEventsBinding((RelativeLayout) rootView, aboutCourseWebView,
          compactCalendar, eventsList, golflerFragmentContainer, binding_golflerToolbarNormal,
          layoutEventsHeader, lnrCalendar, lnrEventWebView, nextMonth, nextYear, previousMonth,
          previousYear, tvTitleEvents, txtMonth, txtYear, webViewProgressbar);
    }
    // This point is reached only through a break, so id holds the one lookup that returned null.
    // For example, a missing txtMonth leaves id at R.id.txtMonth. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
