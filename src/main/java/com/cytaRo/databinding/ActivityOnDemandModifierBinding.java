/*
 * Gives typed access to the on-demand-modifier layout's list view and its toolbar binding.
 * Instances are built only through static factories that inflate or bind
 * R.layout.activity_on_demand_modifier via ViewDataBinding. The overloads without a component
 * supply the default one, and those without a parent inflate detached with attachToRoot false.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class ActivityOnDemandModifierBinding extends ViewDataBinding {
    @NonNull
    public final ListView itemListView;

    /**
     * Nested binding for the toolbar; its own child views are reached through this object.
     */
    @NonNull
    public final GolflerToolbarNormalBinding toolbar;

    protected ActivityOnDemandModifierBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ListView itemListView, GolflerToolbarNormalBinding toolbar) {
        // The superclass must be initialised first; it receives the observed-field count the
        // concrete subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemListView = itemListView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityOnDemandModifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_on_demand_modifier, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOnDemandModifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters; the view is only added to it when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityOnDemandModifierBinding>inflateInternal(inflater, R.layout.activity_on_demand_modifier, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnDemandModifierBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the overload below, so the returned root is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_on_demand_modifier, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOnDemandModifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnDemandModifierBinding>inflateInternal(inflater, R.layout.activity_on_demand_modifier, null, false, component);
    }

    public static ActivityOnDemandModifierBinding bind(@NonNull View view) {
        // Forwards with the default component; the view must be a root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityOnDemandModifierBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for R.layout.activity_on_demand_modifier on the view and casts it
        // to this type.
        return (ActivityOnDemandModifierBinding)bind(component, view, R.layout.activity_on_demand_modifier);
    }
}
