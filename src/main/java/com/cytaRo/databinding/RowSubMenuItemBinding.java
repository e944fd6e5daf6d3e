/*
 * Abstract data-binding class for the row_sub_menu_item layout: it exposes the option layout,
 * option name, a GolflerTextView for the price, a tick CheckBox and a title. It also holds a
 * bindable MenuItemOptionBean. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id, and the overloads without a component pass DataBindingUtil's default. A subclass
 * implements setSubMenuItemModel and updates the views.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.MenuItemOptionBean;
import com.cytaRo.views.GolflerTextView;

public abstract class RowSubMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout optionLayout;

    @NonNull
    public final TextView optionName;

    @NonNull
    public final GolflerTextView optionPrice;

    @NonNull
    public final CheckBox optionTick;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read through getSubMenuItemModel. Only the subclass setter, which also requests a rebind, is
     * meant to change it.
     */
    @Bindable
    protected MenuItemOptionBean mSubMenuItemModel;

    protected RowSubMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout optionLayout, TextView optionName, GolflerTextView optionPrice,
            CheckBox optionTick, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayout = optionLayout;
        this.optionName = optionName;
        this.optionPrice = optionPrice;
        this.optionTick = optionTick;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the option bean and schedule a rebind. Null is allowed.
     */
    public abstract void setSubMenuItemModel(@Nullable MenuItemOptionBean subMenuItemModel);

    @Nullable
    public MenuItemOptionBean getSubMenuItemModel() {
        return mSubMenuItemModel;
    }

    @NonNull
    public static RowSubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates row_sub_menu_item and builds the binding object typed as this
        // class.
        return ViewDataBinding.<RowSubMenuItemBinding>inflateInternal(inflater, R.layout.row_sub_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row comes back detached, and its root layout parameters are not
        // applied.
        return ViewDataBinding.<RowSubMenuItemBinding>inflateInternal(inflater, R.layout.row_sub_menu_item, null, false, component);
    }

    public static RowSubMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated, the layout id tells ViewDataBinding which binding
        // object to create. The result is then cast to this type.
        return (RowSubMenuItemBinding)bind(component, view, R.layout.row_sub_menu_item);
    }
}
