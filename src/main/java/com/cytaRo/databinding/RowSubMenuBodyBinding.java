/*
 * View binding for the row_sub_menu_body layout: it keeps the root together with the option
 * layout, name, price, tick CheckBox and a view with id viewtouch. inflate inflates the row
 * without attaching it, adds it to the parent when asked, and hands it to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when all are found. Otherwise
 * it throws a NullPointerException naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class RowSubMenuBodyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout optionLayout;

    @NonNull
    public final TextView optionName;

    @NonNull
    public final TextView optionPrice;

    @NonNull
    public final CheckBox optionTick;

    /**
     * bind passes the same root object here and as rootView, so both references point at one
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView1;

    @NonNull
    public final View viewtouch;

    private RowSubMenuBodyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout optionLayout, @NonNull TextView optionName,
            @NonNull TextView optionPrice, @NonNull CheckBox optionTick,
            @NonNull RelativeLayout rootView1, @NonNull View viewtouch) {
        this.rootView = rootView;
        this.optionLayout = optionLayout;
        this.optionName = optionName;
        this.optionPrice = optionPrice;
        this.optionTick = optionTick;
        this.rootView1 = rootView1;
        this.viewtouch = viewtouch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubMenuBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubMenuBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so it returns the row itself. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_sub_menu_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubMenuBodyBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id set to the lookup that failed, which the error message
        // then reports.
        missingId: {
            id = R.id.option_layout;
            RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.option_name;
            TextView optionName = ViewBindings.findChildViewById(rootView, id);
            if (optionName == null) {
                break missingId;
            }

            id = R.id.option_price;
            TextView optionPrice = ViewBindings.findChildViewById(rootView, id);
            if (optionPrice == null) {
                break missingId;
            }

            id = R.id.option_tick;
            CheckBox optionTick = ViewBindings.findChildViewById(rootView, id);
            if (optionTick == null) {
                break missingId;
            }

            // The root is cast before the viewtouch lookup. A root that is not a RelativeLayout
            // throws ClassCastException here, before any missing-id error.
            RelativeLayout rootLayout1 = (RelativeLayout) rootView;

            id = R.id.viewtouch;
            View viewtouch = ViewBindings.findChildViewById(rootView, id);
            if (viewtouch == null) {
                break missingId;
            }

            // The root appears twice: once as the private root that getRoot returns and once as
            // the public rootView1.
            return new RowSubMenuBodyBinding((RelativeLayout) rootView, optionLayout, optionName,
                    optionPrice, optionTick, rootLayout1, viewtouch);
        }
        // getResourceName gives the full package:type/entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
