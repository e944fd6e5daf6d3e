/*
 * Binds the activity_general_app_settings layout, whose RelativeLayout root also serves as
 * golflerFragmentContainer. bind looks up an ExpandableListView and a GolflerTextView by ID,
 * failing with a NullPointerException that names the first one missing. Otherwise, it stores them
 * with the root in final fields.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public final class ActivityGeneralAppSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView appSettingList;

  /**
   * Same reference as rootView, as assigned in bind, so views added here go directly into the
   * binding's root.
   */
  @NonNull
  public final RelativeLayout golflerFragmentContainer;

  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  private ActivityGeneralAppSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView appSettingList,
      @NonNull RelativeLayout golflerFragmentContainer,
      @NonNull GolflerTextView orderMenuDisclaimer) {
    this.rootView = rootView;
    this.appSettingList = appSettingList;
    this.golflerFragmentContainer = golflerFragmentContainer;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; bind always receives the freshly
    // inflated view.
    View root = inflater.inflate(R.layout.activity_general_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralAppSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_setting_list;
      ExpandableListView appSettingList = ViewBindings.findChildViewById(rootView, id);
      if (appSettingList == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup or null check, so it can never trigger the
      // missing-view error.
      RelativeLayout golflerFragmentContainer = (RelativeLayout) rootView;

      id = R.id.order_menu_disclaimer;
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      // rootView and golflerFragmentContainer are both passed and point at one object.
      return new ActivityGeneralAppSettingsBinding((RelativeLayout) rootView, appSettingList,
          golflerFragmentContainer, orderMenuDisclaimer);
    }
    // Reached after a failed lookup of app_setting_list or order_menu_disclaimer, whichever id
    // last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
