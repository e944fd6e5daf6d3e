/*
 * Holds the resolution thread screen's status text, reply button, title and two nested containers,
 * found under a RelativeLayout root. inflate inflates detached, attaches on request and then calls
 * bind. bind looks up each id in order and throws NullPointerException naming the first missing
 * one. The layout contains a child whose id is rootView, so that name refers to a FrameLayout
 * child and the real root is stored as rootView_.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityResolutionThreadScreenBinding implements ViewBinding {
  /**
   * The actual root of the layout, returned by getRoot. The trailing underscore keeps it distinct
   * from the rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView openOrClose;

  @NonNull
  public final Button replyToThread;

  /**
   * Despite its name, this is a FrameLayout child with id rootView, not the layout root; use
   * getRoot for the root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout secondRelative;

  @NonNull
  public final TextView titleCourseName;

  private ActivityResolutionThreadScreenBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView openOrClose, @NonNull Button replyToThread, @NonNull FrameLayout rootView,
      @NonNull RelativeLayout secondRelative, @NonNull TextView titleCourseName) {
    this.rootView_ = rootView_;
    this.openOrClose = openOrClose;
    this.replyToThread = replyToThread;
    this.rootView = rootView;
    this.secondRelative = secondRelative;
    this.titleCourseName = titleCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, the RelativeLayout passed to bind, not the FrameLayout field named
    // rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityResolutionThreadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionThreadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resolution_thread_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionThreadScreenBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    missingId: {
      id = R.id.openOrClose;
      TextView openOrClose = ViewBindings.findChildViewById(rootView, id);
      if (openOrClose == null) {
        break missingId;
      }

      id = R.id.replyToThread;
      Button replyToThread = ViewBindings.findChildViewById(rootView, id);
      if (replyToThread == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootFrame because the parameter rootView already holds the layout root; the found
      // view is a child FrameLayout.
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.secondRelative;
      RelativeLayout secondRelative = ViewBindings.findChildViewById(rootView, id);
      if (secondRelative == null) {
        break missingId;
      }

      id = R.id.title_course_name;
      TextView titleCourseName = ViewBindings.findChildViewById(rootView, id);
      if (titleCourseName == null) {
        break missingId;
      }

      // Argument order: the root comes first, and rootFrame fills the rootView field.
      return new ActivityResolutionThreadScreenBinding((RelativeLayout) rootView, openOrClose,
          replyToThread, rootFrame, secondRelative, titleCourseName);
    }
    // Reached only when a lookup broke out of the block; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
