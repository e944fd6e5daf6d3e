/*
 * Finds and holds the views of a tab item layout: an icon and a text under a LinearLayout root,
 * which is also exposed as optionCourseInfo. inflate inflates layout_tab_item, attaches it only on
 * request and passes the root to bind. bind checks the icon and then the text. It builds the
 * object only when both exist and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionCourseInfo;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final TextView tabItemText;

  private LayoutTabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionCourseInfo,
      @NonNull ImageView tabItemIcon, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.optionCourseInfo = optionCourseInfo;
    this.tabItemIcon = tabItemIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // optionCourseInfo is the root itself, so it needs no lookup and cannot be missing; getRoot
      // and this field return the same view.
      LinearLayout optionCourseInfo = (LinearLayout) rootView;

      id = R.id.tab_item_icon;
      // If the icon is missing, the text is never looked up and the exception names tab_item_icon.
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      TextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      return new LayoutTabItemBinding((LinearLayout) rootView, optionCourseInfo, tabItemIcon,
          tabItemText);
    }
    // getResourceName gives the full name of the id that was last set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
