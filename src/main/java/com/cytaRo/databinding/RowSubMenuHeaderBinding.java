/*
 * View binding for the row_sub_menu_header layout: it holds an edit Button and a title TextView.
 * The root RelativeLayout is stored twice, as the private field that getRoot returns and as the
 * public rootView field. inflate inflates without attaching, optionally adds the row to the
 * parent, and then calls bind. bind finds both children by id or throws a NullPointerException
 * naming the missing one.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class RowSubMenuHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot. The public rootView field holds the same object, because bind passes
     * the root for both.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private RowSubMenuHeaderBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnEdit,
            @NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.btnEdit = btnEdit;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static RowSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is returned detached by the inflater and added by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_sub_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubMenuHeaderBinding bind(@NonNull View rootView) {
        int id;
        // When a lookup returns null, the break skips construction, and id still names the view
        // that was missing.
        missingId: {
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RowSubMenuHeaderBinding((RelativeLayout) rootView, btnEdit, rootView1,
                    tvTitle);
        }
        // The message includes the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
