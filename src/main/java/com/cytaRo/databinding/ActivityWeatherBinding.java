/*
 * Holds typed references to the views of the weather screen layout, whose root is a LinearLayout.
 * inflate turns R.layout.activity_weather into a view tree and passes its root to bind, which
 * looks up each child id in a fixed order and builds the object only when all thirteen are found.
 * The first id with no view ends the search and raises a NullPointerException naming that id's
 * resource. The references are fixed at construction, so a binding stays tied to the tree it was
 * built from.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;
import com.devsmart.android.ui.HorizontalListView;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot, for example to pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTemperature;

  @NonNull
  public final ImageView currentWeatherIcon;

  /**
   * HorizontalListView is a library class, not a platform one; the layout must declare this class
   * for the id, or the cast implied by assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final HorizontalListView hourlyWeatherList;

  @NonNull
  public final TextView lastUpdatedTime;

  @NonNull
  public final RelativeLayout linearLastUpdated;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final RelativeLayout selectCourseHeadingLayout;

  @NonNull
  public final GolflerTextView titleCourseName;

  @NonNull
  public final LinearLayout todaysOverviewLayout;

  @NonNull
  public final ListView weatherGallery;

  @NonNull
  public final TextView weatherSummary;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first.
   */
  private ActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentTemperature, @NonNull ImageView currentWeatherIcon,
      @NonNull HorizontalListView hourlyWeatherList, @NonNull TextView lastUpdatedTime,
      @NonNull RelativeLayout linearLastUpdated, @NonNull LinearLayout linearLayout,
      @NonNull GolflerTextView orderMenuDisclaimer, @NonNull TextView poweredBy,
      @NonNull RelativeLayout selectCourseHeadingLayout, @NonNull GolflerTextView titleCourseName,
      @NonNull LinearLayout todaysOverviewLayout, @NonNull ListView weatherGallery,
      @NonNull TextView weatherSummary) {
    this.rootView = rootView;
    this.currentTemperature = currentTemperature;
    this.currentWeatherIcon = currentWeatherIcon;
    this.hourlyWeatherList = hourlyWeatherList;
    this.lastUpdatedTime = lastUpdatedTime;
    this.linearLastUpdated = linearLastUpdated;
    this.linearLayout = linearLayout;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
    this.poweredBy = poweredBy;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.titleCourseName = titleCourseName;
    this.todaysOverviewLayout = todaysOverviewLayout;
    this.weatherGallery = weatherGallery;
    this.weatherSummary = weatherSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than the
    // parent; a given parent still supplies the layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return, so control reaches
    // the error path with id still holding the view that was not found.
    missingId: {
      id = R.id.currentTemperature;
      // findChildViewById searches the descendants of rootView; if currentTemperature is missing,
      // the block ends here and the twelve later ids are never checked.
      TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.currentWeatherIcon;
      ImageView currentWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherIcon == null) {
        break missingId;
      }

      id = R.id.hourlyWeatherList;
      HorizontalListView hourlyWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherList == null) {
        break missingId;
      }

      id = R.id.lastUpdatedTime;
      TextView lastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.linear_lastUpdated;
      RelativeLayout linearLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (linearLastUpdated == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.order_menu_disclaimer;
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      RelativeLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.title_course_name;
      GolflerTextView titleCourseName = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseName == null) {
        break missingId;
      }

      id = R.id.todaysOverviewLayout;
      LinearLayout todaysOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (todaysOverviewLayout == null) {
        break missingId;
      }

      id = R.id.weatherGallery;
      ListView weatherGallery = ViewBindings.findChildViewById(rootView, id);
      if (weatherGallery == null) {
        break missingId;
      }

      id = R.id.weather_summary;
      TextView weatherSummary = ViewBindings.findChildViewById(rootView, id);
      if (weatherSummary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a root of another type throws
      // ClassCastException here even when every child was found.
      return new ActivityWeatherBinding((LinearLayout) rootView, currentTemperature,
          currentWeatherIcon, hourlyWeatherList, lastUpdatedTime, linearLastUpdated, linearLayout,
          orderMenuDisclaimer, poweredBy, selectCourseHeadingLayout, titleCourseName,
          todaysOverviewLayout, weatherGallery, weatherSummary);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
