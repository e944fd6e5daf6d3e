/*
 * Binds the message_center_tab_layout layout, whose RelativeLayout root carries an icon and a text
 * child. bind treats the root itself as optionCourseInfo and looks up only the two children. It
 * throws a NullPointerException naming the first missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class MessageCenterTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field refer to one view, and changes
   * made through either one show in both.
   */
  @NonNull
  public final RelativeLayout optionCourseInfo;

  @NonNull
  public final ImageView tabItemIcon;

  @NonNull
  public final GolflerTextView tabItemText;

  private MessageCenterTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout optionCourseInfo, @NonNull ImageView tabItemIcon,
      @NonNull GolflerTextView tabItemText) {
    this.rootView = rootView;
    this.optionCourseInfo = optionCourseInfo;
    this.tabItemIcon = tabItemIcon;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and is done below with addView, so parent only informs layout
    // params. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.message_center_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not looked up by id, since findChildViewById does not match the root view
      // itself. The cast throws a ClassCastException if the root is not a RelativeLayout, before
      // any child lookup runs.
      RelativeLayout optionCourseInfo = (RelativeLayout) rootView;

      id = R.id.tab_item_icon;
      ImageView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      GolflerTextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      return new MessageCenterTabLayoutBinding((RelativeLayout) rootView, optionCourseInfo,
          tabItemIcon, tabItemText);
    }
    // Only a missing icon or text view reaches this line. The id left by the break names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
