/*
 * Holds typed references into the activity_splash_screen1 layout: a text view and an image view
 * found by id, plus the root RelativeLayout exposed a second time as splashBg. inflate always ends
 * in bind, which either returns a complete holder or throws a NullPointerException naming the
 * missing view.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivitySplashScreen1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView imgCourseLogo;

  @NonNull
  public final RelativeLayout splashBg;

  private ActivitySplashScreen1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseName, @NonNull ImageView imgCourseLogo,
      @NonNull RelativeLayout splashBg) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.imgCourseLogo = imgCourseLogo;
    this.splashBg = splashBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreen1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so the throw below reports whichever of
    // course_name or img_courseLogo was absent first.
    missingId: {
      id = R.id.course_name;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.img_courseLogo;
      ImageView imgCourseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCourseLogo == null) {
        break missingId;
      }

      // splashBg is not looked up; the root is cast only after both child lookups succeed, so a
      // missing child is reported before a wrong root type.
      RelativeLayout splashBg = (RelativeLayout) rootView;

      return new ActivitySplashScreen1Binding((RelativeLayout) rootView, courseName, imgCourseLogo,
          splashBg);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
