/*
 * Gives typed access to the views of the voucher details screen: a search text view with a clear
 * icon and its container, a toolbar held as a nested binding, and eight text views for the
 * voucher's balance, notes, end date, holder name, number, start date, status and type. Instances
 * come from inflating R.layout.activity_my_voucher_details_screen or from binding a view tree
 * already built from it. Each static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the constructor stores all twelve references once.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class ActivityMyVoucherDetailsScreenBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView edtVoucherSearch;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final LinearLayout selectVoucherSearchLayout;

    /**
     * Nested binding for the toolbar; its own child views are reached through this object rather
     * than directly.
     */
    @NonNull
    public final GolflerToolbarNormalBinding toolbarNormal;

    @NonNull
    public final TextView voucherBalance;

    @NonNull
    public final TextView voucherNotes;

    @NonNull
    public final TextView voucherUserEndDate;

    @NonNull
    public final TextView voucherUserName;

    @NonNull
    public final TextView voucherUserNumber;

    @NonNull
    public final TextView voucherUserStartDate;

    @NonNull
    public final TextView voucherUserStatus;

    @NonNull
    public final TextView voucherUserVoucherType;

    protected ActivityMyVoucherDetailsScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView edtVoucherSearch, ImageView ivSearchClear,
            LinearLayout selectVoucherSearchLayout, GolflerToolbarNormalBinding toolbarNormal,
            TextView voucherBalance, TextView voucherNotes, TextView voucherUserEndDate,
            TextView voucherUserName, TextView voucherUserNumber, TextView voucherUserStartDate,
            TextView voucherUserStatus, TextView voucherUserVoucherType) {
        // The superclass constructor must run first, and it receives the observed-field count
        // chosen by the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtVoucherSearch = edtVoucherSearch;
        this.ivSearchClear = ivSearchClear;
        this.selectVoucherSearchLayout = selectVoucherSearchLayout;
        this.toolbarNormal = toolbarNormal;
        this.voucherBalance = voucherBalance;
        this.voucherNotes = voucherNotes;
        this.voucherUserEndDate = voucherUserEndDate;
        this.voucherUserName = voucherUserName;
        this.voucherUserNumber = voucherUserNumber;
        this.voucherUserStartDate = voucherUserStartDate;
        this.voucherUserStatus = voucherUserStatus;
        this.voucherUserVoucherType = voucherUserVoucherType;
    }

    @NonNull
    public static ActivityMyVoucherDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this is the overload to call when no custom
        // component is in use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voucher_details_screen, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoucherDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root lets layout parameters resolve against the parent; whether the view is
        // actually added depends only on attachToRoot.
        return ViewDataBinding.<ActivityMyVoucherDetailsScreenBinding>inflateInternal(inflater, R.layout.activity_my_voucher_details_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyVoucherDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Worked path: inflate(inflater) supplies the default component, then the overload below
        // inflates with a null parent and false, so the caller receives a detached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voucher_details_screen, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoucherDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyVoucherDetailsScreenBinding>inflateInternal(inflater, R.layout.activity_my_voucher_details_screen, null, false, component);
    }

    public static ActivityMyVoucherDetailsScreenBinding bind(@NonNull View view) {
        // Uses the default component and expects a view that was inflated from the voucher details
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMyVoucherDetailsScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds against R.layout.activity_my_voucher_details_screen and casts the result to this
        // type.
        return (ActivityMyVoucherDetailsScreenBinding)bind(component, view, R.layout.activity_my_voucher_details_screen);
    }
}
