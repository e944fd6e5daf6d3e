/*
 * Binds the options_dialog_layout layout, a LinearLayout root holding one required RadioGroup
 * found by rdgp_options. inflate builds the tree and calls bind. bind either returns the binding
 * or throws naming the missing id, and getRoot gives the LinearLayout for the caller to place.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class OptionsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child; any views inside the group have no fields here and must be reached
   * through the group itself.
   */
  @NonNull
  public final RadioGroup rdgpOptions;

  private OptionsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rdgpOptions) {
    this.rootView = rootView;
    this.rdgpOptions = rdgpOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // With a single lookup, a break here always reports rdgp_options.
      id = R.id.rdgp_options;
      RadioGroup rdgpOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdgpOptions == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of another type that still
      // holds the group throws ClassCastException.
      return new OptionsDialogLayoutBinding((LinearLayout) rootView, rdgpOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
