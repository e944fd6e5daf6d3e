/*
 * Concrete binding for my_activities that has no variables or expressions, so binding only wires
 * up views once. The constructor asks mapBindings to walk the root and fill a nine-slot array
 * using the id-to-slot table built in the static block. It passes slots 1 to 8 to the parent
 * constructor and keeps slot 0 as the root. mDirtyFlags, guarded by synchronizing on this, marks a
 * rebind as pending until executeBindings clears it.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class MyActivitiesBindingImpl extends MyActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so the toolbar is found only through its id entry in the
        // table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings gets nine slots for eight ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 1);
        sViewsWithIds.put(R.id.rel_previous, 2);
        sViewsWithIds.put(R.id.btn_previous, 3);
        sViewsWithIds.put(R.id.rel_today, 4);
        sViewsWithIds.put(R.id.btn_today, 5);
        sViewsWithIds.put(R.id.rel_upcoming, 6);
        sViewsWithIds.put(R.id.btn_upcoming, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type, so a layout view of another type fails here with
        // ClassCastException; slot 1 becomes a GolflerToolbarNormalBinding when present, else
        // null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (bindings[1] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then records this binding on root, so the
        // runtime can later find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; with no variables, one bit stands for everything.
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
        // No variables are declared, so any id is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing bindings only clears the flags, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so a binding counts as pending from the start; invalidateAll in
     * the constructor then narrows it to one bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
