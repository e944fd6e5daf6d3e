/*
 * Holds typed references to the resolution center screen's views, built by looking up each id
 * under a RelativeLayout root. The inflate methods inflate the layout without attaching it, add it
 * to the parent only when asked, and then call bind. bind looks up every required view in a fixed
 * order and throws NullPointerException naming the first missing id. The included toolbar is found
 * as a plain view and wrapped in its own binding.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityResolutionCenterScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox golflerCheckbox;

  /**
   * Unlike the data binding classes, this toolbar reference is non-null: bind fails instead of
   * leaving it unset.
   */
  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final EditText message;

  @NonNull
  public final CheckBox proshopCheckbox;

  @NonNull
  public final Spinner resolutionTypeSpinner;

  @NonNull
  public final LinearLayout sendToLinearLayout;

  @NonNull
  public final Button submit;

  private ActivityResolutionCenterScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox golflerCheckbox, @NonNull GolflerToolbarNormalBinding golflerToolbarNormal,
      @NonNull LinearLayout linearForm, @NonNull EditText message,
      @NonNull CheckBox proshopCheckbox, @NonNull Spinner resolutionTypeSpinner,
      @NonNull LinearLayout sendToLinearLayout, @NonNull Button submit) {
    this.rootView = rootView;
    this.golflerCheckbox = golflerCheckbox;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.linearForm = linearForm;
    this.message = message;
    this.proshopCheckbox = proshopCheckbox;
    this.resolutionTypeSpinner = resolutionTypeSpinner;
    this.sendToLinearLayout = sendToLinearLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolutionCenterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolutionCenterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the layout's own root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_resolution_center_screen, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolutionCenterScreenBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // A break from this labelled block jumps to the error path while id still holds the lookup
    // that failed. The block returns normally only when every view is found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one: golflerCheckbox is reported before submit.
      id = R.id.golflerCheckbox;
      CheckBox golflerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (golflerCheckbox == null) {
        break missingId;
      }

      id = R.id.golfler_toolbar_normal;
      View golflerToolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (golflerToolbarNormal == null) {
        break missingId;
      }
      // Binding the toolbar runs that binding's own lookups over the toolbar's subtree.
      GolflerToolbarNormalBinding binding_golflerToolbarNormal = GolflerToolbarNormalBinding.bind(golflerToolbarNormal);

      id = R.id.linearForm;
      LinearLayout linearForm = ViewBindings.findChildViewById(rootView, id);
      if (linearForm == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.proshopCheckbox;
      CheckBox proshopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (proshopCheckbox == null) {
        break missingId;
      }

      id = R.id.resolutionTypeSpinner;
      Spinner resolutionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (resolutionTypeSpinner == null) {
        break missingId;
      }

      id = R.id.sendToLinearLayout;
      LinearLayout sendToLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToLinearLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityResolutionCenterScreenBinding((RelativeLayout) rootView, golflerCheckbox,
          binding_golflerToolbarNormal, linearForm, message, proshopCheckbox, resolutionTypeSpinner,
          sendToLinearLayout, submit);
    }
    // Reached only through a break. The failing id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
