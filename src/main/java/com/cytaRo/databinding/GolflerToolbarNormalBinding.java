/*
 * Wraps the standard toolbar whose root is an appcompat Toolbar holding a back icon, a hamburger
 * icon and three text views. inflate builds it detached and passes it to bind. bind looks up each
 * child in a fixed order and throws with the resource name of the first id it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class GolflerToolbarNormalBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView course;

  @NonNull
  public final Toolbar golflerToolbarNormal;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTitle;

  private GolflerToolbarNormalBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull TextView course, @NonNull Toolbar golflerToolbarNormal,
      @NonNull ImageView hamburgerIcon, @NonNull TextView title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.course = course;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.hamburgerIcon = hamburgerIcon;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GolflerToolbarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the toolbar gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GolflerToolbarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind sees the toolbar itself; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.golfler_toolbar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GolflerToolbarNormalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.course;
      TextView course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; the lookups around it still run in order, so
      // a missing hamburger icon is reported only after back_icon and course were found.
      Toolbar golflerToolbarNormal = (Toolbar) rootView;

      id = R.id.hamburger_icon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as golflerToolbarNormal.
      return new GolflerToolbarNormalBinding((Toolbar) rootView, backIcon, course,
          golflerToolbarNormal, hamburgerIcon, title, tvTitle);
    }
    // For example, if tv_title is the only missing view, every earlier lookup succeeds and the
    // message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
