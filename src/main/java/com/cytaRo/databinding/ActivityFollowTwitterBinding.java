/*
 * Binds its layout resource: a LinearLayout root holding a WebView, a heading LinearLayout and a
 * ProgressBar. inflate creates the tree, and bind resolves the three children by ID, throwing a
 * NullPointerException that names the first one missing. Otherwise, the private constructor stores
 * them in final fields.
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

public final class ActivityFollowTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the WebView found under about_course_web_view; the binding only references it and sets
   * no content or settings.
   */
  @NonNull
  public final WebView aboutCourseWebView;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final ProgressBar webViewProgressbar;

  private ActivityFollowTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull WebView aboutCourseWebView, @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull ProgressBar webViewProgressbar) {
    this.rootView = rootView;
    this.aboutCourseWebView = aboutCourseWebView;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.webViewProgressbar = webViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_follow_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowTwitterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go WebView, heading, then progress bar; when several are missing, only the first in
    // this order is named.
    missingId: {
      id = R.id.about_course_web_view;
      WebView aboutCourseWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCourseWebView == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFollowTwitterBinding((LinearLayout) rootView, aboutCourseWebView,
          selectCourseHeadingLayout, webViewProgressbar);
    }
    // The message uses the resource name rather than the raw int ID, so it can be matched to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
