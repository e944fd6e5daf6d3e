/*
 * Holds typed references to the four required children of the row_combo_item_main layout: two
 * linear layouts, a title text view and a CustomExpandableListView. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order inside a labeled block. The first lookup
 * that returns null breaks out of the block and becomes a NullPointerException naming that id.
 * getRoot returns the RelativeLayout the layout was inflated as.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.util.CustomExpandableListView;

public final class RowComboItemMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrCombo;

  @NonNull
  public final CustomExpandableListView menuOptionCategoryListCombo;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView tvTitle;

  private RowComboItemMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lnrCombo,
      @NonNull CustomExpandableListView menuOptionCategoryListCombo,
      @NonNull LinearLayout optionLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lnrCombo = lnrCombo;
    this.menuOptionCategoryListCombo = menuOptionCategoryListCombo;
    this.optionLayout = optionLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComboItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that bind gets the layout's own root rather
    // than the parent; the parent is joined afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_combo_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboItemMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lnr_combo, then the list, then option_layout, then tv_title. For example, if
    // both the list and tv_title are absent, the error names the list's id, because the block
    // stops at the first miss.
    missingId: {
      id = R.id.lnr_combo;
      LinearLayout lnrCombo = ViewBindings.findChildViewById(rootView, id);
      if (lnrCombo == null) {
        break missingId;
      }

      id = R.id.menu_OptionCategory_list_combo;
      CustomExpandableListView menuOptionCategoryListCombo = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionCategoryListCombo == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RowComboItemMainBinding((RelativeLayout) rootView, lnrCombo,
          menuOptionCategoryListCombo, optionLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
