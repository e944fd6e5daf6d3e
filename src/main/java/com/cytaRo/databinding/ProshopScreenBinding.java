/*
 * Connects the views of the proshop_screen layout to typed fields, so callers can reach each one
 * without doing their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind, and both paths end in bind. bind looks
 * up every required child by its R.id, stops at the first one that is absent, and throws a
 * NullPointerException naming that id. When all children are present, the private constructor
 * stores the root and each child in final fields, and getRoot returns that same root.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Holds fixed references only: nothing here reads or changes the views' state. Each bind call
 * makes a new instance, so binding the same root twice gives two objects that share the same
 * views.
 */
public final class ProshopScreenBinding implements ViewBinding {
  /**
   * The root RelativeLayout that bind received. It is private and reachable only through getRoot,
   * which returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the descendant found under the matching R.id, with underscores turned
   * into camel case: R.id.View_cartorder_kitchen gives ViewCartorderKitchen, and R.id.turn_cart_2
   * gives turnCart2. A field's declared type is the type bind assigns the lookup result to. If the
   * layout puts another class under the same id, bind fails with a ClassCastException at that
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final TextView ViewCartorderKitchen;

  @NonNull
  public final TextView ViewTurorderKitchen;

  @NonNull
  public final RelativeLayout bacDimLayout;

  @NonNull
  public final ImageView cartImageKitchen;

  @NonNull
  public final TextView cartOrdersKitchen;

  @NonNull
  public final ImageView clockCartorderKitchen;

  @NonNull
  public final ImageView clockLine;

  @NonNull
  public final ImageView clockLineKitchen;

  @NonNull
  public final ImageView clockTurnorderKitchen;

  @NonNull
  public final TextView deliveryPro;

  @NonNull
  public final Button expand;

  @NonNull
  public final FrameLayout frame;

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
  public final TextView kitchenPro;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linTurnn;

  @NonNull
  public final ImageView line1CartorderKitchen;

  @NonNull
  public final ImageView line1TurnorderKitchen;

  @NonNull
  public final ImageView line2CartorderKitchen;

  @NonNull
  public final ImageView line2TurnorderKitchen;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ListView listCartorder;

  @NonNull
  public final ListView listTurnorder;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final LinearLayout mapLinearLayout;

  @NonNull
  public final TextView nameCartorderKitchen;

  @NonNull
  public final TextView nameTurnorderKitchen;

  @NonNull
  public final TextView ord;

  @NonNull
  public final TextView proshopPro;

  @NonNull
  public final TextView readyCartorderKitchen;

  @NonNull
  public final TextView readyTurorderKitchen;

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
  public final ScrollView scrollview;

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
  public final TextView threeDView;

  @NonNull
  public final LinearLayout turnCart;

  @NonNull
  public final LinearLayout turnCart2;

  @NonNull
  public final ImageView turnImageKitchen;

  @NonNull
  public final TextView turnOrdersKitchen;

  /**
   * Only View methods are reachable through this field; code that needs more must cast it to the
   * class the layout actually uses.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final Button viewallKitchen;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are the root plus 54 views, in the same order as the fields and the lookups. Many
   * neighbouring parameters share a type such as TextView, so swapping two of them would still
   * compile but would bind the wrong views to fields.
   */
  private ProshopScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ViewCartorderKitchen, @NonNull TextView ViewTurorderKitchen,
      @NonNull RelativeLayout bacDimLayout, @NonNull ImageView cartImageKitchen,
      @NonNull TextView cartOrdersKitchen, @NonNull ImageView clockCartorderKitchen,
      @NonNull ImageView clockLine, @NonNull ImageView clockLineKitchen,
      @NonNull ImageView clockTurnorderKitchen, @NonNull TextView deliveryPro,
      @NonNull Button expand, @NonNull FrameLayout frame, @NonNull ImageView i1,
      @NonNull ImageView i2, @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull TextView kitchenPro, @NonNull LinearLayout lin, @NonNull LinearLayout linTurnn,
      @NonNull ImageView line1CartorderKitchen, @NonNull ImageView line1TurnorderKitchen,
      @NonNull ImageView line2CartorderKitchen, @NonNull ImageView line2TurnorderKitchen,
      @NonNull LinearLayout linear, @NonNull ListView listCartorder,
      @NonNull ListView listTurnorder, @NonNull LinearLayout mainLinear,
      @NonNull LinearLayout mapLinearLayout, @NonNull TextView nameCartorderKitchen,
      @NonNull TextView nameTurnorderKitchen, @NonNull TextView ord, @NonNull TextView proshopPro,
      @NonNull TextView readyCartorderKitchen, @NonNull TextView readyTurorderKitchen,
      @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3,
      @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5, @NonNull ScrollView scrollview,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull LinearLayout tabs, @NonNull TextView threeDView,
      @NonNull LinearLayout turnCart, @NonNull LinearLayout turnCart2,
      @NonNull ImageView turnImageKitchen, @NonNull TextView turnOrdersKitchen,
      @NonNull View view1, @NonNull Button viewallKitchen) {
    // Each argument is stored as given, without further checks, so the fields refer to the very
    // views that live in the inflated tree.
    this.rootView = rootView;
    this.ViewCartorderKitchen = ViewCartorderKitchen;
    this.ViewTurorderKitchen = ViewTurorderKitchen;
    this.bacDimLayout = bacDimLayout;
    this.cartImageKitchen = cartImageKitchen;
    this.cartOrdersKitchen = cartOrdersKitchen;
    this.clockCartorderKitchen = clockCartorderKitchen;
    this.clockLine = clockLine;
    this.clockLineKitchen = clockLineKitchen;
    this.clockTurnorderKitchen = clockTurnorderKitchen;
    this.deliveryPro = deliveryPro;
    this.expand = expand;
    this.frame = frame;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.kitchenPro = kitchenPro;
    this.lin = lin;
    this.linTurnn = linTurnn;
    this.line1CartorderKitchen = line1CartorderKitchen;
    this.line1TurnorderKitchen = line1TurnorderKitchen;
    this.line2CartorderKitchen = line2CartorderKitchen;
    this.line2TurnorderKitchen = line2TurnorderKitchen;
    this.linear = linear;
    this.listCartorder = listCartorder;
    this.listTurnorder = listTurnorder;
    this.mainLinear = mainLinear;
    this.mapLinearLayout = mapLinearLayout;
    this.nameCartorderKitchen = nameCartorderKitchen;
    this.nameTurnorderKitchen = nameTurnorderKitchen;
    this.ord = ord;
    this.proshopPro = proshopPro;
    this.readyCartorderKitchen = readyCartorderKitchen;
    this.readyTurorderKitchen = readyTurorderKitchen;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.scrollview = scrollview;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tabs = tabs;
    this.threeDView = threeDView;
    this.turnCart = turnCart;
    this.turnCart2 = turnCart2;
    this.turnImageKitchen = turnImageKitchen;
    this.turnOrdersKitchen = turnOrdersKitchen;
    this.view1 = view1;
    this.viewallKitchen = viewallKitchen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that bind cast to RelativeLayout. The narrower return type lets callers
    // use RelativeLayout methods without a cast, while code holding a ViewBinding still sees a
    // View.
    return rootView;
  }

  @NonNull
  public static ProshopScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not applied. The caller places getRoot in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when attaching. Each call inflates a fresh tree, so
   * two calls yield two separate sets of views.
   */
  @NonNull
  public static ProshopScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. The parent, if
    // given, is used only to build layout params for the root, and the adding is done below by
    // hand. This keeps the inflated root, rather than the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.proshop_screen, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the adding, so if a view is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants hold every id listed below. The method
   * never returns null: it either returns a full binding or throws.
   */
  @NonNull
  public static ProshopScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block gives one exit for every missing view. break missingId skips the return
    // and falls through to the code after the block, where id still holds the last value set,
    // which is the one that failed.
    missingId: {
      // id is set before each lookup rather than after, so that on a break it names the view just
      // searched for. Lookups follow the id names in code-point order, with the uppercase View_
      // ids first, and that order decides which id is reported when several are missing.
      id = R.id.View_cartorder_kitchen;
      // findChildViewById searches below rootView and returns null when no view has this id. A
      // null result passes the assignment and is caught by the check that follows.
      TextView ViewCartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (ViewCartorderKitchen == null) {
        break missingId;
      }

      id = R.id.View_turorder_kitchen;
      TextView ViewTurorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (ViewTurorderKitchen == null) {
        break missingId;
      }

      id = R.id.bac_dim_layout;
      RelativeLayout bacDimLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacDimLayout == null) {
        break missingId;
      }

      id = R.id.cart_image_kitchen;
      ImageView cartImageKitchen = ViewBindings.findChildViewById(rootView, id);
      if (cartImageKitchen == null) {
        break missingId;
      }

      id = R.id.cart_orders_kitchen;
      TextView cartOrdersKitchen = ViewBindings.findChildViewById(rootView, id);
      if (cartOrdersKitchen == null) {
        break missingId;
      }

      id = R.id.clock_cartorder_kitchen;
      ImageView clockCartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (clockCartorderKitchen == null) {
        break missingId;
      }

      id = R.id.clock_line;
      ImageView clockLine = ViewBindings.findChildViewById(rootView, id);
      if (clockLine == null) {
        break missingId;
      }

      id = R.id.clock_line_kitchen;
      ImageView clockLineKitchen = ViewBindings.findChildViewById(rootView, id);
      if (clockLineKitchen == null) {
        break missingId;
      }

      id = R.id.clock_turnorder_kitchen;
      ImageView clockTurnorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (clockTurnorderKitchen == null) {
        break missingId;
      }

      id = R.id.delivery_pro;
      TextView deliveryPro = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPro == null) {
        break missingId;
      }

      // Example: if both expand and frame are absent, the search stops here at the eleventh
      // lookup, frame is never tried, and the message names expand.
      id = R.id.expand;
      Button expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      id = R.id.kitchen_pro;
      TextView kitchenPro = ViewBindings.findChildViewById(rootView, id);
      if (kitchenPro == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_turnn;
      LinearLayout linTurnn = ViewBindings.findChildViewById(rootView, id);
      if (linTurnn == null) {
        break missingId;
      }

      id = R.id.line1_cartorder_kitchen;
      ImageView line1CartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (line1CartorderKitchen == null) {
        break missingId;
      }

      id = R.id.line1_turnorder_kitchen;
      ImageView line1TurnorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (line1TurnorderKitchen == null) {
        break missingId;
      }

      id = R.id.line2_cartorder_kitchen;
      ImageView line2CartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (line2CartorderKitchen == null) {
        break missingId;
      }

      id = R.id.line2_turnorder_kitchen;
      ImageView line2TurnorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (line2TurnorderKitchen == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Both ListView lookups only confirm that the views exist; no adapter or items are set here,
      // so the lists start as the layout defines them.
      id = R.id.list_cartorder;
      ListView listCartorder = ViewBindings.findChildViewById(rootView, id);
      if (listCartorder == null) {
        break missingId;
      }

      id = R.id.list_turnorder;
      ListView listTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (listTurnorder == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      // This id is already camel case, so the field keeps the same name; the same holds for
      // threeDView, while scrollview stays all lowercase.
      id = R.id.mapLinearLayout;
      LinearLayout mapLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLinearLayout == null) {
        break missingId;
      }

      id = R.id.name_cartorder_kitchen;
      TextView nameCartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (nameCartorderKitchen == null) {
        break missingId;
      }

      id = R.id.name_turnorder_kitchen;
      TextView nameTurnorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (nameTurnorderKitchen == null) {
        break missingId;
      }

      id = R.id.ord;
      TextView ord = ViewBindings.findChildViewById(rootView, id);
      if (ord == null) {
        break missingId;
      }

      id = R.id.proshop_pro;
      TextView proshopPro = ViewBindings.findChildViewById(rootView, id);
      if (proshopPro == null) {
        break missingId;
      }

      id = R.id.ready_cartorder_kitchen;
      TextView readyCartorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (readyCartorderKitchen == null) {
        break missingId;
      }

      id = R.id.ready_turorder_kitchen;
      TextView readyTurorderKitchen = ViewBindings.findChildViewById(rootView, id);
      if (readyTurorderKitchen == null) {
        break missingId;
      }

      // rel1 through rel5, and likewise i1 to i5 and t1 to t5, are each checked on their own. A
      // layout holding only part of a numbered run fails at the first gap: without R.id.rel_3,
      // rel1 and rel2 are found and the message names rel_3.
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

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.threeDView;
      TextView threeDView = ViewBindings.findChildViewById(rootView, id);
      if (threeDView == null) {
        break missingId;
      }

      id = R.id.turn_cart;
      LinearLayout turnCart = ViewBindings.findChildViewById(rootView, id);
      if (turnCart == null) {
        break missingId;
      }

      id = R.id.turn_cart_2;
      LinearLayout turnCart2 = ViewBindings.findChildViewById(rootView, id);
      if (turnCart2 == null) {
        break missingId;
      }

      id = R.id.turn_image_kitchen;
      ImageView turnImageKitchen = ViewBindings.findChildViewById(rootView, id);
      if (turnImageKitchen == null) {
        break missingId;
      }

      id = R.id.turn_orders_kitchen;
      TextView turnOrdersKitchen = ViewBindings.findChildViewById(rootView, id);
      if (turnOrdersKitchen == null) {
        break missingId;
      }

      // Accepted as a plain View, so unlike the other lookups this one cannot fail on type, only
      // on absence.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup, so passing its check means all 54 children were found and the
      // return below is reached.
      id = R.id.viewall_kitchen;
      Button viewallKitchen = ViewBindings.findChildViewById(rootView, id);
      if (viewallKitchen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null as the
      // constructor's annotations require. The cast here still throws a ClassCastException if the
      // root is not a RelativeLayout, even though all of its children were found.
      return new ProshopScreenBinding((RelativeLayout) rootView, ViewCartorderKitchen,
          ViewTurorderKitchen, bacDimLayout, cartImageKitchen, cartOrdersKitchen,
          clockCartorderKitchen, clockLine, clockLineKitchen, clockTurnorderKitchen, deliveryPro,
          expand, frame, i1, i2, i3, i4, i5, kitchenPro, lin, linTurnn, line1CartorderKitchen,
          line1TurnorderKitchen, line2CartorderKitchen, line2TurnorderKitchen, linear, listCartorder,
          listTurnorder, mainLinear, mapLinearLayout, nameCartorderKitchen, nameTurnorderKitchen,
          ord, proshopPro, readyCartorderKitchen, readyTurorderKitchen, rel1, rel2, rel3, rel4,
          rel5, scrollview, t1, t2, t3, t4, t5, tabs, threeDView, turnCart, turnCart2,
          turnImageKitchen, turnOrdersKitchen, view1, viewallKitchen);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry,
    // ending for example in id/expand. This makes the message name the missing view rather than
    // show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods never hand back a
    // partial binding. Callers that want to tolerate a layout without some of these views must
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
