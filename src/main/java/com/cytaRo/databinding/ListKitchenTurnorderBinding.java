/*
 * Binds the list_kitchen_turnorder resource, a LinearLayout row built like list_items but with its
 * own ids for most children. Thirteen required children are resolved by bind in a fixed order: two
 * Buttons, two TextViews, one nested LinearLayout and eight ImageViews. Both inflate overloads go
 * through bind, so a layout missing any child fails with a NullPointerException naming the first
 * absent id, and no partial binding is returned.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ListKitchenTurnorderBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptTurn;

  /**
   * Uses the same add id as list_items; the lookup is confined to this root, so the two layouts do
   * not clash.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clockLineTurnorder;

  @NonNull
  public final ImageView kitch;

  /**
   * A LinearLayout nested inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView line1Turnorder;

  @NonNull
  public final ImageView line2Turnorder;

  @NonNull
  public final TextView nameTurnorder;

  @NonNull
  public final ImageView pros;

  @NonNull
  public final ImageView readyTurnorder;

  @NonNull
  public final Button rejectTurn;

  @NonNull
  public final TextView timeTurnorder;

  @NonNull
  public final ImageView viewTurnorder;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ListKitchenTurnorderBinding(@NonNull LinearLayout rootView, @NonNull Button acceptTurn,
      @NonNull ImageView add, @NonNull ImageView clockLineTurnorder, @NonNull ImageView kitch,
      @NonNull LinearLayout lin, @NonNull ImageView line1Turnorder,
      @NonNull ImageView line2Turnorder, @NonNull TextView nameTurnorder, @NonNull ImageView pros,
      @NonNull ImageView readyTurnorder, @NonNull Button rejectTurn,
      @NonNull TextView timeTurnorder, @NonNull ImageView viewTurnorder) {
    this.rootView = rootView;
    this.acceptTurn = acceptTurn;
    this.add = add;
    this.clockLineTurnorder = clockLineTurnorder;
    this.kitch = kitch;
    this.lin = lin;
    this.line1Turnorder = line1Turnorder;
    this.line2Turnorder = line2Turnorder;
    this.nameTurnorder = nameTurnorder;
    this.pros = pros;
    this.readyTurnorder = readyTurnorder;
    this.rejectTurn = rejectTurn;
    this.timeTurnorder = timeTurnorder;
    this.viewTurnorder = viewTurnorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListKitchenTurnorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching; the caller must add the view to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListKitchenTurnorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching below keeps bind unaware of the parent; attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.list_kitchen_turnorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListKitchenTurnorderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Children are looked up in declaration order, so if both accept_turn and reject_turn are
    // missing, only accept_turn is named, because the first null exits the block.
    missingId: {
      id = R.id.accept_turn;
      // findChildViewById looks inside the root's children and their descendants, so views nested
      // in lin are found too.
      Button acceptTurn = ViewBindings.findChildViewById(rootView, id);
      if (acceptTurn == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clock_line_turnorder;
      ImageView clockLineTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (clockLineTurnorder == null) {
        break missingId;
      }

      id = R.id.kitch;
      ImageView kitch = ViewBindings.findChildViewById(rootView, id);
      if (kitch == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line1_turnorder;
      ImageView line1Turnorder = ViewBindings.findChildViewById(rootView, id);
      if (line1Turnorder == null) {
        break missingId;
      }

      id = R.id.line2_turnorder;
      ImageView line2Turnorder = ViewBindings.findChildViewById(rootView, id);
      if (line2Turnorder == null) {
        break missingId;
      }

      id = R.id.name_turnorder;
      TextView nameTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (nameTurnorder == null) {
        break missingId;
      }

      id = R.id.pros;
      ImageView pros = ViewBindings.findChildViewById(rootView, id);
      if (pros == null) {
        break missingId;
      }

      id = R.id.ready_turnorder;
      ImageView readyTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (readyTurnorder == null) {
        break missingId;
      }

      id = R.id.reject_turn;
      Button rejectTurn = ViewBindings.findChildViewById(rootView, id);
      if (rejectTurn == null) {
        break missingId;
      }

      id = R.id.time_turnorder;
      TextView timeTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (timeTurnorder == null) {
        break missingId;
      }

      id = R.id.view_turnorder;
      ImageView viewTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTurnorder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListKitchenTurnorderBinding((LinearLayout) rootView, acceptTurn, add,
          clockLineTurnorder, kitch, lin, line1Turnorder, line2Turnorder, nameTurnorder, pros,
          readyTurnorder, rejectTurn, timeTurnorder, viewTurnorder);
    }
    // Reached only by a break, with id still set to the lookup that failed, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
