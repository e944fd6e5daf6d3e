/*
 * Wraps the add_player_bottom_sheet layout, whose ConstraintLayout root is exposed both by getRoot
 * and as bottomSheet. The inflate methods produce the view tree and hand its root to bind. bind
 * casts the root, then resolves seven children in a set order: a button, two EditText fields,
 * three ImageView views and a RelativeLayout. Only when all are found does the private constructor
 * store them as final fields. The first missing one ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class AddPlayerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind passes the root view for this field.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button btnSearchPlayer;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final ImageView ivAddPlayer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutSearchButton;

  /**
   * Bound as an ImageView, so the view under tv_add_player must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddPlayer;

  /**
   * Nine arguments, several of the same type, so their order must match the call in bind.
   */
  private AddPlayerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button btnSearchPlayer,
      @NonNull EditText edtFirstName, @NonNull EditText edtLastName,
      @NonNull ImageView ivAddPlayer, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutSearchButton, @NonNull ImageView tvAddPlayer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSearchPlayer = btnSearchPlayer;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.ivAddPlayer = ivAddPlayer;
    this.ivClose = ivClose;
    this.layoutSearchButton = layoutSearchButton;
    this.tvAddPlayer = tvAddPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return this layout's root. parent only contributes layout params.
    View root = inflater.inflate(R.layout.add_player_bottom_sheet, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlayerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Casting up front means a root of another type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves it on the absent view.
      id = R.id.btn_search_player;
      Button btnSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPlayer == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.iv_add_player;
      ImageView ivAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlayer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_search_button;
      RelativeLayout layoutSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchButton == null) {
        break missingId;
      }

      id = R.id.tv_add_player;
      ImageView tvAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new AddPlayerBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          btnSearchPlayer, edtFirstName, edtLastName, ivAddPlayer, ivClose, layoutSearchButton,
          tvAddPlayer);
    }
    // Example: if btn_search_player through iv_close are found but layout_search_button is not, id
    // is R.id.layout_search_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
