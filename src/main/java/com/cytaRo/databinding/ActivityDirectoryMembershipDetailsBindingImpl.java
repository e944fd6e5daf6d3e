/*
 * Binds a membership detail layout to typed fields: a RoundedImageView for the profile picture, a
 * toolbar wrapped as GolflerToolbarNormalBinding, and eight TextViews. mapBindings fills 11 slots
 * from the static id table, and the constructor casts them in slot order. There are no variables
 * or expressions, so the only state kept is a dirty flag that is 0x1 after construction and 0
 * after executeBindings.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityDirectoryMembershipDetailsBindingImpl extends ActivityDirectoryMembershipDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 10 follow alphabetical id order; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.iv_member_profile, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_class, 3);
        sViewsWithIds.put(R.id.tv_dob, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.tv_first_name, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.tv_last_name, 8);
        sViewsWithIds.put(R.id.tv_member_profile_na, 9);
        sViewsWithIds.put(R.id.tv_phoneno, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDirectoryMembershipDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids; keep it one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDirectoryMembershipDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor. Slot 2 becomes a toolbar binding, or
        // null if absent. Slots 3 to 10 are all TextViews, so a misplaced slot would cast without
        // error and show text in the wrong field.
        super(bindingComponent, root, 0
            , (com.cytaRo.roundedImage.RoundedImageView) bindings[1]
            , (bindings[2] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit; requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, checked under the lock both writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
