/*
 * Declares typed handles for the booking overview screen's views, plus static entry points that
 * inflate or bind that layout through the data binding library. Each overload without a binding
 * component fills in DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one explicitly. Those overloads call ViewDataBinding.inflateInternal or bind with
 * this layout's id and cast the result to this type. A subclass supplies the resolved views
 * through the protected constructor, which stores them in the final fields.
 */
package com.cytaRo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

@SuppressLint("RestrictedApi")
public abstract class ActivityReservationBookingOverviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBackToHome;
    /**
     * This is the only field here that may be null; callers must check it before touching the
     * toolbar.
     */
    @Nullable
    public final GolflerToolbarNormalBinding toolbarNormal;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvClubTitle;
    @NonNull
    public final android.widget.TextView tvConvenienceFee;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDueAtCourse;
    @NonNull
    public final android.widget.TextView tvDueOnline;
    @NonNull
    public final android.widget.TextView tvFees;
    @NonNull
    public final android.widget.TextView tvPlayerCount;
    @NonNull
    public final android.widget.TextView tvResource;
    @NonNull
    public final android.widget.TextView tvTax;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTotalAmount;

    /**
     * Receives views already resolved from the inflated tree. _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected ActivityReservationBookingOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBackToHome
        , GolflerToolbarNormalBinding toolbarNormal
        , android.widget.TextView tvCity
        , android.widget.TextView tvClubTitle
        , android.widget.TextView tvConvenienceFee
        , android.widget.TextView tvDate
        , android.widget.TextView tvDueAtCourse
        , android.widget.TextView tvDueOnline
        , android.widget.TextView tvFees
        , android.widget.TextView tvPlayerCount
        , android.widget.TextView tvResource
        , android.widget.TextView tvTax
        , android.widget.TextView tvTime
        , android.widget.TextView tvTotalAmount
    ) {
        // The base class is initialised with the component, root and field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.toolbarNormal = toolbarNormal;
        this.tvCity = tvCity;
        this.tvClubTitle = tvClubTitle;
        this.tvConvenienceFee = tvConvenienceFee;
        this.tvDate = tvDate;
        this.tvDueAtCourse = tvDueAtCourse;
        this.tvDueOnline = tvDueOnline;
        this.tvFees = tvFees;
        this.tvPlayerCount = tvPlayerCount;
        this.tvResource = tvResource;
        this.tvTax = tvTax;
        this.tvTime = tvTime;
        this.tvTotalAmount = tvTotalAmount;
    }


    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityReservationBookingOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationBookingOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library producing a binding of this type for this layout id.
        return (ActivityReservationBookingOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_booking_overview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReservationBookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned tree is detached and receives no layout
        // parameters from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationBookingOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false means the view is never attached during inflation.
        return (ActivityReservationBookingOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation_booking_overview, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityReservationBookingOverviewBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout; it uses the default binding
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReservationBookingOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library builds the binding for the given view and layout id; the cast depends on
        // that id belonging to this class.
        return (ActivityReservationBookingOverviewBinding)bind(bindingComponent, view, R.layout.activity_reservation_booking_overview);
    }
}
