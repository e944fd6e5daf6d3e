/*
 * Binds the views of the order_history_child layout to typed, final fields, so callers can use
 * them without repeated lookups. Callers start with inflate, which builds the view tree and hands
 * its root to bind, or they call bind directly on a tree they already have. bind finds each of the
 * 25 required children by ID in a fixed order. It then either passes them all to the private
 * constructor or throws on the first one that is absent. Every field is set once and never
 * reassigned, so a binding always refers to the tree it was built from.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * A new view tree needs a new instance from bind or inflate, because an existing binding's final
 * fields cannot be pointed at other views.
 */
public final class OrderHistoryChildBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout only after all child lookups
   * succeed, so a layout with another root type fails with ClassCastException at that final step.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name is the camel-case R.id name it is looked up under, for example
   * R.id.cartOrderListView here.
   */
  @NonNull
  public final ListView cartOrderListView;

  @NonNull
  public final LinearLayout detailedLinearLayout;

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
   * An ExpandableListView and a plain ListView are both bound, under separate IDs, and neither is
   * optional, so the layout must contain both.
   */
  @NonNull
  public final ExpandableListView innerOrderHistoryExpandableListView;

  @NonNull
  public final ListView innerOrderHistoryListView;

  @NonNull
  public final TextView nameOfGolfCourse;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView paymentMode;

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
  public final TextView total;

  @NonNull
  public final LinearLayout totalLinear;

  @NonNull
  public final TextView txtCartQuantity;

  @NonNull
  public final TextView txtCartTotal;

  @NonNull
  public final Button viewOrderStatus;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * returns. Many arguments share a type, so swapping two in bind's call would still compile but
   * would point fields at the wrong views.
   */
  private OrderHistoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull ListView cartOrderListView, @NonNull LinearLayout detailedLinearLayout,
      @NonNull TextView discount, @NonNull TextView discountLabel,
      @NonNull LinearLayout discountLinear, @NonNull LinearLayout golferFeeLinear,
      @NonNull TextView golferPlatformFee, @NonNull TextView golferTip,
      @NonNull LinearLayout golferTipLinear,
      @NonNull ExpandableListView innerOrderHistoryExpandableListView,
      @NonNull ListView innerOrderHistoryListView, @NonNull TextView nameOfGolfCourse,
      @NonNull TextView orderId, @NonNull TextView orderStatus, @NonNull TextView paymentMode,
      @NonNull LinearLayout subTotalLinear, @NonNull TextView subtotal, @NonNull TextView tax,
      @NonNull LinearLayout taxLinear, @NonNull TextView taxRateLabel, @NonNull TextView total,
      @NonNull LinearLayout totalLinear, @NonNull TextView txtCartQuantity,
      @NonNull TextView txtCartTotal, @NonNull Button viewOrderStatus) {
    this.rootView = rootView;
    this.cartOrderListView = cartOrderListView;
    this.detailedLinearLayout = detailedLinearLayout;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.discountLinear = discountLinear;
    this.golferFeeLinear = golferFeeLinear;
    this.golferPlatformFee = golferPlatformFee;
    this.golferTip = golferTip;
    this.golferTipLinear = golferTipLinear;
    this.innerOrderHistoryExpandableListView = innerOrderHistoryExpandableListView;
    this.innerOrderHistoryListView = innerOrderHistoryListView;
    this.nameOfGolfCourse = nameOfGolfCourse;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.paymentMode = paymentMode;
    this.subTotalLinear = subTotalLinear;
    this.subtotal = subtotal;
    this.tax = tax;
    this.taxLinear = taxLinear;
    this.taxRateLabel = taxRateLabel;
    this.total = total;
    this.totalLinear = totalLinear;
    this.txtCartQuantity = txtCartQuantity;
    this.txtCartTotal = txtCartTotal;
    this.viewOrderStatus = viewOrderStatus;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderHistoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent but passing false lets the parent supply layout params for the
   * root without attaching it. Attachment is done separately by addView, so attachToParent true
   * with a null parent throws NullPointerException there.
   */
  @NonNull
  public static OrderHistoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_history_child, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws, the root has already been added to parent and
      // no binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the break leaves id naming
   * exactly that view, and all checks share one throw site below. The lookups stop at the first
   * miss: if both tax and total were absent, the message would name tax, because tax is checked
   * first.
   */
  @NonNull
  public static OrderHistoryChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read after the block only on the failure path.
    int id;
    missingId: {
      id = R.id.cartOrderListView;
      ListView cartOrderListView = ViewBindings.findChildViewById(rootView, id);
      if (cartOrderListView == null) {
        break missingId;
      }

      id = R.id.detailedLinearLayout;
      LinearLayout detailedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailedLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.innerOrderHistoryExpandableListView;
      ExpandableListView innerOrderHistoryExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (innerOrderHistoryExpandableListView == null) {
        break missingId;
      }

      id = R.id.innerOrderHistoryListView;
      ListView innerOrderHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (innerOrderHistoryListView == null) {
        break missingId;
      }

      id = R.id.nameOfGolfCourse;
      TextView nameOfGolfCourse = ViewBindings.findChildViewById(rootView, id);
      if (nameOfGolfCourse == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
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

      id = R.id.txtCartQuantity;
      TextView txtCartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtCartQuantity == null) {
        break missingId;
      }

      id = R.id.txtCartTotal;
      TextView txtCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtCartTotal == null) {
        break missingId;
      }

      id = R.id.viewOrderStatus;
      Button viewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderStatus == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast of rootView assumes the layout
      // root is a LinearLayout.
      return new OrderHistoryChildBinding((LinearLayout) rootView, cartOrderListView,
          detailedLinearLayout, discount, discountLabel, discountLinear, golferFeeLinear,
          golferPlatformFee, golferTip, golferTipLinear, innerOrderHistoryExpandableListView,
          innerOrderHistoryListView, nameOfGolfCourse, orderId, orderStatus, paymentMode,
          subTotalLinear, subtotal, tax, taxLinear, taxRateLabel, total, totalLinear, txtCartQuantity,
          txtCartTotal, viewOrderStatus);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so the compiler does not make callers handle a layout that
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
