/*
 * Gives typed access to the views of the voucher sale success layout through the data binding
 * library. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_voucher_sale_success_screen, and the bind overloads hand an existing view to
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance returned is a
 * concrete subclass made by the library for that layout, and callers only read its public view
 * fields.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class ActivityVoucherSaleSuccessScreenBinding extends ViewDataBinding {

    public final Button btnVoucherbackToHome;

    public final LinearLayout linVoucherData;

    public final TextView orderIdTextView;

    public final TextView orderIdValue;

    /**
     * The toolbar is held as the nested binding of the included toolbar layout, not as a plain
     * view, so its own views are reached through this object.
     */
    public final GolflerToolbarNormalBinding toolbar;

    /**
     * Receives views the concrete subclass has already located; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityVoucherSaleSuccessScreenBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, Button btnVoucherbackToHome, LinearLayout linVoucherData,
                                                      TextView orderIdTextView, TextView orderIdValue, GolflerToolbarNormalBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoucherbackToHome = btnVoucherbackToHome;
        this.linVoucherData = linVoucherData;
        this.orderIdTextView = orderIdTextView;
        this.orderIdValue = orderIdValue;
        this.toolbar = toolbar;
    }

    public static ActivityVoucherSaleSuccessScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true; otherwise the caller
        // must add getRoot() itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoucherSaleSuccessScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoucherSaleSuccessScreenBinding>inflateInternal(
                inflater, R.layout.activity_voucher_sale_success_screen, root, attachToRoot, component);
    }

    public static ActivityVoucherSaleSuccessScreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoucherSaleSuccessScreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVoucherSaleSuccessScreenBinding>inflateInternal(
                inflater, R.layout.activity_voucher_sale_success_screen, null, false, component);
    }

    public static ActivityVoucherSaleSuccessScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoucherSaleSuccessScreenBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; view is expected
        // to be the root of an already inflated layout of this kind.
        return (ActivityVoucherSaleSuccessScreenBinding)bind(component, view, R.layout.activity_voucher_sale_success_screen);
    }
}
