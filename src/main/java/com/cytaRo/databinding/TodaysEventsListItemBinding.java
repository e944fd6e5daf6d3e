/*
 * View binding for one row of the today's-events list. The inflate overloads build the tree and
 * pass it to bind, which looks up five required views in a fixed order: image, end time, start
 * time, the "to" label and title. The first lookup that returns null stops the search and throws a
 * NullPointerException naming that id, so a binding is built only when all five exist under the
 * LinearLayout root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class TodaysEventsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dateImageVIew;

  @NonNull
  public final GolflerTextView eventEndTime;

  @NonNull
  public final GolflerTextView eventStartTime;

  @NonNull
  public final TextView to;

  @NonNull
  public final GolflerTextView txtEventTitle;

  private TodaysEventsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dateImageVIew, @NonNull GolflerTextView eventEndTime,
      @NonNull GolflerTextView eventStartTime, @NonNull TextView to,
      @NonNull GolflerTextView txtEventTitle) {
    this.rootView = rootView;
    this.dateImageVIew = dateImageVIew;
    this.eventEndTime = eventEndTime;
    this.eventStartTime = eventStartTime;
    this.to = to;
    this.txtEventTitle = txtEventTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysEventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysEventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached and the root is added to the parent afterwards, keeping getRoot
    // pointing at the row view rather than the parent. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.todays_events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysEventsListItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails the break leaves id on the view
    // that is missing. For example, if eventStartTime is absent, id still equals
    // R.id.eventStartTime when the exception is built, and the to and title lookups never run.
    int id;
    missingId: {
      id = R.id.dateImageVIew;
      // findChildViewById searches below the root and returns null when no view has the id, which
      // sends control straight to the exception after the block.
      AppCompatImageView dateImageVIew = ViewBindings.findChildViewById(rootView, id);
      if (dateImageVIew == null) {
        break missingId;
      }

      id = R.id.eventEndTime;
      GolflerTextView eventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.eventStartTime;
      GolflerTextView eventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (eventStartTime == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.txtEventTitle;
      GolflerTextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the row's top view to be a
      // LinearLayout.
      return new TodaysEventsListItemBinding((LinearLayout) rootView, dateImageVIew, eventEndTime,
          eventStartTime, to, txtEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
