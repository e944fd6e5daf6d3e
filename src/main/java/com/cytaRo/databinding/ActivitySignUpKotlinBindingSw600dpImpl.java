/*
 * Data binding for the activity_sign_up_kotlin layout that matches ActivitySignUpKotlinBindingImpl
 * slot for slot. It has the same fourteen-slot mapping, field order and dirty-flag handling, and
 * its RelativeLayout root is held in mboundView0. The public constructor gathers the views with
 * mapBindings, and the private one hands them to ActivitySignUpKotlinBinding. The private
 * constructor then clears the root tag and calls invalidateAll. Because the layout has no
 * variables or observed fields, rebinding does nothing beyond resetting mDirtyFlags under the
 * instance lock.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class ActivitySignUpKotlinBindingSw600dpImpl extends ActivitySignUpKotlinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 to 13 come from ids. Slot 0, the RelativeLayout root, is found by
        // mapBindings through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_register_facebook, 1);
        sViewsWithIds.put(R.id.register_facebook, 2);
        sViewsWithIds.put(R.id.register_google, 3);
        sViewsWithIds.put(R.id.register_name_first, 4);
        sViewsWithIds.put(R.id.register_name_last, 5);
        sViewsWithIds.put(R.id.register_email, 6);
        sViewsWithIds.put(R.id.register_password, 7);
        sViewsWithIds.put(R.id.register_password_confirm, 8);
        sViewsWithIds.put(R.id.chk_terms, 9);
        sViewsWithIds.put(R.id.register_terms_of_use_link, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
        sViewsWithIds.put(R.id.tv_dont_have_acc, 12);
        sViewsWithIds.put(R.id.tv_sign_up, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySignUpKotlinBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 14 slots, because the highest id slot is 13 for tv_sign_up and slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpKotlinBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, or a ClassCastException is
        // thrown here. For example, slot 3 must be a GolflerButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.cytaRo.views.GolflerButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.cytaRo.views.GolflerTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once slot 0 has been read, the root's binding tag is cleared, and setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit this layout uses, then requests a rebind
                // through ViewDataBinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and the
        // method returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
