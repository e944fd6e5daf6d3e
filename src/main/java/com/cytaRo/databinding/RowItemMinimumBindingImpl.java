/*
 * Concrete binding for the minimums row, in which every text view is reached by id alone, so the
 * binding pass writes no view contents. setMinimumsModel, and setVariable through it, only store
 * the record; no dirty bit is set and no rebind is requested. The dirty flags still run the usual
 * cycle: invalidateAll sets 0x2, hasPendingBindings reports any nonzero value, and executeBindings
 * clears them.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowItemMinimumBindingImpl extends RowItemMinimumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 8 go to the eight text views by id; index 0 is the root, which gives the
        // nine slots passed to mapBindings.
        sViewsWithIds.put(R.id.tv_class_type_name, 1);
        sViewsWithIds.put(R.id.tv_Department, 2);
        sViewsWithIds.put(R.id.tv_frequecy, 3);
        sViewsWithIds.put(R.id.tv_minimums_spend, 4);
        sViewsWithIds.put(R.id.actual_spend, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.from_date, 7);
        sViewsWithIds.put(R.id.to_date, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowItemMinimumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowItemMinimumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from index order; for example, actualSpend comes
        // first but sits at index 5, and tvClassTypeName sits at index 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared here; the text views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, so hasPendingBindings stays true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 18 routes to setMinimumsModel; any other id returns false.
        if (18 == variableId) {
            setMinimumsModel((com.cytaRo.models.data.MinimumsResponse.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinimumsModel(@Nullable com.cytaRo.models.data.MinimumsResponse.Record MinimumsModel) {
        // The record is only stored; since executeBindings reads no model values, the views do not
        // change here.
        this.mMinimumsModel = MinimumsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // the layout binds no expressions, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
