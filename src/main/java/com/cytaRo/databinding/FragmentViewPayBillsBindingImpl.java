/*
 * Binds the pay-bills fragment layout. The constructor walks the inflated view tree once and
 * collects the eight views that have ids into an array, which the parent class exposes as fields;
 * the root LinearLayout is kept here as a private field. This binding holds no variables and
 * observes no fields, so its dirty-flag cycle is trivial: invalidateAll marks one bit and
 * schedules a rebind, and executeBindings only clears the bits again.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class FragmentViewPayBillsBindingImpl extends FragmentViewPayBillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * length passed to mapBindings is 9, one more than the eight entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_make_payment, 1);
        sViewsWithIds.put(R.id.iv_search_clear, 2);
        sViewsWithIds.put(R.id.rv_bill_list, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.tv_current_bal, 5);
        sViewsWithIds.put(R.id.tv_end_date, 6);
        sViewsWithIds.put(R.id.tv_no_record, 7);
        sViewsWithIds.put(R.id.tv_start_date, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentViewPayBillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentViewPayBillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while walking the tree. setRootTag
        // then attaches this binding under a separate key, so the binding can later be found from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any id and reports success without storing anything, because this class has no
        // variables to set.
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
            // Only clears the flags, since there are no variables to push into views. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
