/*
 * Gives the activity_course_special_events layout typed access to a WebView, a ProgressBar and a
 * LinearLayout under a LinearLayout root. inflate builds the tree unattached, adds it to the
 * parent when asked, and passes the root to bind. bind resolves the three ids in order and throws
 * NullPointerException naming the first missing one. The private constructor is reached only when
 * all three are found.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityCourseSpecialEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView eventWebView;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final ProgressBar webViewProgressbar;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private ActivityCourseSpecialEventsBinding(@NonNull LinearLayout rootView,
      @NonNull WebView eventWebView, @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull ProgressBar webViewProgressbar) {
    this.rootView = rootView;
    this.eventWebView = eventWebView;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.webViewProgressbar = webViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSpecialEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSpecialEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_course_special_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSpecialEventsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.event_web_view;
      // The WebView is checked first, so if it and other views are missing, the message names
      // event_web_view.
      WebView eventWebView = ViewBindings.findChildViewById(rootView, id);
      if (eventWebView == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.web_view_progressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      return new ActivityCourseSpecialEventsBinding((LinearLayout) rootView, eventWebView,
          selectCourseHeadingLayout, webViewProgressbar);
    }
    // id now holds the failing lookup, for example R.id.web_view_progressbar when only the third
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
