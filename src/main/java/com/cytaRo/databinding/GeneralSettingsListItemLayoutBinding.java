/*
 * Wraps a settings list row whose root is a RelativeLayout, and exposes its title, switch, capsule
 * layout and three option text views as typed fields. inflate creates the row and passes its root
 * to bind. bind looks up each child by id and fails at once with the name of the first id it
 * cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class GeneralSettingsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCapsule;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final GolflerTextView txtItemTitle;

  private GeneralSettingsListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCapsule, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull Switch switchButton,
      @NonNull GolflerTextView txtItemTitle) {
    this.rootView = rootView;
    this.layoutCapsule = layoutCapsule;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.switchButton = switchButton;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching comes afterwards, so bind always receives the row's
    // own root rather than the parent. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.general_settings_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSettingsListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Each null lookup breaks out of this block to the error path, and only a complete set reaches
    // the return. For example, if option1 is found but option2 is not, id is R.id.option2 when the
    // block ends.
    missingId: {
      id = R.id.layout_capsule;
      LinearLayout layoutCapsule = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapsule == null) {
        break missingId;
      }

      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.txt_item_title;
      GolflerTextView txtItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new GeneralSettingsListItemLayoutBinding((RelativeLayout) rootView, layoutCapsule,
          option1, option2, option3, switchButton, txtItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
