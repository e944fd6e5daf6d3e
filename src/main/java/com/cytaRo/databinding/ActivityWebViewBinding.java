/*
 * Binds the web view screen layout. inflate creates R.layout.activity_web_view and passes the root
 * to bind, which finds the header text, heading layout, WebView and progress bar by id, in that
 * order. The first id with no view ends the search and produces a NullPointerException naming it;
 * otherwise the private constructor stores all four along with the LinearLayout root.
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
import com.cytaRo.views.GolflerTextView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerTextView screenHeader;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressbar;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerTextView screenHeader, @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull WebView webView, @NonNull ProgressBar webViewProgressbar) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.webView = webView;
    this.webViewProgressbar = webViewProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; it is attached below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks out of this block with id left at the missing view; if web_view is
    // absent, id equals R.id.web_view and web_view_progressbar is never looked up.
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_progressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      // The root cast matches getRoot's LinearLayout return type; a root of another type fails
      // here with ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, screenHeader,
          selectCourseHeadingLayout, webView, webViewProgressbar);
    }
    // Reached only through a break, so id is the first one for which no view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
