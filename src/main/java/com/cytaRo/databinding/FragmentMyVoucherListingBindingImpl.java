/*
 * Binds the voucher-listing layout by mapping the root LinearLayout and five id-tagged views into
 * a six-slot array. The five are a search EditText, a clear ImageView, a RecyclerView, a search
 * LinearLayout and an empty-state TextView. Slots 1 to 5 go to the parent constructor. There are
 * no variables or observed fields, so the dirty flag only drives the initial rebind.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class FragmentMyVoucherListingBindingImpl extends FragmentMyVoucherListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the parent constructor's argument order, so renumbering an entry
        // needs the matching cast and argument position changed below.
        sViewsWithIds.put(R.id.edt_voucher_search, 1);
        sViewsWithIds.put(R.id.iv_search_clear, 2);
        sViewsWithIds.put(R.id.rv_voucher_list, 3);
        sViewsWithIds.put(R.id.select_voucher_search_layout, 4);
        sViewsWithIds.put(R.id.tv_no_voucher, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyVoucherListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyVoucherListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Any set bit counts as pending; once construction finishes, the flag only holds 0x1
            // or 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
