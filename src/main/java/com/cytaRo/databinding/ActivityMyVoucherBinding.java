/*
 * Holds typed references to the views of the my-voucher layout: two tab items, the tab strip, a
 * toolbar held as its own nested binding, and a pager. Callers get an instance either by inflating
 * R.layout.activity_my_voucher through a static inflate overload or by binding a view tree that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the final fields are set once in the constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cytaRo.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyVoucherBinding extends ViewDataBinding {
    @NonNull
    public final TabItem checkBalanceTab;

    @NonNull
    public final TabItem myVoucherTab;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The toolbar is a nested binding rather than a plain view, so its child views are reached
     * through this object's fields.
     */
    @NonNull
    public final GolflerToolbarNormalBinding toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabItem checkBalanceTab, TabItem myVoucherTab, TabLayout tabLayout,
            GolflerToolbarNormalBinding toolbar, ViewPager2 viewPager) {
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before the view fields are stored; the fields are final and cannot change
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBalanceTab = checkBalanceTab;
        this.myVoucherTab = myVoucherTab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers that do not use one can omit that
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voucher, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload below, which inflates with a null parent and
        // attachToRoot false, so the returned root is detached and the caller must add it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_voucher, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, null, false, component);
    }

    public static ActivityMyVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.activity_my_voucher on the given view and casts it to
        // this type.
        return (ActivityMyVoucherBinding)bind(component, view, R.layout.activity_my_voucher);
    }
}
