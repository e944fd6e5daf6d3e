/*
 * Wraps the heads_up_notification layout and exposes only its root LinearLayout, since no child
 * views are looked up. inflate creates the tree, attaches it to the parent only when asked, and
 * hands the root to bind, which checks it for null and casts it.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

public final class HeadsUpNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeadsUpNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadsUpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadsUpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heads_up_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadsUpNotificationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root, and
    // the exception reports the parameter name; a root that is not a LinearLayout still fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeadsUpNotificationBinding((LinearLayout) rootView);
  }
}
