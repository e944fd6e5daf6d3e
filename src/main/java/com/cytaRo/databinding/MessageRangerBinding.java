/*
 * Wraps the message_ranger layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.message_ranger
 * and hands its root to bind, which looks up all 37 required child views by id and only then calls
 * the private constructor. A binding therefore exists only when every view was found, and the
 * first absent id ends bind with a NullPointerException that names it. Instances keep no state
 * beyond these view references, which stay fixed for the object's life.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * Immutable holder of view references; getRoot meets the ViewBinding contract by returning the
 * layout's RelativeLayout root.
 */
public final class MessageRangerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object passed to bind, cast to RelativeLayout; private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set once from bind, and none is null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView1;

  /**
   * A RelativeLayout bound from id autocomplete, separate from the AutoCompleteTextView held in
   * autoCompleteTextView1 despite the similar name.
   */
  @NonNull
  public final RelativeLayout autocomplete;

  @NonNull
  public final RelativeLayout bacDimLayout;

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

  @NonNull
  public final ImageView ii1;

  @NonNull
  public final ImageView ii2;

  @NonNull
  public final ImageView ii3;

  @NonNull
  public final ImageView ii4;

  @NonNull
  public final ImageView ii5;

  @NonNull
  public final LinearLayout listParent;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout progresslinear;

  @NonNull
  public final TextView record;

  /**
   * rel1 to rel5 come from ids rel_1 to rel_5 and form a separate group from rell1 to rell5 below.
   */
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

  /**
   * rell1 to rell5 come from ids rell_1 to rell_5, so mixing them up with the rel fields would
   * touch different views.
   */
  @NonNull
  public final RelativeLayout rell1;

  @NonNull
  public final RelativeLayout rell2;

  @NonNull
  public final RelativeLayout rell3;

  @NonNull
  public final RelativeLayout rell4;

  @NonNull
  public final RelativeLayout rell5;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView sendAll;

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

  @NonNull
  public final LinearLayout upperTabs;

  /**
   * Private so that bind is the only way to create a binding, which guarantees every argument has
   * already passed its null check; it stores references and validates nothing itself.
   */
  private MessageRangerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView1, @NonNull RelativeLayout autocomplete,
      @NonNull RelativeLayout bacDimLayout, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull ImageView ii1, @NonNull ImageView ii2, @NonNull ImageView ii3,
      @NonNull ImageView ii4, @NonNull ImageView ii5, @NonNull LinearLayout listParent,
      @NonNull TextView listTitle, @NonNull ListView listview, @NonNull LinearLayout progresslinear,
      @NonNull TextView record, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull RelativeLayout rell1, @NonNull RelativeLayout rell2, @NonNull RelativeLayout rell3,
      @NonNull RelativeLayout rell4, @NonNull RelativeLayout rell5, @NonNull TextView searchText,
      @NonNull TextView sendAll, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3,
      @NonNull TextView t4, @NonNull TextView t5, @NonNull LinearLayout tabs,
      @NonNull LinearLayout upperTabs) {
    this.rootView = rootView;
    this.autoCompleteTextView1 = autoCompleteTextView1;
    this.autocomplete = autocomplete;
    this.bacDimLayout = bacDimLayout;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.ii1 = ii1;
    this.ii2 = ii2;
    this.ii3 = ii3;
    this.ii4 = ii4;
    this.ii5 = ii5;
    this.listParent = listParent;
    this.listTitle = listTitle;
    this.listview = listview;
    this.progresslinear = progresslinear;
    this.record = record;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.rell1 = rell1;
    this.rell2 = rell2;
    this.rell3 = rell3;
    this.rell4 = rell4;
    this.rell5 = rell5;
    this.searchText = searchText;
    this.sendAll = sendAll;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tabs = tabs;
    this.upperTabs = upperTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, not a copy or a child.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static MessageRangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced directly
   * for addView.
   */
  @NonNull
  public static MessageRangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent while leaving attachment to the step below, so the view returned here is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.message_ranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so getRoot on the result is the very view that was added
    // to parent.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order and builds the binding only if
   * all 37 are found. rootView must be the RelativeLayout root of message_ranger: a tree missing a
   * view fails with a NullPointerException, and a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  public static MessageRangerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block; a failed lookup breaks past the return with id still set to the one that was
    // not found, so one shared error path can report it.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; for
      // example, if both rel_3 and t_2 were absent, rel_3 is checked first and is the one named.
      id = R.id.autoCompleteTextView1;
      AutoCompleteTextView autoCompleteTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView1 == null) {
        break missingId;
      }

      id = R.id.autocomplete;
      RelativeLayout autocomplete = ViewBindings.findChildViewById(rootView, id);
      if (autocomplete == null) {
        break missingId;
      }

      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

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

      id = R.id.ii_1;
      ImageView ii1 = ViewBindings.findChildViewById(rootView, id);
      if (ii1 == null) {
        break missingId;
      }

      id = R.id.ii_2;
      ImageView ii2 = ViewBindings.findChildViewById(rootView, id);
      if (ii2 == null) {
        break missingId;
      }

      id = R.id.ii_3;
      ImageView ii3 = ViewBindings.findChildViewById(rootView, id);
      if (ii3 == null) {
        break missingId;
      }

      id = R.id.ii_4;
      ImageView ii4 = ViewBindings.findChildViewById(rootView, id);
      if (ii4 == null) {
        break missingId;
      }

      id = R.id.ii_5;
      ImageView ii5 = ViewBindings.findChildViewById(rootView, id);
      if (ii5 == null) {
        break missingId;
      }

      id = R.id.list_parent;
      LinearLayout listParent = ViewBindings.findChildViewById(rootView, id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progresslinear;
      LinearLayout progresslinear = ViewBindings.findChildViewById(rootView, id);
      if (progresslinear == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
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

      id = R.id.rell_1;
      RelativeLayout rell1 = ViewBindings.findChildViewById(rootView, id);
      if (rell1 == null) {
        break missingId;
      }

      id = R.id.rell_2;
      RelativeLayout rell2 = ViewBindings.findChildViewById(rootView, id);
      if (rell2 == null) {
        break missingId;
      }

      id = R.id.rell_3;
      RelativeLayout rell3 = ViewBindings.findChildViewById(rootView, id);
      if (rell3 == null) {
        break missingId;
      }

      id = R.id.rell_4;
      RelativeLayout rell4 = ViewBindings.findChildViewById(rootView, id);
      if (rell4 == null) {
        break missingId;
      }

      id = R.id.rell_5;
      RelativeLayout rell5 = ViewBindings.findChildViewById(rootView, id);
      if (rell5 == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.send_all;
      TextView sendAll = ViewBindings.findChildViewById(rootView, id);
      if (sendAll == null) {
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

      id = R.id.upper_tabs;
      LinearLayout upperTabs = ViewBindings.findChildViewById(rootView, id);
      if (upperTabs == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView happens only here, so a
      // root of the wrong type is detected after all children were found.
      return new MessageRangerBinding((RelativeLayout) rootView, autoCompleteTextView1,
          autocomplete, bacDimLayout, i1, i2, i3, i4, i5, ii1, ii2, ii3, ii4, ii5, listParent,
          listTitle, listview, progresslinear, record, rel1, rel2, rel3, rel4, rel5, rell1, rell2,
          rell3, rell4, rell5, searchText, sendAll, t1, t2, t3, t4, t5, tabs, upperTabs);
    }
    // getResourceName gives the full package:type/entry form, so a missing rel_3 yields a name
    // ending in :id/rel_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
