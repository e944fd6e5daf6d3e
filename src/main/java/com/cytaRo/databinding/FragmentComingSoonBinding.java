/*
 * Binds a layout whose root is a single ImageView with no children to look up, so bind only checks
 * for null and casts.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

import java.util.Objects;

public final class FragmentComingSoonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FragmentComingSoonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of inside the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not an ImageView throws ClassCastException.
    return new FragmentComingSoonBinding((ImageView) rootView);
  }
}
