package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytaRo.R;

/**
 * A view containing {@code R.layout.nav_header_main} as it's root view, where each identified field has a corresponding
 * property. Use the identified fields to interact with the View without needing to do
 * explicit {@code findViewById(int)} calls.
 * <p>
 * To create an instance, use {@link #inflate(LayoutInflater)},  {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link #bind(View)}.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout menuUserProfile;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout menuUserProfile) {
    this.rootView = rootView;
    this.menuUserProfile = menuUserProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are resolved against it, but it is not attached
    // here. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name rather than failing later on a cast or a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is menu_user_profile, so both fields refer to the same RelativeLayout. A
    // root of any other type throws ClassCastException.
    RelativeLayout menuUserProfile = (RelativeLayout) rootView;

    return new NavHeaderMainBinding((RelativeLayout) rootView, menuUserProfile);
  }
}
