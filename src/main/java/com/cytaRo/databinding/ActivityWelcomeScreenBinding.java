/*
 * Gathers the views of the welcome screen layout, whose root is a LinearLayout, into one object.
 * inflate builds R.layout.activity_welcome_screen and calls bind, which finds each child by id,
 * stopping at the first missing one and throwing NullPointerException with its resource name. The
 * field lin is not looked up by id: bind sets it to the root view, so lin and getRoot() refer to
 * the same LinearLayout. The constructor is private, so bind is the only way an instance is
 * created.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityWelcomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final RelativeLayout confirmLayout;

  @NonNull
  public final Button courseLoginButton;

  @NonNull
  public final RelativeLayout courseRelativeLayout;

  @NonNull
  public final TextView coursesTab;

  /**
   * Typed only as View, so the lookup accepts any view class declared under emptyView; callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout golferLinearLayout;

  @NonNull
  public final LinearLayout header;

  /**
   * The same object as rootView, because bind assigns the root itself instead of a child found by
   * id.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView loggedInUsername;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView playersTab;

  @NonNull
  public final RelativeLayout profilePicRelativeLayout;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final ImageView userPic;

  @NonNull
  public final TextView welcome;

  private ActivityWelcomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogo, @NonNull RelativeLayout confirmLayout,
      @NonNull Button courseLoginButton, @NonNull RelativeLayout courseRelativeLayout,
      @NonNull TextView coursesTab, @NonNull View emptyView,
      @NonNull LinearLayout golferLinearLayout, @NonNull LinearLayout header,
      @NonNull LinearLayout lin, @NonNull TextView loggedInUsername, @NonNull Button loginButton,
      @NonNull TextView playersTab, @NonNull RelativeLayout profilePicRelativeLayout,
      @NonNull Button registrationButton, @NonNull ImageView userPic, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.confirmLayout = confirmLayout;
    this.courseLoginButton = courseLoginButton;
    this.courseRelativeLayout = courseRelativeLayout;
    this.coursesTab = coursesTab;
    this.emptyView = emptyView;
    this.golferLinearLayout = golferLinearLayout;
    this.header = header;
    this.lin = lin;
    this.loggedInUsername = loggedInUsername;
    this.loginButton = loginButton;
    this.playersTab = playersTab;
    this.profilePicRelativeLayout = profilePicRelativeLayout;
    this.registrationButton = registrationButton;
    this.userPic = userPic;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent only provides layout
    // params, and adding to it happens below.
    View root = inflater.inflate(R.layout.activity_welcome_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: a failed lookup breaks past the return with id naming the missing view; if
    // header is absent, id is R.id.header and lin and all later views are never reached.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      RelativeLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.courseLoginButton;
      Button courseLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginButton == null) {
        break missingId;
      }

      id = R.id.courseRelativeLayout;
      RelativeLayout courseRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRelativeLayout == null) {
        break missingId;
      }

      id = R.id.coursesTab;
      TextView coursesTab = ViewBindings.findChildViewById(rootView, id);
      if (coursesTab == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // With View as the target type, any view class under this id matches, so only a missing id
      // can fail here.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.golferLinearLayout;
      LinearLayout golferLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (golferLinearLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast rather than searched, so there is no id to check; a root that is not a
      // LinearLayout throws ClassCastException before the remaining lookups run.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.loggedInUsername;
      TextView loggedInUsername = ViewBindings.findChildViewById(rootView, id);
      if (loggedInUsername == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.playersTab;
      TextView playersTab = ViewBindings.findChildViewById(rootView, id);
      if (playersTab == null) {
        break missingId;
      }

      id = R.id.profilePicRelativeLayout;
      RelativeLayout profilePicRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePicRelativeLayout == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.userPic;
      ImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // All sixteen views were found, so lin and rootView are passed as the same object in two
      // positions.
      return new ActivityWelcomeScreenBinding((LinearLayout) rootView, appLogo, confirmLayout,
          courseLoginButton, courseRelativeLayout, coursesTab, emptyView, golferLinearLayout,
          header, lin, loggedInUsername, loginButton, playersTab, profilePicRelativeLayout,
          registrationButton, userPic, welcome);
    }
    // Reached only through a break, so id still holds the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
