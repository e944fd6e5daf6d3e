/*
 * Binds one settings list row. inflate creates it from R.layout.app_setting_list_item_layout, and
 * bind looks up the capsule layout, the switch and the title text. bind returns them together with
 * the RelativeLayout root. Any absent child stops bind with a NullPointerException naming that id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class AppSettingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCapsule;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final GolflerTextView txtItemTitle;

  private AppSettingListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCapsule, @NonNull Switch switchButton,
      @NonNull GolflerTextView txtItemTitle) {
    this.rootView = rootView;
    this.layoutCapsule = layoutCapsule;
    this.switchButton = switchButton;
    this.txtItemTitle = txtItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated row as the value bind receives.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_setting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run in the order capsule, switch, title. If several views are missing, the message
      // names the first of these.
      id = R.id.layout_capsule;
      LinearLayout layoutCapsule = ViewBindings.findChildViewById(rootView, id);
      if (layoutCapsule == null) {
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

      // Reached only once all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new AppSettingListItemLayoutBinding((RelativeLayout) rootView, layoutCapsule,
          switchButton, txtItemTitle);
    }
    // If only the switch is absent, id still holds R.id.switch_button here, and the message ends
    // with its qualified name, such as com.cytaRo:id/switch_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
