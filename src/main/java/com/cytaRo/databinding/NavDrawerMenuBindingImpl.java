/*
 * Binds the navigation drawer menu layout through data binding. A static table gives each of 19
 * child view ids a slot in a 20-entry array. The public constructor fills that array from the root
 * view, and the private one passes each slot, cast to its widget type, to the superclass. The
 * layout has no variables or observed fields, so the dirty-flag cycle carries no expression
 * updates: invalidateAll sets a bit, the scheduled executeBindings clears it.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class NavDrawerMenuBindingImpl extends NavDrawerMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the child ids take slots 1 to 19; that is why
        // mapBindings is asked for 20 entries below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_user_profile, 1);
        sViewsWithIds.put(R.id.menu_user_pic, 2);
        sViewsWithIds.put(R.id.menu_user_name, 3);
        sViewsWithIds.put(R.id.menu_user_email, 4);
        sViewsWithIds.put(R.id.lnr_section_1, 5);
        sViewsWithIds.put(R.id.tv_course_name, 6);
        sViewsWithIds.put(R.id.menu_change_course, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.line_change_course, 9);
        sViewsWithIds.put(R.id.menu_book_tee_time, 10);
        sViewsWithIds.put(R.id.menu_membership, 11);
        sViewsWithIds.put(R.id.line_div, 12);
        sViewsWithIds.put(R.id.menu_account_n_wallet, 13);
        sViewsWithIds.put(R.id.menu_general_app_settings, 14);
        sViewsWithIds.put(R.id.menu_privacy, 15);
        sViewsWithIds.put(R.id.menu_share_btn, 16);
        sViewsWithIds.put(R.id.menu_rate_btn, 17);
        sViewsWithIds.put(R.id.menu_logout_btn, 18);
        sViewsWithIds.put(R.id.img_close, 19);
    }

    public NavDrawerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NavDrawerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The widget arguments follow the superclass
        // parameter order, not slot order, so a slot moved in the table must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.relNavBackground.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; replacing the all-ones start value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at the start, so the binding counts as pending even before the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
