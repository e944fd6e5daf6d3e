/*
 * Binds the right-side message item layout: a RelativeLayout root with a top RelativeLayout and
 * three TextViews for message, name and time-ago. inflate produces the root view and passes it to
 * bind. bind resolves layoutTop, txtMessage, txtName and txtTimeAgo by id in that order. It builds
 * the binding only when all four are present; otherwise a NullPointerException names the first
 * missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class RightMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTimeAgo;

  private RightMessageItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull TextView txtMessage, @NonNull TextView txtName,
      @NonNull TextView txtTimeAgo) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTimeAgo = txtTimeAgo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the order is inflate, add, then bind; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.right_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If, say, txtName and txtTimeAgo are both absent, control breaks out at txtName and only
      // that id is reported.
      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTimeAgo;
      TextView txtTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top element.
      return new RightMessageItemLayoutBinding((RelativeLayout) rootView, layoutTop, txtMessage,
          txtName, txtTimeAgo);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
