/*
 * Wraps a course toolbar whose root is itself an appcompat Toolbar, exposing two images, a logout
 * layout and a title as typed fields. inflate builds the toolbar, and bind resolves each child by
 * id, stopping with the resource name of the first one missing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class GolflerToolbarCourseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backInvisible;

  /**
   * Holds the same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final Toolbar golflerToolbarNormal;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final RelativeLayout layoutLogout;

  @NonNull
  public final GolflerTextView title;

  private GolflerToolbarCourseBinding(@NonNull Toolbar rootView,
      @NonNull ImageView backInvisible, @NonNull Toolbar golflerToolbarNormal,
      @NonNull ImageView imgLogout, @NonNull RelativeLayout layoutLogout,
      @NonNull GolflerTextView title) {
    this.rootView = rootView;
    this.backInvisible = backInvisible;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.imgLogout = imgLogout;
    this.layoutLogout = layoutLogout;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GolflerToolbarCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolflerToolbarCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind works on the toolbar itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.golfler_toolbar_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolflerToolbarCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_invisible;
      ImageView backInvisible = ViewBindings.findChildViewById(rootView, id);
      if (backInvisible == null) {
        break missingId;
      }

      // The root is used directly, so id is not updated here, and a root that is not a Toolbar
      // throws ClassCastException rather than the missing-id error.
      Toolbar golflerToolbarNormal = (Toolbar) rootView;

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      RelativeLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.title;
      GolflerTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both Toolbar arguments are the same root object.
      return new GolflerToolbarCourseBinding((Toolbar) rootView, backInvisible,
          golflerToolbarNormal, imgLogout, layoutLogout, title);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
