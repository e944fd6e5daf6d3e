/*
 * Holds typed references to the views of the compare_menu layout, so screen code can reach them
 * without calling findViewById itself. Callers either inflate the layout through one of the
 * inflate methods, which always end in bind, or pass an existing root view to bind directly. bind
 * looks up all twenty-nine child views by ID in a fixed order. Only when every lookup succeeds
 * does it build the instance, whose public fields then stay fixed for its lifetime. Any absent
 * view stops binding with a NullPointerException that names that view's resource, so a layout edit
 * that drops or renames an ID fails at bind time.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * <p> Compare menu screen binding class.</p>
 */
@SuppressWarnings("ALL")
public final class CompareMenuBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached through getRoot. bind casts the passed
   * root to RelativeLayout, so this layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coursename;

  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  @NonNull
  public final ImageView i5;

  /**
   * bind finds linear, linearFour, linearOne, linearTwo and tabs by ID anywhere beneath the root,
   * so their nesting in the layout does not matter to binding.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView nearby;

  @NonNull
  public final TextView noorder;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Private, so instances come only from bind, which has already found every argument. Each
   * parameter is stored unchanged in the field of the same name.
   */
  private CompareMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView coursename,
      @NonNull ImageView i1, @NonNull ImageView i2, @NonNull ImageView i3,
      @NonNull ImageView i4, @NonNull ImageView i5, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearFour, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull ListView list, @NonNull TextView menu,
      @NonNull TextView nearby, @NonNull TextView noorder, @NonNull TextView price,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull ScrollView scroll,
      @NonNull Button searchButton, @NonNull EditText searchEdit, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.coursename = coursename;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.linear = linear;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.list = list;
    this.menu = menu;
    this.nearby = nearby;
    this.noorder = noorder;
    this.price = price;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.scroll = scroll;
    this.searchButton = searchButton;
    this.searchEdit = searchEdit;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static CompareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static CompareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attachment but still hands over parent, so the inflater
    // can build layout params from it while the explicit addView below decides attachment. Passing
    // true here would make inflate return parent instead of the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.compare_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup is followed by a break on null. The labeled block turns the first failure into a
    // jump to the error path below, which skips the remaining lookups and the return.
    missingId: {
      id = R.id.coursename;
      // findChildViewById searches only the root's descendants, never the root itself. When an ID
      // appears more than once, it returns the first match found under the earliest direct child.
      TextView coursename = ViewBindings.findChildViewById(rootView, id);
      if (coursename == null) {
        break missingId;
      }

      // Worked case: if coursename is found but no view has ID i_1, id equals R.id.i_1 when the
      // break runs, so the exception names i_1 and not a later view.
      id = R.id.i_1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i_2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i_3;
      ImageView i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i_4;
      ImageView i4 = ViewBindings.findChildViewById(rootView, id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i_5;
      ImageView i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_four;
      LinearLayout linearFour = ViewBindings.findChildViewById(rootView, id);
      if (linearFour == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nearby;
      TextView nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      id = R.id.noorder;
      TextView noorder = ViewBindings.findChildViewById(rootView, id);
      if (noorder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel_2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel_3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel_4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel_5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.t_1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t_2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t_3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t_4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t_5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The RelativeLayout cast comes after
      // the lookups. A root of another type that has every ID therefore fails here with
      // ClassCastException, while a root that is missing an ID fails first with the
      // NullPointerException below.
      return new CompareMenuBinding((RelativeLayout) rootView, coursename, i1, i2, i3, i4, i5,
          linear, linearFour, linearOne, linearTwo, list, menu, nearby, noorder, price, rel1, rel2,
          rel3, rel4, rel5, scroll, searchButton, searchEdit, t1, t2, t3, t4, t5, tabs);
    }
    // getResourceName gives the package:type/entry form, so a missing search_edit yields a name
    // ending in :id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block. The message is fixed text
    // with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
