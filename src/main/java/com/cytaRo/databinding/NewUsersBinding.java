/*
 * Binds the new_users layout, a RelativeLayout root with four required children named del, edit,
 * lin and snacks. Either inflate overload builds the tree and passes it to bind. bind looks the
 * children up by id, throws naming the first absent one, and otherwise wraps them with the root.
 * Callers use the public fields and install the tree via getRoot.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class NewUsersBinding implements ViewBinding {
  /**
   * bind casts the received view to RelativeLayout after its lookups, so the layout's top element
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView snacks;

  private NewUsersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull ImageView edit, @NonNull LinearLayout lin, @NonNull TextView snacks) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.lin = lin;
    this.snacks = snacks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout's own root;
    // attaching happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUsersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run del, edit, lin, snacks; if edit and snacks are both absent, the error names
      // edit.
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.snacks;
      TextView snacks = ViewBindings.findChildViewById(rootView, id);
      if (snacks == null) {
        break missingId;
      }

      return new NewUsersBinding((RelativeLayout) rootView, del, edit, lin, snacks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
