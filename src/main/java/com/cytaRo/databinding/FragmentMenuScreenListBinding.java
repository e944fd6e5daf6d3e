/*
 * Wraps the menu list layout: a LinearLayout root with an expandable list and a text view for the
 * empty case. inflate creates the layout detached, attaches it if asked, and passes it to bind.
 * bind looks up both children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class FragmentMenuScreenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView menuItemListing;

  @NonNull
  public final TextView noMenuItemsFound;

  private FragmentMenuScreenListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView menuItemListing, @NonNull TextView noMenuItemsFound) {
    this.rootView = rootView;
    this.menuItemListing = menuItemListing;
    this.noMenuItemsFound = noMenuItemsFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout itself. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_menu_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuScreenListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // it holds R.id.noMenuItemsFound when only that view is absent.
    missingId: {
      id = R.id.menuItemListing;
      ExpandableListView menuItemListing = ViewBindings.findChildViewById(rootView, id);
      if (menuItemListing == null) {
        break missingId;
      }

      id = R.id.noMenuItemsFound;
      TextView noMenuItemsFound = ViewBindings.findChildViewById(rootView, id);
      if (noMenuItemsFound == null) {
        break missingId;
      }

      // Both children were found by this point; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentMenuScreenListBinding((LinearLayout) rootView, menuItemListing,
          noMenuItemsFound);
    }
    // The resource name makes the thrown message readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
