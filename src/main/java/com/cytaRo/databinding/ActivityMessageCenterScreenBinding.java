/*
 * Gives typed access to three children of the activity_message_center_screen layout under a
 * LinearLayout root: a ViewPager, a TabLayout and a LinearLayout. inflate creates the view tree
 * and passes its root to bind. bind looks up each child by id and returns a binding only when all
 * three are found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytaRo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps no variables or dirty state, and its private constructor means instances come only from
 * bind.
 */
public final class ActivityMessageCenterScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager messageCategoryContainer;

  @NonNull
  public final TabLayout messageCategoryTabs;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  private ActivityMessageCenterScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager messageCategoryContainer, @NonNull TabLayout messageCategoryTabs,
      @NonNull LinearLayout selectCourseHeadingLayout) {
    this.rootView = rootView;
    this.messageCategoryContainer = messageCategoryContainer;
    this.messageCategoryTabs = messageCategoryTabs;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_message_center_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterScreenBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.message_category_container;
      ViewPager messageCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCategoryContainer == null) {
        break missingId;
      }

      id = R.id.message_category_tabs;
      TabLayout messageCategoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (messageCategoryTabs == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessageCenterScreenBinding((LinearLayout) rootView,
          messageCategoryContainer, messageCategoryTabs, selectCourseHeadingLayout);
    }
    // For example, a missing tab view leaves id at R.id.message_category_tabs, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
