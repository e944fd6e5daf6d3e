/*
 * Abstract data-binding class for the row_sub_account layout: it exposes email, name and primary
 * text views and a bindable CourseMember model. Every inflate and bind overload routes to
 * ViewDataBinding with this layout id. The overloads without a component pass DataBindingUtil's
 * default component. RowSubAccountBindingImpl implements setAccountModel and fills the text views
 * from the model.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.CourseMember;

public abstract class RowSubAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrimary;

    /**
     * Read through getAccountModel and written by the subclass setter, which also requests a
     * rebind.
     */
    @Bindable
    protected CourseMember mAccountModel;

    protected RowSubAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvEmail, TextView tvName, TextView tvPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPrimary = tvPrimary;
    }

    /**
     * Implementations must store the member and schedule a rebind. Null is allowed and empties the
     * bound texts.
     */
    public abstract void setAccountModel(@Nullable CourseMember accountModel);

    @Nullable
    public CourseMember getAccountModel() {
        return mAccountModel;
    }

    @NonNull
    public static RowSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates row_sub_account and builds the binding object that is cast to
        // this class.
        return ViewDataBinding.<RowSubAccountBinding>inflateInternal(inflater, R.layout.row_sub_account, root, attachToRoot, component);
    }

    @NonNull
    public static RowSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The row is inflated with no parent, so it is detached and the root's layout parameters
        // are not applied.
        return ViewDataBinding.<RowSubAccountBinding>inflateInternal(inflater, R.layout.row_sub_account, null, false, component);
    }

    public static RowSubAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSubAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding object to create for a view that is
        // already inflated.
        return (RowSubAccountBinding)bind(component, view, R.layout.row_sub_account);
    }
}
