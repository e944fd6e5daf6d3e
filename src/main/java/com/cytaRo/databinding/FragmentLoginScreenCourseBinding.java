/*
 * Gathers the course login screen's views under a ScrollView root: three image-decorated text
 * fields, three buttons and a text label. inflate creates the layout detached, optionally adds it
 * to a parent, and then calls bind. bind resolves seven ids in a fixed order and constructs the
 * binding only when all seven are found. The first id that does not resolve stops the search and
 * is reported by resource name in a NullPointerException.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.cytaRo.views.GolflerTextView;

public final class FragmentLoginScreenCourseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind finds every view before the constructor runs, so no field of a constructed instance is
   * null.
   */
  @NonNull
  public final GolflerEditTextWithImage courseLoginEmail;

  @NonNull
  public final GolflerEditTextWithImage courseLoginEmailRecoverPassword;

  @NonNull
  public final GolflerEditTextWithImage courseLoginPassword;

  @NonNull
  public final GolflerButton courseLoginRecoverEmailPasswordBtn;

  @NonNull
  public final GolflerButton courseLoginRecoverEmailResetLinkBtn;

  @NonNull
  public final GolflerButton courseLoginSignInBtn;

  @NonNull
  public final GolflerTextView loginRecoverOr;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found in the
   * root's tree.
   */
  private FragmentLoginScreenCourseBinding(@NonNull ScrollView rootView,
      @NonNull GolflerEditTextWithImage courseLoginEmail,
      @NonNull GolflerEditTextWithImage courseLoginEmailRecoverPassword,
      @NonNull GolflerEditTextWithImage courseLoginPassword,
      @NonNull GolflerButton courseLoginRecoverEmailPasswordBtn,
      @NonNull GolflerButton courseLoginRecoverEmailResetLinkBtn,
      @NonNull GolflerButton courseLoginSignInBtn, @NonNull GolflerTextView loginRecoverOr) {
    this.rootView = rootView;
    this.courseLoginEmail = courseLoginEmail;
    this.courseLoginEmailRecoverPassword = courseLoginEmailRecoverPassword;
    this.courseLoginPassword = courseLoginPassword;
    this.courseLoginRecoverEmailPasswordBtn = courseLoginRecoverEmailPasswordBtn;
    this.courseLoginRecoverEmailResetLinkBtn = courseLoginRecoverEmailResetLinkBtn;
    this.courseLoginSignInBtn = courseLoginSignInBtn;
    this.loginRecoverOr = loginRecoverOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ScrollView itself for bind to cast. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_screen_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenCourseBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the failing id is still available after a break.
    int id;
    missingId: {
      // Order decides what is reported. If both course_login_email and course_login_password are
      // absent, only course_login_email appears in the message, because the search stops at the
      // first null.
      id = R.id.course_login_email;
      GolflerEditTextWithImage courseLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginEmail == null) {
        break missingId;
      }

      id = R.id.course_login_email_recover_password;
      GolflerEditTextWithImage courseLoginEmailRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginEmailRecoverPassword == null) {
        break missingId;
      }

      id = R.id.course_login_password;
      GolflerEditTextWithImage courseLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginPassword == null) {
        break missingId;
      }

      id = R.id.course_login_recover_email_password_btn;
      GolflerButton courseLoginRecoverEmailPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginRecoverEmailPasswordBtn == null) {
        break missingId;
      }

      id = R.id.course_login_recover_email_reset_link_btn;
      GolflerButton courseLoginRecoverEmailResetLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginRecoverEmailResetLinkBtn == null) {
        break missingId;
      }

      id = R.id.course_login_sign_in_btn;
      GolflerButton courseLoginSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseLoginSignInBtn == null) {
        break missingId;
      }

      id = R.id.login_recover_or;
      GolflerTextView loginRecoverOr = ViewBindings.findChildViewById(rootView, id);
      if (loginRecoverOr == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with another root type throws ClassCastException
      // here.
      return new FragmentLoginScreenCourseBinding((ScrollView) rootView, courseLoginEmail,
          courseLoginEmailRecoverPassword, courseLoginPassword,
          courseLoginRecoverEmailPasswordBtn, courseLoginRecoverEmailResetLinkBtn,
          courseLoginSignInBtn, loginRecoverOr);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
