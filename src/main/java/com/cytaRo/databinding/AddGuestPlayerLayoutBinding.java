/*
 * Exposes the add_guest_player_layout views: a GolflerButton, two GolflerEditTextWithImage fields
 * and an ImageView, all under a LinearLayout root. bind finds these four by id in sequence and
 * returns a holder only when every one is found. The root is cast to LinearLayout when
 * constructing, after the lookups. inflate builds the tree first and, if asked, adds it to a
 * parent before binding.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerEditTextWithImage;

public final class AddGuestPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerButton btnAddGuestPlayer;

  @NonNull
  public final GolflerEditTextWithImage gedtFirstName;

  @NonNull
  public final GolflerEditTextWithImage gedtLastName;

  @NonNull
  public final ImageView imgCloseDialog;

  /**
   * Called only from bind with non-null views, which it stores unchanged.
   */
  private AddGuestPlayerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerButton btnAddGuestPlayer,
      @NonNull GolflerEditTextWithImage gedtFirstName,
      @NonNull GolflerEditTextWithImage gedtLastName, @NonNull ImageView imgCloseDialog) {
    this.rootView = rootView;
    this.btnAddGuestPlayer = btnAddGuestPlayer;
    this.gedtFirstName = gedtFirstName;
    this.gedtLastName = gedtLastName;
    this.imgCloseDialog = imgCloseDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuestPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind expects. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.add_guest_player_layout, parent, false);
    // Adding to the parent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestPlayerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Ids here use mixed case, as in R.id.btn_addGuestPlayer. id is set before each lookup so
      // that a break reports the right one.
      id = R.id.btn_addGuestPlayer;
      // The assignment to GolflerButton casts the found view, so a view of another class under
      // this id throws ClassCastException.
      GolflerButton btnAddGuestPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGuestPlayer == null) {
        break missingId;
      }

      id = R.id.gedt_firstName;
      GolflerEditTextWithImage gedtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (gedtFirstName == null) {
        break missingId;
      }

      id = R.id.gedt_lastName;
      GolflerEditTextWithImage gedtLastName = ViewBindings.findChildViewById(rootView, id);
      if (gedtLastName == null) {
        break missingId;
      }

      id = R.id.img_closeDialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The LinearLayout cast on the root can still
      // fail here if the layout's top view is another type.
      return new AddGuestPlayerLayoutBinding((LinearLayout) rootView, btnAddGuestPlayer,
          gedtFirstName, gedtLastName, imgCloseDialog);
    }
    // Example: with every view present except img_closeDialog, id holds R.id.img_closeDialog and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
