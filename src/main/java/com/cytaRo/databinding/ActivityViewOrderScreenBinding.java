/*
 * Binds the views of the order summary layout through androidx ViewBinding, without data binding
 * expressions. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then calls bind, which looks up each required view by id in a fixed order. The first
 * lookup that returns null leaves the labelled block, and the current id becomes a
 * NullPointerException naming that resource. orderIdTv and orderListing are looked up without a
 * check and may stay null.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityViewOrderScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final LinearLayout discountLinear;

  @NonNull
  public final LinearLayout golferFeeLinear;

  @NonNull
  public final TextView golferPlatformFee;

  @NonNull
  public final TextView golferTip;

  @NonNull
  public final LinearLayout golferTipLinear;

  /**
   * Null when the layout in use has no view with this id, so callers check before touching it.
   */
  @Nullable
  public final TextView orderIdTv;

  @NonNull
  public final ExpandableListView orderList;

  /**
   * Like orderIdTv, an absent view leaves this null instead of making bind fail.
   */
  @Nullable
  public final ListView orderListing;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final LinearLayout subTotalLinear;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final LinearLayout taxLinear;

  @NonNull
  public final TextView taxRateLabel;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLinear;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityViewOrderScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discount, @NonNull TextView discountLabel,
      @NonNull LinearLayout discountLinear, @NonNull LinearLayout golferFeeLinear,
      @NonNull TextView golferPlatformFee, @NonNull TextView golferTip,
      @NonNull LinearLayout golferTipLinear, @Nullable TextView orderIdTv,
      @NonNull ExpandableListView orderList, @Nullable ListView orderListing,
      @NonNull TextView orderType, @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull LinearLayout subTotalLinear, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull LinearLayout taxLinear, @NonNull TextView taxRateLabel,
      @NonNull LinearLayout topLinear, @NonNull TextView total, @NonNull LinearLayout totalLinear) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.discountLinear = discountLinear;
    this.golferFeeLinear = golferFeeLinear;
    this.golferPlatformFee = golferPlatformFee;
    this.golferTip = golferTip;
    this.golferTipLinear = golferTipLinear;
    this.orderIdTv = orderIdTv;
    this.orderList = orderList;
    this.orderListing = orderListing;
    this.orderType = orderType;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.subTotalLinear = subTotalLinear;
    this.subtotal = subtotal;
    this.tax = tax;
    this.taxLinear = taxLinear;
    this.taxRateLabel = taxRateLabel;
    this.topLinear = topLinear;
    this.total = total;
    this.totalLinear = totalLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added below only when asked, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_view_order_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing required view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewOrderScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path after it.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.discountLinear;
      LinearLayout discountLinear = ViewBindings.findChildViewById(rootView, id);
      if (discountLinear == null) {
        break missingId;
      }

      id = R.id.golferFeeLinear;
      LinearLayout golferFeeLinear = ViewBindings.findChildViewById(rootView, id);
      if (golferFeeLinear == null) {
        break missingId;
      }

      id = R.id.golferPlatformFee;
      TextView golferPlatformFee = ViewBindings.findChildViewById(rootView, id);
      if (golferPlatformFee == null) {
        break missingId;
      }

      id = R.id.golferTip;
      TextView golferTip = ViewBindings.findChildViewById(rootView, id);
      if (golferTip == null) {
        break missingId;
      }

      id = R.id.golferTipLinear;
      LinearLayout golferTipLinear = ViewBindings.findChildViewById(rootView, id);
      if (golferTipLinear == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, R.id.order_id_tv);

      // The optional lookups above do not assign id, so a failure here still reports orderList and
      // not an optional view.
      id = R.id.orderList;
      ExpandableListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ListView orderListing = ViewBindings.findChildViewById(rootView, R.id.orderListing);

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.subTotalLinear;
      LinearLayout subTotalLinear = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLinear == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.taxLinear;
      LinearLayout taxLinear = ViewBindings.findChildViewById(rootView, id);
      if (taxLinear == null) {
        break missingId;
      }

      id = R.id.taxRateLabel;
      TextView taxRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxRateLabel == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalLinear;
      LinearLayout totalLinear = ViewBindings.findChildViewById(rootView, id);
      if (totalLinear == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; the two optional ones are passed
      // exactly as found, possibly null.
      return new ActivityViewOrderScreenBinding((RelativeLayout) rootView, discount, discountLabel,
          discountLinear, golferFeeLinear, golferPlatformFee, golferTip, golferTipLinear, orderIdTv,
          orderList, orderListing, orderType, selectCourseHeadingLayout, subTotalLinear, subtotal,
          tax, taxLinear, taxRateLabel, topLinear, total, totalLinear);
    }
    // For example, if discountLabel is missing, id is still R.id.discountLabel and getResourceName
    // returns a name of the form package:id/discountLabel, which ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
