/*
 * Holds typed references to the views of the activity_discuss layout, which include a
 * pull-to-refresh list, a text field and a send image. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up each child by id and constructs the binding
 * only when all five are found; otherwise it throws, naming the first missing id. The root must be
 * a RelativeLayout, since bind casts it to that type.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

import eu.erikw.PullToRefreshListView;

public final class ActivityDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blinkLinear;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final RelativeLayout form;

  /**
   * List view type from the eu.erikw pull-to-refresh library. It is found by id like any other
   * view, so the layout must declare that exact class for the assignment to match.
   */
  @NonNull
  public final PullToRefreshListView listView1;

  @NonNull
  public final ImageView send;

  /**
   * Private: only bind creates instances, after each lookup has returned non-null.
   */
  private ActivityDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blinkLinear, @NonNull EditText editText1, @NonNull RelativeLayout form,
      @NonNull PullToRefreshListView listView1, @NonNull ImageView send) {
    this.rootView = rootView;
    this.blinkLinear = blinkLinear;
    this.editText1 = editText1;
    this.form = form;
    this.listView1 = listView1;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; when a parent is given, it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_discuss, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. A successful run returns
    // before reaching the code after the block.
    missingId: {
      id = R.id.blink_linear;
      LinearLayout blinkLinear = ViewBindings.findChildViewById(rootView, id);
      if (blinkLinear == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.form;
      RelativeLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.listView1;
      PullToRefreshListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast fixes the root type to RelativeLayout.
      return new ActivityDiscussBinding((RelativeLayout) rootView, blinkLinear, editText1, form,
          listView1, send);
    }
    // Converts the failed id into its resource name for the error message, for example the name of
    // R.id.send when the send image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
