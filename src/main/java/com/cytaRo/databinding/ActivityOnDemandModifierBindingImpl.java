/*
 * Concrete binding for the on-demand-modifier layout. mapBindings fills a three-slot array in
 * which slot 0 is the root RelativeLayout, slot 1 the toolbar's view and slot 2 the list, and the
 * constructor passes these to the parent. With no variables or observed fields, the dirty flag
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityOnDemandModifierBindingImpl extends ActivityOnDemandModifierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the toolbar's root view, which the constructor wraps via
        // GolflerToolbarNormalBinding.bind; an empty slot leaves toolbar null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.item_list_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnDemandModifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnDemandModifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , bindings[1] != null ? GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping so it no longer holds binding data.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a rebind pass that only resets the dirty flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction make hasPendingBindings report true until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
