/*
 * Gives typed access to the views of the activity_share_golfler layout, whose root is a
 * LinearLayout. The layout holds six share rows, and each row has a layout and an arrow image.
 * Both inflate overloads end in bind, which looks up every required child by id. bind either
 * builds the binding or throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding always reflects the view tree it was bound to.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * A view binding class for the activity_share_golfler.xml layout file.
 */
public final class ActivityShareGolflerBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareEmailArrow;

  @NonNull
  public final LinearLayout shareEmailLayout;

  @NonNull
  public final LinearLayout shareFacebookLayout;

  @NonNull
  public final ImageView shareFbArrow;

  @NonNull
  public final ImageView shareGoogleArrow;

  @NonNull
  public final LinearLayout shareGoogleLayout;

  @NonNull
  public final ImageView shareMessageArrow;

  @NonNull
  public final LinearLayout shareMessageLayout;

  @NonNull
  public final ImageView shareTwitterArrow;

  @NonNull
  public final LinearLayout shareTwitterLayout;

  @NonNull
  public final ImageView shareWhatsappArrow;

  @NonNull
  public final LinearLayout shareWhatsappLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityShareGolflerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareEmailArrow, @NonNull LinearLayout shareEmailLayout,
      @NonNull LinearLayout shareFacebookLayout, @NonNull ImageView shareFbArrow,
      @NonNull ImageView shareGoogleArrow, @NonNull LinearLayout shareGoogleLayout,
      @NonNull ImageView shareMessageArrow, @NonNull LinearLayout shareMessageLayout,
      @NonNull ImageView shareTwitterArrow, @NonNull LinearLayout shareTwitterLayout,
      @NonNull ImageView shareWhatsappArrow, @NonNull LinearLayout shareWhatsappLayout) {
    this.rootView = rootView;
    this.shareEmailArrow = shareEmailArrow;
    this.shareEmailLayout = shareEmailLayout;
    this.shareFacebookLayout = shareFacebookLayout;
    this.shareFbArrow = shareFbArrow;
    this.shareGoogleArrow = shareGoogleArrow;
    this.shareGoogleLayout = shareGoogleLayout;
    this.shareMessageArrow = shareMessageArrow;
    this.shareMessageLayout = shareMessageLayout;
    this.shareTwitterArrow = shareTwitterArrow;
    this.shareTwitterLayout = shareTwitterLayout;
    this.shareWhatsappArrow = shareWhatsappArrow;
    this.shareWhatsappLayout = shareWhatsappLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGolflerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGolflerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root, and then
    // attaches it by hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_golfler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGolflerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that was missing.
    int id;
    // A failed lookup breaks out of this block to the error path below. Reaching the end of the
    // block means all twelve views were found.
    missingId: {
      id = R.id.share_email_arrow;
      // findChildViewById searches the views below rootView. The lookups run in a fixed order, so
      // if several views are absent only the first is reported, and that is share_email_arrow when
      // it is among them.
      ImageView shareEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailArrow == null) {
        break missingId;
      }

      id = R.id.share_email_layout;
      LinearLayout shareEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareEmailLayout == null) {
        break missingId;
      }

      id = R.id.share_facebook_layout;
      LinearLayout shareFacebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebookLayout == null) {
        break missingId;
      }

      id = R.id.share_fb_arrow;
      ImageView shareFbArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareFbArrow == null) {
        break missingId;
      }

      id = R.id.share_google_arrow;
      ImageView shareGoogleArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareGoogleArrow == null) {
        break missingId;
      }

      id = R.id.share_google_layout;
      LinearLayout shareGoogleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareGoogleLayout == null) {
        break missingId;
      }

      id = R.id.share_message_arrow;
      ImageView shareMessageArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageArrow == null) {
        break missingId;
      }

      id = R.id.share_message_layout;
      LinearLayout shareMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageLayout == null) {
        break missingId;
      }

      id = R.id.share_twitter_arrow;
      ImageView shareTwitterArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterArrow == null) {
        break missingId;
      }

      id = R.id.share_twitter_layout;
      LinearLayout shareTwitterLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterLayout == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_arrow;
      ImageView shareWhatsappArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappArrow == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_layout;
      LinearLayout shareWhatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsappLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Binding a view of another type throws
      // ClassCastException here.
      return new ActivityShareGolflerBinding((LinearLayout) rootView, shareEmailArrow,
          shareEmailLayout, shareFacebookLayout, shareFbArrow, shareGoogleArrow,
          shareGoogleLayout, shareMessageArrow, shareMessageLayout, shareTwitterArrow,
          shareTwitterLayout, shareWhatsappArrow, shareWhatsappLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // share_fb_arrow is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
