/*
 * Wraps the new chat screen layout, whose root is a LinearLayout. It gives typed access to a chat
 * ListView, a search field of the project's GolflerEditText class, a refresh RelativeLayout and
 * two course heading and search LinearLayouts. The inflate overloads create the view tree and pass
 * its root to bind. bind finds the five children by id in order and fails fast with a
 * NullPointerException naming the first id that is absent.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;

/**
 * A view containing {@code R.layout.new_chat_activity_layout} as it's root view, where each identified field has a corresponding
 * property. Use the identified fields to interact with the View without needing to do
 * explicit {@code findViewById(int)} calls.
 * <p>
 * To create an instance, use {@link #inflate(LayoutInflater)},  {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)}.
 */
public final class NewChatActivityLayoutBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView chatList;

  @NonNull
  public final GolflerEditText searchGolfer;

  @NonNull
  public final RelativeLayout selectChatListRefresh;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  /**
   * Only bind calls this, once every required child is known to be non-null.
   */
  private NewChatActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView chatList,
      @NonNull GolflerEditText searchGolfer, @NonNull RelativeLayout selectChatListRefresh,
      @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull LinearLayout selectCourseSearchLayout) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.searchGolfer = searchGolfer;
    this.selectChatListRefresh = selectChatListRefresh;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so bind still gets the root and not the
    // parent.
    View root = inflater.inflate(R.layout.new_chat_activity_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChatActivityLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    // A null from any lookup breaks out to the error path; reaching the return means all five
    // views were found.
    missingId: {
      id = R.id.chat_list;
      ListView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.search_golfer;
      // GolflerEditText is a project class; a view with this id but another class throws
      // ClassCastException.
      GolflerEditText searchGolfer = ViewBindings.findChildViewById(rootView, id);
      if (searchGolfer == null) {
        break missingId;
      }

      id = R.id.select_chat_list_refresh;
      RelativeLayout selectChatListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (selectChatListRefresh == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.select_course_search_layout;
      LinearLayout selectCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another class fails here, even when all
      // children exist.
      return new NewChatActivityLayoutBinding((LinearLayout) rootView, chatList, searchGolfer,
          selectChatListRefresh, selectCourseHeadingLayout, selectCourseSearchLayout);
    }
    // For example, if no view has R.id.chat_list, id still holds it and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
