/*
 * Gives typed access to the twelve child views of the listitem_discuss_golfer layout, whose root
 * is a RelativeLayout. The views form two matching sets, one plain and one with the suffix 2. Each
 * set has a comment TextView, a date TextView, an ImageView, a CircularImageView and two
 * RelativeLayouts. inflate creates the layout detached, adds it to the parent when asked, and
 * calls bind. bind fetches each child by id in field order and stops at the first one that is
 * missing, which it reports in a NullPointerException.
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

import com.admin.CircularImageView;
import com.cytaRo.R;

public final class ListitemDiscussGolferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView comment2;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final CircularImageView userImage2;

  @NonNull
  public final RelativeLayout wrapper;

  @NonNull
  public final RelativeLayout wrapper2;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every lookup
   * has succeeded.
   */
  private ListitemDiscussGolferBinding(@NonNull RelativeLayout rootView, @NonNull TextView comment,
      @NonNull TextView comment2, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull RelativeLayout r1,
      @NonNull RelativeLayout r2, @NonNull CircularImageView userImage,
      @NonNull CircularImageView userImage2, @NonNull RelativeLayout wrapper,
      @NonNull RelativeLayout wrapper2) {
    this.rootView = rootView;
    this.comment = comment;
    this.comment2 = comment2;
    this.date1 = date1;
    this.date2 = date2;
    this.image = image;
    this.image2 = image2;
    this.r1 = r1;
    this.r2 = r2;
    this.userImage = userImage;
    this.userImage2 = userImage2;
    this.wrapper = wrapper;
    this.wrapper2 = wrapper2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDiscussGolferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDiscussGolferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; passing true would
    // return the parent and make the bind below fail.
    View root = inflater.inflate(R.layout.listitem_discuss_golfer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDiscussGolferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.comment;
      // Each lookup searches the descendants of rootView for the id and yields null when no such
      // view exists.
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_2;
      TextView comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.date_1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.r_1;
      RelativeLayout r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_2;
      RelativeLayout r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircularImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_2;
      CircularImageView userImage2 = ViewBindings.findChildViewById(rootView, id);
      if (userImage2 == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      id = R.id.wrapper_2;
      RelativeLayout wrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (wrapper2 == null) {
        break missingId;
      }

      // Reaching this point means all twelve lookups succeeded; the cast requires the root of the
      // layout to be a RelativeLayout.
      return new ListitemDiscussGolferBinding((RelativeLayout) rootView, comment, comment2, date1,
          date2, image, image2, r1, r2, userImage, userImage2, wrapper, wrapper2);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised instead of returned, so no binding with null fields can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
