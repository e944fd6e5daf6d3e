/*
 * Holds the four required views of the events_list_item layout under its LinearLayout root.
 * Inflation always detaches first, optionally adds the root to the parent, and passes it to bind;
 * bind checks the children in the order events layout, image, description, title and stops at the
 * first one it cannot find, throwing a NullPointerException with that id's resource name.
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

public final class EventsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout eventsLayout;

  @NonNull
  public final ImageView imgViewEvent;

  @NonNull
  public final GolflerTextView txtEventDiscription;

  @NonNull
  public final GolflerTextView txtEventTitle;

  private EventsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout eventsLayout, @NonNull ImageView imgViewEvent,
      @NonNull GolflerTextView txtEventDiscription, @NonNull GolflerTextView txtEventTitle) {
    this.rootView = rootView;
    this.eventsLayout = eventsLayout;
    this.imgViewEvent = imgViewEvent;
    this.txtEventDiscription = txtEventDiscription;
    this.txtEventTitle = txtEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item root itself; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.events_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error code; id then still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.events_layout;
      RelativeLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.img_view_event;
      ImageView imgViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEvent == null) {
        break missingId;
      }

      id = R.id.txt_event_discription;
      GolflerTextView txtEventDiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDiscription == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      GolflerTextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EventsListItemBinding((LinearLayout) rootView, eventsLayout, imgViewEvent,
          txtEventDiscription, txtEventTitle);
    }
    // getResourceName gives the package-qualified name, so the message names the view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
