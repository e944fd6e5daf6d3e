/*
 * Binds the membership login screen's views, including an included toolbar. Thirteen id-tagged
 * views plus the root are collected into a 14-slot array, and the private constructor casts each
 * slot into the parent's typed fields. A lock-guarded dirty-flag word records whether a rebind is
 * owed. With no variables or observable fields, the rebind pass just clears it.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityMembershipLoginBindingImpl extends ActivityMembershipLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_reset, 1);
        sViewsWithIds.put(R.id.btn_sign_in, 2);
        sViewsWithIds.put(R.id.edt_email_id, 3);
        sViewsWithIds.put(R.id.golfler_toolbar_normal, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.lnr_forgot_password, 7);
        sViewsWithIds.put(R.id.lnr_login, 8);
        sViewsWithIds.put(R.id.login_password, 9);
        sViewsWithIds.put(R.id.text_input_layout, 10);
        sViewsWithIds.put(R.id.tv_back_sign_in, 11);
        sViewsWithIds.put(R.id.tv_forgot_password, 12);
        sViewsWithIds.put(R.id.tv_membership_id, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMembershipLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings leaves null in any slot whose id it does not find in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (bindings[4] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Lowers the all-ones initial word to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are not yet up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and keeps no value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
