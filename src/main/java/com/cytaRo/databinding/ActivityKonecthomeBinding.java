/*
 * Binds the activity_konecthome layout, whose only exposed view is its root LinearLayout. No child
 * lookups are made, so bind just rejects null and casts.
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

public final class ActivityKonecthomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityKonecthomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonecthomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonecthomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_konecthome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonecthomeBinding bind(@NonNull View rootView) {
    // Without this check a null root would slip through, because casting null succeeds in Java and
    // getRoot would then return null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityKonecthomeBinding((LinearLayout) rootView);
  }
}
