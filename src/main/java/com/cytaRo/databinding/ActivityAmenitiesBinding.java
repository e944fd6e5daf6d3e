/*
 * Holds the six child views of the amenities layout: a list view and a web view with its container
 * and progress bar, plus a heading layout and title. inflate builds the layout detached and passes
 * its root to bind. bind must find all six views by id before the private constructor runs, and it
 * reports the first id it cannot find in a NullPointerException.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityAmenitiesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView amenitiesListView;

  @NonNull
  public final WebView amenitiesWebView;

  @NonNull
  public final LinearLayout lnrAmenitiesWebView;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final TextView tvAmenitiesTitle;

  @NonNull
  public final ProgressBar webViewProgressbar;

  private ActivityAmenitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView amenitiesListView, @NonNull WebView amenitiesWebView,
      @NonNull LinearLayout lnrAmenitiesWebView,
      @NonNull LinearLayout selectCourseHeadingLayout, @NonNull TextView tvAmenitiesTitle,
      @NonNull ProgressBar webViewProgressbar) {
    this.rootView = rootView;
    this.amenitiesListView = amenitiesListView;
    this.amenitiesWebView = amenitiesWebView;
    this.lnrAmenitiesWebView = lnrAmenitiesWebView;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.tvAmenitiesTitle = tvAmenitiesTitle;
    this.webViewProgressbar = webViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, then attaches by hand;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first missing view, whose id is still in id when
   * control leaves the labeled block. Example: with amenities_web_view absent, the list view check
   * passes, the second check breaks, and the message names amenities_web_view.
   */
  @NonNull
  public static ActivityAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amenitiesListView;
      ListView amenitiesListView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesListView == null) {
        break missingId;
      }

      id = R.id.amenities_web_view;
      WebView amenitiesWebView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesWebView == null) {
        break missingId;
      }

      id = R.id.lnr_amenities_webView;
      LinearLayout lnrAmenitiesWebView = ViewBindings.findChildViewById(rootView, id);
      if (lnrAmenitiesWebView == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_amenities_title;
      TextView tvAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.web_view_progressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityAmenitiesBinding((LinearLayout) rootView, amenitiesListView,
          amenitiesWebView, lnrAmenitiesWebView, selectCourseHeadingLayout, tvAmenitiesTitle,
          webViewProgressbar);
    }
    // getResourceName gives the package:type/entry form of the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
