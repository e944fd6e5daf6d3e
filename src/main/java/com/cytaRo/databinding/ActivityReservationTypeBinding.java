/*
 * Exposes the reservation type screen's list and toolbar, with static helpers that inflate or bind
 * the layout through the data binding library. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass this layout's id to
 * inflateInternal or bind and cast the result to this type.
 */
package com.cytaRo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

@SuppressLint("RestrictedApi")
public abstract class ActivityReservationTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReservationType;
    /**
     * May be null when the included toolbar view is not present in the mapped tree; check before
     * use.
     */
    @Nullable
    public final GolflerToolbarNormalBinding toolbar;

    /**
     * Takes the list and the already-bound toolbar from the subclass and stores them after the
     * base class is set up.
     */
    protected ActivityReservationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvReservationType
        , GolflerToolbarNormalBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReservationType = rvReservationType;
        this.toolbar = toolbar;
    }


    @NonNull
    public static ActivityReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id given here is this screen's own layout.
        return (ActivityReservationTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReservationTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the result is a detached tree.
        return (ActivityReservationTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_type, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityReservationTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was inflated from this layout.
        return (ActivityReservationTypeBinding)bind(bindingComponent, view, R.layout.activity_reservation_type);
    }
}
