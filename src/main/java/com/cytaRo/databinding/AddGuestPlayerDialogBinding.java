/*
 * Binds the add_guest_player_dialog layout, whose root is a RelativeLayout holding two EditText
 * fields and a RoundedImageView. inflate produces the tree and passes its root to bind. bind
 * resolves the three children in order and builds the holder only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;

public final class AddGuestPlayerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText guestFirstname;

  @NonNull
  public final EditText guestLastname;

  @NonNull
  public final RoundedImageView guestPicture;

  /**
   * Called only by bind with views it has already found; the constructor stores them unchanged.
   */
  private AddGuestPlayerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText guestFirstname, @NonNull EditText guestLastname,
      @NonNull RoundedImageView guestPicture) {
    this.rootView = rootView;
    this.guestFirstname = guestFirstname;
    this.guestLastname = guestLastname;
    this.guestPicture = guestPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuestPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns this layout's root. Attaching, if requested, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_guest_player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestPlayerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Unlike the bottom-sheet bindings in this package, no root alias is taken first, so the
    // root's type is checked only by the cast when constructing.
    missingId: {
      id = R.id.guest_firstname;
      EditText guestFirstname = ViewBindings.findChildViewById(rootView, id);
      if (guestFirstname == null) {
        break missingId;
      }

      id = R.id.guest_lastname;
      EditText guestLastname = ViewBindings.findChildViewById(rootView, id);
      if (guestLastname == null) {
        break missingId;
      }

      id = R.id.guest_picture;
      RoundedImageView guestPicture = ViewBindings.findChildViewById(rootView, id);
      if (guestPicture == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups, so a missing child is reported before a
      // wrong root type would be.
      return new AddGuestPlayerDialogBinding((RelativeLayout) rootView, guestFirstname, guestLastname,
          guestPicture);
    }
    // Example: if both name fields exist but guest_picture does not, id holds R.id.guest_picture
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
