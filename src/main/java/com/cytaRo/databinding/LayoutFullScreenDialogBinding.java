/*
 * Holds typed references to the views of the full-screen dialog layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory ends
 * in the data binding library, which builds the concrete binding and passes the located views into
 * the protected constructor, so each public field is set once and never changes. The forms without
 * a component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * forms or to the library's bind.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

/**
 * Callers hold this abstract type, while LayoutFullScreenDialogBindingImpl supplies the view
 * lookup and the rebinding logic.
 */
public abstract class LayoutFullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomCurved;

  @NonNull
  public final Button btnDownloadReceipt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout lnrTotal;

  @NonNull
  public final RelativeLayout relSub;

  @NonNull
  public final RelativeLayout relTax;

  @NonNull
  public final RelativeLayout relTip;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Receives views that the subclass has already located, and _localFieldCount tells the base
   * class how many observable fields to track. Arguments are matched by position and several share
   * a type, so swapping two View or TextView arguments in the subclass's super call would still
   * compile but bind the wrong view.
   */
  protected LayoutFullScreenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomCurved, Button btnDownloadReceipt, ImageView ivClose,
      View line, View line1, View line2, View line3, LinearLayout lnrTotal, RelativeLayout relSub,
      RelativeLayout relTax, RelativeLayout relTip, RelativeLayout relTitle, RecyclerView rvItem,
      TextView tvOrderId, TextView tvOrderStatus, TextView tvSubTotal, TextView tvTaxAmount,
      TextView tvTipAmount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCurved = bottomCurved;
    this.btnDownloadReceipt = btnDownloadReceipt;
    this.ivClose = ivClose;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lnrTotal = lnrTotal;
    this.relSub = relSub;
    this.relTax = relTax;
    this.relTip = relTip;
    this.relTitle = relTitle;
    this.rvItem = rvItem;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSubTotal = tvSubTotal;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTipAmount = tvTipAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater give the new root layout
    // parameters from root, and true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_full_screen_dialog and returns the binding the library built
    // for it.
    return ViewDataBinding.<LayoutFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_full_screen_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutFullScreenDialogBinding>inflateInternal(inflater, R.layout.layout_full_screen_dialog, null, false, component);
  }

  public static LayoutFullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view inflated elsewhere, and
    // the cast assumes that view came from layout_full_screen_dialog.
    return (LayoutFullScreenDialogBinding)bind(component, view, R.layout.layout_full_screen_dialog);
  }
}
