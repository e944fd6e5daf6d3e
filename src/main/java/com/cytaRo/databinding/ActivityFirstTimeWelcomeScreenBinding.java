/*
 * Binds the activity_first_time_welcome_screen layout. inflate builds it, and bind collects an
 * ImageView, a LinearLayout and two GolflerButtons by ID, throwing a NullPointerException that
 * names the first one not found. welcomeBg differs from the other fields: it is not looked up but
 * taken from the root view itself.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;

public final class ActivityFirstTimeWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout welcomeActionLayout;

  /**
   * Refers to the same object as rootView, so getRoot() and welcomeBg return one view.
   */
  @NonNull
  public final RelativeLayout welcomeBg;

  @NonNull
  public final GolflerButton welcomeSignIn;

  @NonNull
  public final GolflerButton welcomeSignUp;

  private ActivityFirstTimeWelcomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logo, @NonNull LinearLayout welcomeActionLayout,
      @NonNull RelativeLayout welcomeBg, @NonNull GolflerButton welcomeSignIn,
      @NonNull GolflerButton welcomeSignUp) {
    this.rootView = rootView;
    this.logo = logo;
    this.welcomeActionLayout = welcomeActionLayout;
    this.welcomeBg = welcomeBg;
    this.welcomeSignIn = welcomeSignIn;
    this.welcomeSignUp = welcomeSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind then uses as
    // welcomeBg.
    View root = inflater.inflate(R.layout.activity_first_time_welcome_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeWelcomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.welcome_action_layout;
      LinearLayout welcomeActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly and id keeps its previous value, so
      // this step can never be the one the error message reports.
      RelativeLayout welcomeBg = (RelativeLayout) rootView;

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

      // rootView is cast to RelativeLayout again here; both casts yield the same reference as
      // welcomeBg.
      return new ActivityFirstTimeWelcomeScreenBinding((RelativeLayout) rootView, logo,
          welcomeActionLayout, welcomeBg, welcomeSignIn, welcomeSignUp);
    }
    // Reached only when one of the four lookups breaks out, with id set to that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
