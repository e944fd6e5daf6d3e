/*
 * Inflates the activity_events_list layout and keeps typed references to its root LinearLayout, a
 * header LinearLayout and a ListView. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each required child by ID and throws as soon as one is absent, so a binding
 * only exists with both children set.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEventsHeader;

  @NonNull
  public final ListView todaysEventsListView;

  private ActivityEventsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEventsHeader, @NonNull ListView todaysEventsListView) {
    this.rootView = rootView;
    this.layoutEventsHeader = layoutEventsHeader;
    this.todaysEventsListView = todaysEventsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id holding the first
    // child that was not found.
    missingId: {
      id = R.id.layout_events_header;
      LinearLayout layoutEventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsHeader == null) {
        break missingId;
      }

      id = R.id.todaysEventsListView;
      ListView todaysEventsListView = ViewBindings.findChildViewById(rootView, id);
      if (todaysEventsListView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEventsListBinding((LinearLayout) rootView, layoutEventsHeader,
          todaysEventsListView);
    }
    // getResourceName turns the int ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
