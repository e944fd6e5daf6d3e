/*
 * Gives typed access to the option_layout container and the tv_combo_title text view of the
 * row_combo_item_title layout. inflate creates the view tree unattached, optionally adds it to the
 * given parent, and passes it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class RowComboItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView tvComboTitle;

  private RowComboItemTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout optionLayout, @NonNull TextView tvComboTitle) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.tvComboTitle = tvComboTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComboItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent and attach flag default to null and false, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComboItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_combo_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComboItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_layout;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.tv_combo_title;
      TextView tvComboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComboTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to RelativeLayout, matching the
      // type getRoot declares.
      return new RowComboItemTitleBinding((RelativeLayout) rootView, optionLayout, tvComboTitle);
    }
    // id still holds the lookup that failed, so getResourceName gives the full name of that view's
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
