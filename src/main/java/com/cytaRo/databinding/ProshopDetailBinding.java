/*
 * Wraps the views of the proshop_detail layout in typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.proshop_detail without attaching
 * it, adds it to the parent only when asked, and passes the root to bind. bind looks up each child
 * by id, builds the binding when every required view is found, and otherwise throws, naming the
 * first missing id. golferTip, linearTip and tip are looked up without a check and may be null;
 * every other field is non-null once an instance exists. Instances hold only view references and
 * keep no other state.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding stays tied to one inflated tree; after re-inflating, call bind again to get a new
 * binding.
 */
public final class ProshopDetailBinding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so the root element of proshop_detail must
   * be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView clockCartie;

  @NonNull
  public final TextView dateCartie;

  @NonNull
  public final TextView golferPlatformFee;

  /**
   * Null whenever the bound tree has no view with id golfer_tip, because bind does no null check
   * for it; test for null before use.
   */
  @Nullable
  public final TextView golferTip;

  @NonNull
  public final TextView headername;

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
  public final LinearLayout linea;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearSeven;

  @NonNull
  public final LinearLayout linearSix;

  /**
   * Null whenever the bound tree has no linear_tip view, since bind accepts its absence; callers
   * must check before changing it.
   */
  @Nullable
  public final LinearLayout linearTip;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ListView listTurnorder;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final TextView paybillAmount;

  @NonNull
  public final Button pickedup;

  @NonNull
  public final TextView platformFee;

  @NonNull
  public final Button ready;

  @NonNull
  public final Button ready1;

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
  public final TextView tax;

  @NonNull
  public final TextView taxamount;

  /**
   * May be null in the same way as golferTip and linearTip; the tip lookup in bind is not checked.
   */
  @Nullable
  public final TextView tip;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  /**
   * Stores the references as given, without checks, so the null rules for each field are enforced
   * only by bind.
   */
  private ProshopDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView clockCartie, @NonNull TextView dateCartie,
      @NonNull TextView golferPlatformFee, @Nullable TextView golferTip,
      @NonNull TextView headername, @NonNull ImageView i1, @NonNull ImageView i2,
      @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull LinearLayout linea, @NonNull LinearLayout linear, @NonNull LinearLayout linearFive,
      @NonNull LinearLayout linearFour, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearSeven, @NonNull LinearLayout linearSix,
      @Nullable LinearLayout linearTip, @NonNull LinearLayout linearTwo,
      @NonNull ListView listTurnorder, @NonNull TextView numbering,
      @NonNull TextView paybillAmount, @NonNull Button pickedup, @NonNull TextView platformFee,
      @NonNull Button ready, @NonNull Button ready1, @NonNull RelativeLayout rel1,
      @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
      @NonNull RelativeLayout rel5, @NonNull ScrollView scroll, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull LinearLayout tabs, @NonNull TextView tax, @NonNull TextView taxamount,
      @Nullable TextView tip, @NonNull TextView total, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.clockCartie = clockCartie;
    this.dateCartie = dateCartie;
    this.golferPlatformFee = golferPlatformFee;
    this.golferTip = golferTip;
    this.headername = headername;
    this.i1 = i1;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.linea = linea;
    this.linear = linear;
    this.linearFive = linearFive;
    this.linearFour = linearFour;
    this.linearOne = linearOne;
    this.linearSeven = linearSeven;
    this.linearSix = linearSix;
    this.linearTip = linearTip;
    this.linearTwo = linearTwo;
    this.listTurnorder = listTurnorder;
    this.numbering = numbering;
    this.paybillAmount = paybillAmount;
    this.pickedup = pickedup;
    this.platformFee = platformFee;
    this.ready = ready;
    this.ready1 = ready1;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.scroll = scroll;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tabs = tabs;
    this.tax = tax;
    this.taxamount = taxamount;
    this.tip = tip;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  /**
   * Returns the same view that was passed to bind, now typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is built without a parent and has no
   * layout params from one.
   */
  @NonNull
  public static ProshopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while forcing attach to false lets LayoutInflater build the root's
    // layout params from parent but leaves adding the view to the step below.
    View root = inflater.inflate(R.layout.proshop_detail, parent, false);
    // Adds the inflated root only when asked; the view added is the same one that bind wraps and
    // getRoot returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in a fixed order and stops at the first required view that is null. For
   * example, if amount and clock_cartie are found but date_cartie is not, id is left as
   * R.id.date_cartie, control breaks out of the block, and the exception names date_cartie; views
   * after it are never looked up.
   */
  @NonNull
  public static ProshopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this labelled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches only below rootView and returns its result as the declared
      // type, so a view with this id but another class fails with ClassCastException instead of
      // the missing-view error.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.clock_cartie;
      ImageView clockCartie = ViewBindings.findChildViewById(rootView, id);
      if (clockCartie == null) {
        break missingId;
      }

      id = R.id.date_cartie;
      TextView dateCartie = ViewBindings.findChildViewById(rootView, id);
      if (dateCartie == null) {
        break missingId;
      }

      id = R.id.golfer_platform_fee;
      TextView golferPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (golferPlatformFee == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView golferTip = ViewBindings.findChildViewById(rootView, R.id.golfer_tip);

      // id is reassigned here; the golfer_tip lookup above leaves id unchanged because a missing
      // optional view never reaches the throw.
      id = R.id.headername;
      TextView headername = ViewBindings.findChildViewById(rootView, id);
      if (headername == null) {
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

      id = R.id.linea;
      LinearLayout linea = ViewBindings.findChildViewById(rootView, id);
      if (linea == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_five;
      LinearLayout linearFive = ViewBindings.findChildViewById(rootView, id);
      if (linearFive == null) {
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

      id = R.id.linear_seven;
      LinearLayout linearSeven = ViewBindings.findChildViewById(rootView, id);
      if (linearSeven == null) {
        break missingId;
      }

      id = R.id.linear_six;
      LinearLayout linearSix = ViewBindings.findChildViewById(rootView, id);
      if (linearSix == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      LinearLayout linearTip = ViewBindings.findChildViewById(rootView, R.id.linear_tip);

      // As with golfer_tip, the linear_tip lookup sets no id, so any failure from here on still
      // reports the right view.
      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list_turnorder;
      ListView listTurnorder = ViewBindings.findChildViewById(rootView, id);
      if (listTurnorder == null) {
        break missingId;
      }

      id = R.id.numbering;
      TextView numbering = ViewBindings.findChildViewById(rootView, id);
      if (numbering == null) {
        break missingId;
      }

      id = R.id.paybill_amount;
      TextView paybillAmount = ViewBindings.findChildViewById(rootView, id);
      if (paybillAmount == null) {
        break missingId;
      }

      id = R.id.pickedup;
      // Declared as Button, so the view with id pickedup must be a Button or a subclass of it; the
      // same holds for ready and ready1.
      Button pickedup = ViewBindings.findChildViewById(rootView, id);
      if (pickedup == null) {
        break missingId;
      }

      id = R.id.platform_fee;
      TextView platformFee = ViewBindings.findChildViewById(rootView, id);
      if (platformFee == null) {
        break missingId;
      }

      id = R.id.ready;
      Button ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.ready1;
      Button ready1 = ViewBindings.findChildViewById(rootView, id);
      if (ready1 == null) {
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

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.taxamount;
      TextView taxamount = ViewBindings.findChildViewById(rootView, id);
      if (taxamount == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView tip = ViewBindings.findChildViewById(rootView, R.id.tip);

      // The tip lookup above does not set id, so the last two required checks still report total
      // or total_amount correctly.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view. The arguments must stay in
      // constructor order; many share a type, so a swapped pair would still compile and bind the
      // wrong views to fields.
      return new ProshopDetailBinding((RelativeLayout) rootView, amount, clockCartie, dateCartie,
          golferPlatformFee, golferTip, headername, i1, i2, i3, i4, i5, linea, linear, linearFive,
          linearFour, linearOne, linearSeven, linearSix, linearTip, linearTwo, listTurnorder,
          numbering, paybillAmount, pickedup, platformFee, ready, ready1, rel1, rel2, rel3, rel4,
          rel5, scroll, t1, t2, t3, t4, t5, tabs, tax, taxamount, tip, total, totalAmount);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name, such as com.cytaRo:id/date_cartie, and itself throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
