/*
 * Binds the five children of the amenities_list_row_item layout to final fields, with a
 * RelativeLayout as root. Views come either from the inflate methods, which create the layout and
 * pass its root to bind, or from a root handed straight to bind. bind checks the ids in a fixed
 * order and throws on the first one absent, so every field of a returned binding is set.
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

public final class AmenitiesListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView courseListItemBottomBar;

  /**
   * The name and address fields are the project's GolflerTextView, so the layout must declare that
   * class under these ids, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GolflerTextView courseListItemCourseAddress;

  @NonNull
  public final LinearLayout courseListItemCourseLayout;

  @NonNull
  public final GolflerTextView courseListItemCourseName;

  @NonNull
  public final ImageView courseListItemLeftBar;

  private AmenitiesListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView courseListItemBottomBar,
      @NonNull GolflerTextView courseListItemCourseAddress,
      @NonNull LinearLayout courseListItemCourseLayout,
      @NonNull GolflerTextView courseListItemCourseName, @NonNull ImageView courseListItemLeftBar) {
    this.rootView = rootView;
    this.courseListItemBottomBar = courseListItemBottomBar;
    this.courseListItemCourseAddress = courseListItemCourseAddress;
    this.courseListItemCourseLayout = courseListItemCourseLayout;
    this.courseListItemCourseName = courseListItemCourseName;
    this.courseListItemLeftBar = courseListItemLeftBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenitiesListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only helps size the root; with it true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AmenitiesListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amenities_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenitiesListRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. For example, if
    // the bottom bar and the address are found but course_list_item_course_layout is absent, the
    // third check breaks and the message carries that id's resource name.
    missingId: {
      id = R.id.course_list_item_bottom_bar;
      ImageView courseListItemBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemBottomBar == null) {
        break missingId;
      }

      id = R.id.course_list_item_course_address;
      GolflerTextView courseListItemCourseAddress = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemCourseAddress == null) {
        break missingId;
      }

      id = R.id.course_list_item_course_layout;
      LinearLayout courseListItemCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemCourseLayout == null) {
        break missingId;
      }

      id = R.id.course_list_item_course_name;
      GolflerTextView courseListItemCourseName = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemCourseName == null) {
        break missingId;
      }

      id = R.id.course_list_item_left_bar;
      ImageView courseListItemLeftBar = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemLeftBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type fails here even when
      // all five children exist.
      return new AmenitiesListRowItemBinding((RelativeLayout) rootView, courseListItemBottomBar,
          courseListItemCourseAddress, courseListItemCourseLayout, courseListItemCourseName,
          courseListItemLeftBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
