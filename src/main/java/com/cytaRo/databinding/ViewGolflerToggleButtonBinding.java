/*
 * View binding for the toggle-button layout. The inflate overloads build the tree and call bind,
 * which treats the root itself as the button's layout and looks up one required text view below
 * it. The binding holds the same LinearLayout twice, as rootView and as golflerToggleButtonLayout;
 * a missing text view raises a NullPointerException naming its id.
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

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ViewGolflerToggleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout golflerToggleButtonLayout;

  @NonNull
  public final GolflerTextView golflerToggleButtonText;

  private ViewGolflerToggleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout golflerToggleButtonLayout,
      @NonNull GolflerTextView golflerToggleButtonText) {
    this.rootView = rootView;
    this.golflerToggleButtonLayout = golflerToggleButtonLayout;
    this.golflerToggleButtonText = golflerToggleButtonText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGolflerToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGolflerToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_golfler_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGolflerToggleButtonBinding bind(@NonNull View rootView) {
    // The root view is itself the view exposed as golflerToggleButtonLayout, so no lookup is
    // needed for it; a root that is not a LinearLayout throws ClassCastException here, before any
    // id check.
    LinearLayout golflerToggleButtonLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The text view is the only lookup; if it is not found below the root, id still holds its
      // value for the exception message.
      id = R.id.golfler_toggle_button_text;
      GolflerTextView golflerToggleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (golflerToggleButtonText == null) {
        break missingId;
      }

      // rootView and golflerToggleButtonLayout are the same object, so changes through either
      // field affect the one view.
      return new ViewGolflerToggleButtonBinding((LinearLayout) rootView, golflerToggleButtonLayout,
          golflerToggleButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
