/*
 * View binding for one page of the welcome pager. The inflate overloads build the tree and call
 * bind, which takes the root itself as welcomePagerItem and then looks up four required views
 * below it: description, image, inner layout and title, in that order. The first missing one stops
 * the search and raises a NullPointerException naming its id, so every field of a returned binding
 * is set.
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
import com.cytaRo.views.GolflerTextView;

public final class ViewWelcomePagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout welcomePagerItem;

  @NonNull
  public final GolflerTextView welcomePagerItemDescription;

  @NonNull
  public final ImageView welcomePagerItemImage;

  @NonNull
  public final LinearLayout welcomePagerItemLayout;

  @NonNull
  public final GolflerTextView welcomePagerItemTitle;

  private ViewWelcomePagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout welcomePagerItem,
      @NonNull GolflerTextView welcomePagerItemDescription,
      @NonNull ImageView welcomePagerItemImage, @NonNull LinearLayout welcomePagerItemLayout,
      @NonNull GolflerTextView welcomePagerItemTitle) {
    this.rootView = rootView;
    this.welcomePagerItem = welcomePagerItem;
    this.welcomePagerItemDescription = welcomePagerItemDescription;
    this.welcomePagerItemImage = welcomePagerItemImage;
    this.welcomePagerItemLayout = welcomePagerItemLayout;
    this.welcomePagerItemTitle = welcomePagerItemTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWelcomePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWelcomePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The page is inflated unattached and added to the parent only when asked, so getRoot is
    // always the page's own RelativeLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_welcome_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWelcomePagerItemBinding bind(@NonNull View rootView) {
    // The root view doubles as welcomePagerItem, so it needs no lookup; a root that is not a
    // RelativeLayout throws ClassCastException here, before any id is checked.
    RelativeLayout welcomePagerItem = (RelativeLayout) rootView;

    // Each lookup overwrites id first, so after a break it names the failed view. For example, if
    // the image is missing, the description was found, the layout and title lookups are skipped,
    // and the message names welcome_pager_item_image.
    int id;
    missingId: {
      id = R.id.welcome_pager_item_description;
      // findChildViewById searches only below the root and returns null when no view carries the
      // id.
      GolflerTextView welcomePagerItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerItemDescription == null) {
        break missingId;
      }

      id = R.id.welcome_pager_item_image;
      ImageView welcomePagerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerItemImage == null) {
        break missingId;
      }

      id = R.id.welcome_pager_item_layout;
      LinearLayout welcomePagerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerItemLayout == null) {
        break missingId;
      }

      id = R.id.welcome_pager_item_title;
      GolflerTextView welcomePagerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomePagerItemTitle == null) {
        break missingId;
      }

      // rootView and welcomePagerItem are the same object, so both fields refer to one view.
      return new ViewWelcomePagerItemBinding((RelativeLayout) rootView, welcomePagerItem,
          welcomePagerItemDescription, welcomePagerItemImage, welcomePagerItemLayout,
          welcomePagerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
