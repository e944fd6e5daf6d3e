/*
 * Binds the resolution-center message item layout: a LinearLayout root holding
 * courseListItemCourseLayout, two GolflerTextViews (golfCourseName, messageTitle), two TextViews
 * for their thread_ counterparts, and a time TextView. inflate creates the root and hands it to
 * bind. bind resolves the six children by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find. All fields are final and set once in
 * the private constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ResolutionCenterMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout courseListItemCourseLayout;

  @NonNull
  public final GolflerTextView golfCourseName;

  @NonNull
  public final GolflerTextView messageTitle;

  /**
   * A separate view from golfCourseName; bind requires both to exist.
   */
  @NonNull
  public final TextView threadGolfCourseName;

  @NonNull
  public final TextView threadMessageTitle;

  @NonNull
  public final TextView timeTextview;

  private ResolutionCenterMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseListItemCourseLayout, @NonNull GolflerTextView golfCourseName,
      @NonNull GolflerTextView messageTitle, @NonNull TextView threadGolfCourseName,
      @NonNull TextView threadMessageTitle, @NonNull TextView timeTextview) {
    this.rootView = rootView;
    this.courseListItemCourseLayout = courseListItemCourseLayout;
    this.golfCourseName = golfCourseName;
    this.messageTitle = messageTitle;
    this.threadGolfCourseName = threadGolfCourseName;
    this.threadMessageTitle = threadMessageTitle;
    this.timeTextview = timeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionCenterMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionCenterMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so layout params come from the parent, then attaches by
    // hand; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.resolution_center_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionCenterMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Check order fixes which id is reported: if course_list_item_course_layout and
      // time_textview are both absent, the message names the former.
      id = R.id.course_list_item_course_layout;
      LinearLayout courseListItemCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemCourseLayout == null) {
        break missingId;
      }

      id = R.id.golfCourseName;
      GolflerTextView golfCourseName = ViewBindings.findChildViewById(rootView, id);
      if (golfCourseName == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      GolflerTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.thread_golfCourseName;
      TextView threadGolfCourseName = ViewBindings.findChildViewById(rootView, id);
      if (threadGolfCourseName == null) {
        break missingId;
      }

      id = R.id.thread_messageTitle;
      TextView threadMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadMessageTitle == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ResolutionCenterMessageItemBinding((LinearLayout) rootView,
          courseListItemCourseLayout, golfCourseName, messageTitle, threadGolfCourseName,
          threadMessageTitle, timeTextview);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
