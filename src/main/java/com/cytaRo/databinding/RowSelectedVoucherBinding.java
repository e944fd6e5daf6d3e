/*
 * View binding for the row_selected_voucher layout: it keeps the RelativeLayout root, the remove
 * icon and the voucher amount and voucher id text views. inflate always inflates without attaching
 * and adds the row to the parent itself when asked. It then passes the root to bind, which looks
 * each child up by id and builds the object only when all three exist. The first missing id stops
 * the lookup and throws a NullPointerException that names that resource.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class RowSelectedVoucherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final TextView tvVoucherAmount;

    @NonNull
    public final TextView tvVoucherId;

    private RowSelectedVoucherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRemove,
            @NonNull TextView tvVoucherAmount, @NonNull TextView tvVoucherId) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.tvVoucherAmount = tvVoucherAmount;
        this.tvVoucherId = tvVoucherId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSelectedVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSelectedVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row itself rather than the parent. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.row_selected_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSelectedVoucherBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the block with id still holding the lookup that failed, so the error
        // names exactly that view.
        missingId: {
            id = R.id.iv_remove;
            ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.tv_voucher_amount;
            TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherAmount == null) {
                break missingId;
            }

            id = R.id.tv_voucher_id;
            TextView tvVoucherId = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherId == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout. Any other root type throws
            // ClassCastException.
            return new RowSelectedVoucherBinding((RelativeLayout) rootView, ivRemove,
                    tvVoucherAmount, tvVoucherId);
        }
        // getResourceName returns the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
