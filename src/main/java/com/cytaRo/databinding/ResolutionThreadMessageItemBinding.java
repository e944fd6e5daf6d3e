/*
 * Binds the resolution-thread message item layout: a LinearLayout root with a divider View and two
 * TextViews, message and threadTitle. bind looks up dividerLine, message and threadTitle by id and
 * throws a NullPointerException naming the first one missing. mainLinearLayout is not looked up;
 * it is taken from the root view itself.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ResolutionThreadMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Same object as rootView, so getRoot and this field return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView threadTitle;

  private ResolutionThreadMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull LinearLayout mainLinearLayout, @NonNull TextView message,
      @NonNull TextView threadTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.mainLinearLayout = mainLinearLayout;
    this.message = message;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionThreadMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resolution_thread_message_item, parent, false);
    // Attaching after inflating lets the parent supply layout params; the parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionThreadMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // No lookup here: the field is the root view itself, cast to LinearLayout. A root of another
      // type throws ClassCastException before message is checked.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      TextView threadTitle = ViewBindings.findChildViewById(rootView, id);
      if (threadTitle == null) {
        break missingId;
      }

      return new ResolutionThreadMessageItemBinding((LinearLayout) rootView, dividerLine,
          mainLinearLayout, message, threadTitle);
    }
    // Reached after a break; id is dividerLine, message or threadTitle, whichever lookup came back
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
