/*
 * Binds the list_items resource, a LinearLayout root with thirteen required children: two Buttons,
 * two TextViews, one nested LinearLayout and eight ImageViews. inflate creates the view detached
 * and adds it to the parent if asked. bind then resolves each child by id in a fixed order and
 * builds the object in one constructor call. Any missing child aborts the whole bind with a
 * NullPointerException naming that id, so bind never returns a partly filled binding.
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

public final class ListItemsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView clockLine;

  @NonNull
  public final ImageView kitch;

  /**
   * A nested container inside the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pros;

  @NonNull
  public final ImageView ready;

  @NonNull
  public final Button reject;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView view;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ListItemsBinding(@NonNull LinearLayout rootView, @NonNull Button accept,
      @NonNull ImageView add, @NonNull ImageView clockLine, @NonNull ImageView kitch,
      @NonNull LinearLayout lin, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull TextView name, @NonNull ImageView pros, @NonNull ImageView ready,
      @NonNull Button reject, @NonNull TextView time, @NonNull ImageView view) {
    this.rootView = rootView;
    this.accept = accept;
    this.add = add;
    this.clockLine = clockLine;
    this.kitch = kitch;
    this.lin = lin;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.pros = pros;
    this.ready = ready;
    this.reject = reject;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false and attached below; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order the fields are declared; if both kitch and name are missing, only
    // kitch is reported, because the block exits at the first null.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches within the root's children, including nested ones, so views
      // inside lin are found as well.
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clock_line;
      ImageView clockLine = ViewBindings.findChildViewById(rootView, id);
      if (clockLine == null) {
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

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pros;
      ImageView pros = ViewBindings.findChildViewById(rootView, id);
      if (pros == null) {
        break missingId;
      }

      id = R.id.ready;
      ImageView ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root, or it throws
      // ClassCastException.
      return new ListItemsBinding((LinearLayout) rootView, accept, add, clockLine, kitch, lin,
          line1, line2, name, pros, ready, reject, time, view);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
