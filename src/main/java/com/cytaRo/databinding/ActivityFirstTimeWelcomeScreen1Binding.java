/*
 * Binds the activity_first_time_welcome_screen1 layout, whose root is a RelativeLayout. inflate
 * creates the tree and calls bind, which finds eight required descendants by ID: a TextView, an
 * ImageView, two LinearLayouts, a ViewPager and three GolflerButtons. Each lookup is null-checked
 * in turn, and the first miss aborts with a NullPointerException naming its ID. On success, the
 * private constructor stores every reference in final fields that stay fixed for the life of the
 * binding.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;

public final class ActivityFirstTimeWelcomeScreen1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView imgCourseLogo;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  @NonNull
  public final GolflerButton welcomeLoginCourseStaff;

  @NonNull
  public final LinearLayout welcomePagerDots;

  /**
   * This is the androidx ViewPager class, so the layout must declare that class or a subclass for
   * the typed lookup to succeed.
   */
  @NonNull
  public final ViewPager welcomePagerLayout;

  @NonNull
  public final GolflerButton welcomeSignIn;

  @NonNull
  public final GolflerButton welcomeSignUp;

  private ActivityFirstTimeWelcomeScreen1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseName, @NonNull ImageView imgCourseLogo,
      @NonNull LinearLayout welcomeActionLayout,
      @NonNull GolflerButton welcomeLoginCourseStaff, @NonNull LinearLayout welcomePagerDots,
      @NonNull ViewPager welcomePagerLayout, @NonNull GolflerButton welcomeSignIn,
      @NonNull GolflerButton welcomeSignUp) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.imgCourseLogo = imgCourseLogo;
    this.welcomeActionLayout = welcomeActionLayout;
    this.welcomeLoginCourseStaff = welcomeLoginCourseStaff;
    this.welcomePagerDots = welcomePagerDots;
    this.welcomePagerLayout = welcomePagerLayout;
    this.welcomeSignIn = welcomeSignIn;
    this.welcomeSignUp = welcomeSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // still returning the inflated root itself.
    View root = inflater.inflate(R.layout.activity_first_time_welcome_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreen1Binding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched at each step, so after a break it is exactly the one whose
    // lookup returned null.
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

      id = R.id.welcome_action_layout;
      LinearLayout welcomeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionLayout == null) {
        break missingId;
      }

      id = R.id.welcome_login_course_staff;
      GolflerButton welcomeLoginCourseStaff = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoginCourseStaff == null) {
        break missingId;
      }

      // welcome_pager_dots is as required as the others; a layout without it fails binding
      // entirely rather than leaving a null field.
      id = R.id.welcome_pager_dots;
      LinearLayout welcomePagerDots = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerDots == null) {
        break missingId;
      }

      id = R.id.welcome_pager_layout;
      ViewPager welcomePagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerLayout == null) {
        break missingId;
      }

      id = R.id.welcome_sign_in;
      GolflerButton welcomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSignIn == null) {
        break missingId;
      }

      id = R.id.welcome_sign_up;
      GolflerButton welcomeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSignUp == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's root to be that class; a
      // different root throws ClassCastException.
      return new ActivityFirstTimeWelcomeScreen1Binding((RelativeLayout) rootView, courseName,
          imgCourseLogo, welcomeActionLayout, welcomeLoginCourseStaff, welcomePagerDots,
          welcomePagerLayout, welcomeSignIn, welcomeSignUp);
    }
    // Only reached when a lookup breaks out; the numeric ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
