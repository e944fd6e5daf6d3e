/*
 * Wraps the views of the edit_order_layout resource in one immutable holder. Both inflate
 * overloads inflate the layout detached, add it to the parent only when asked, and hand the root
 * to bind, which looks up four required children by id under it. If any child is absent, bind
 * throws instead of returning a partly filled holder, so every public field is non-null once
 * construction succeeds.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class EditOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ExpandableListView menuOptionCategoryExpandableList;

  @NonNull
  public final TextView tvTitle;

  private EditOrderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivClose, @NonNull ExpandableListView menuOptionCategoryExpandableList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.menuOptionCategoryExpandableList = menuOptionCategoryExpandableList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the returned view is the layout root, not the
    // parent; attaching is done by hand below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever view was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.menuOptionCategory_expandable_list;
      ExpandableListView menuOptionCategoryExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (menuOptionCategoryExpandableList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new EditOrderLayoutBinding((RelativeLayout) rootView, btnSave, ivClose,
          menuOptionCategoryExpandableList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
