/*
 * Binds the twelve views of the activity_course_contact layout to final fields under a
 * LinearLayout root. inflate creates the tree unattached, attaches it itself when asked, and
 * delegates to bind. bind resolves the ids one at a time in a fixed order and leaves at the first
 * one not found, so a layout missing several views reports only the earliest. The private
 * constructor runs only after every lookup has succeeded.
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

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ActivityCourseContactBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactCourseAddress;

  /**
   * GolflerTextView is a project view class; bind assigns the found view to this type, so a plain
   * TextView under this id would throw ClassCastException there.
   */
  @NonNull
  public final GolflerTextView contactCourseEmail;

  @NonNull
  public final ImageView contactCourseLogo;

  @NonNull
  public final GolflerTextView contactCourseName;

  @NonNull
  public final RelativeLayout contactCoursePhnLayout;

  @NonNull
  public final TextView contactPhnNoTextview;

  @NonNull
  public final ImageView contactimglogo;

  @NonNull
  public final ImageView googleMapNavigate;

  @NonNull
  public final RelativeLayout mapLinearLayout;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final TextView textname1;

  @NonNull
  public final TextView tvVisit;

  private ActivityCourseContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactCourseAddress, @NonNull GolflerTextView contactCourseEmail,
      @NonNull ImageView contactCourseLogo, @NonNull GolflerTextView contactCourseName,
      @NonNull RelativeLayout contactCoursePhnLayout, @NonNull TextView contactPhnNoTextview,
      @NonNull ImageView contactimglogo, @NonNull ImageView googleMapNavigate,
      @NonNull RelativeLayout mapLinearLayout, @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull TextView textname1, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.contactCourseAddress = contactCourseAddress;
    this.contactCourseEmail = contactCourseEmail;
    this.contactCourseLogo = contactCourseLogo;
    this.contactCourseName = contactCourseName;
    this.contactCoursePhnLayout = contactCoursePhnLayout;
    this.contactPhnNoTextview = contactPhnNoTextview;
    this.contactimglogo = contactimglogo;
    this.googleMapNavigate = googleMapNavigate;
    this.mapLinearLayout = mapLinearLayout;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.textname1 = textname1;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so that bind
    // receives the root, not the parent.
    View root = inflater.inflate(R.layout.activity_course_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block and skips the return, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.contact_course_address;
      // If rootView is not a ViewGroup, every lookup returns null and contact_course_address,
      // checked first, is reported.
      TextView contactCourseAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactCourseAddress == null) {
        break missingId;
      }

      id = R.id.contact_course_email;
      GolflerTextView contactCourseEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactCourseEmail == null) {
        break missingId;
      }

      id = R.id.contact_course_logo;
      ImageView contactCourseLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactCourseLogo == null) {
        break missingId;
      }

      id = R.id.contact_course_name;
      GolflerTextView contactCourseName = ViewBindings.findChildViewById(rootView, id);
      if (contactCourseName == null) {
        break missingId;
      }

      id = R.id.contact_course_phn_layout;
      RelativeLayout contactCoursePhnLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCoursePhnLayout == null) {
        break missingId;
      }

      id = R.id.contact_phn_no_textview;
      TextView contactPhnNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactPhnNoTextview == null) {
        break missingId;
      }

      id = R.id.contactimglogo;
      ImageView contactimglogo = ViewBindings.findChildViewById(rootView, id);
      if (contactimglogo == null) {
        break missingId;
      }

      id = R.id.google_map_navigate;
      ImageView googleMapNavigate = ViewBindings.findChildViewById(rootView, id);
      if (googleMapNavigate == null) {
        break missingId;
      }

      id = R.id.mapLinearLayout;
      RelativeLayout mapLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLinearLayout == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.textname1;
      TextView textname1 = ViewBindings.findChildViewById(rootView, id);
      if (textname1 == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // The cast of rootView is the only check that the layout root is a LinearLayout, and it runs
      // after all twelve lookups.
      return new ActivityCourseContactBinding((LinearLayout) rootView, contactCourseAddress,
          contactCourseEmail, contactCourseLogo, contactCourseName, contactCoursePhnLayout,
          contactPhnNoTextview, contactimglogo, googleMapNavigate, mapLinearLayout,
          selectCourseHeadingLayout, textname1, tvVisit);
    }
    // Example: if only tv_visit is absent, the eleven earlier checks pass, id holds R.id.tv_visit,
    // and the message ends with com.cytaRo:id/tv_visit.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, a caller never gets a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
