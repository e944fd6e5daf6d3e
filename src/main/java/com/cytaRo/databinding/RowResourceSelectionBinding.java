/*
 * Abstract data-binding class for the row_resource_selection layout: it holds one CheckBox and a
 * bindable ResourcesAvailable model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads that take no
 * component pass DataBindingUtil's default component. RowResourceSelectionBindingImpl implements
 * the setter and writes the model's title into the CheckBox.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.ReservationIntentionResponse;

public abstract class RowResourceSelectionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox chkResource;
    /**
     * Read through getReservationIntentionModel and written only by the subclass setter, which
     * also schedules a rebind.
     */
    @Bindable
    protected ReservationIntentionResponse.Record.ResourcesAvailable mReservationIntentionModel;

    protected RowResourceSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox chkResource
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkResource = chkResource;
    }

    /**
     * Implementations must store the value and request a rebind so the CheckBox label follows the
     * model. Null is allowed and clears the label.
     */
    public abstract void setReservationIntentionModel(@Nullable ReservationIntentionResponse.Record.ResourcesAvailable ReservationIntentionModel);

    @Nullable
    public ReservationIntentionResponse.Record.ResourcesAvailable getReservationIntentionModel() {
        return mReservationIntentionModel;
    }

    @NonNull
    public static RowResourceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowResourceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates row_resource_selection and builds the matching binding object,
        // which is typed as this class.
        return ViewDataBinding.<RowResourceSelectionBinding>inflateInternal(inflater, R.layout.row_resource_selection, root, attachToRoot, component);
    }

    @NonNull
    public static RowResourceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowResourceSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached, and LayoutInflater does not apply the root
        // element's layout parameters.
        return ViewDataBinding.<RowResourceSelectionBinding>inflateInternal(inflater, R.layout.row_resource_selection, null, false, component);
    }

    public static RowResourceSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowResourceSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id selects which binding object
        // ViewDataBinding builds, and the result is cast to this type.
        return (RowResourceSelectionBinding) bind(component, view, R.layout.row_resource_selection);
    }
}
