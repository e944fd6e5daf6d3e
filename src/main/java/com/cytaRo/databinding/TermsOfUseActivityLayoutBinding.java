/*
 * View binding for the terms-of-use screen layout. The inflate overloads build the tree and call
 * bind, which looks up the title text view and then the WebView. It stops at the first one it
 * cannot find and throws a NullPointerException naming that id, so a binding is only built when
 * both views are present.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class TermsOfUseActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerTextView orderOverviewTitle;

  @NonNull
  public final WebView webview;

  private TermsOfUseActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerTextView orderOverviewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.orderOverviewTitle = orderOverviewTitle;
    this.webview = webview;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsOfUseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsOfUseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent, so getRoot returns the
    // LinearLayout itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.terms_of_use_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsOfUseActivityLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break the message names exactly
    // the view that was missing; if the title is absent, the WebView is never searched.
    int id;
    missingId: {
      id = R.id.order_overview_title;
      GolflerTextView orderOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderOverviewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new TermsOfUseActivityLayoutBinding((LinearLayout) rootView, orderOverviewTitle,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
