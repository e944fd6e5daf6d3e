/*
 * Binds the voucher list screen: an apply button, a search EditText with a clear icon, a plain
 * divider View, payment detail and search layouts, a RecyclerView, a toolbar include and three
 * text views. mapBindings collects them by id into twelve slots, and the private constructor casts
 * each one to its field type before the first rebind request. The layout has no variables, so the
 * dirty flag is the only state kept.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 11; the toolbar is slot 8.
        sViewsWithIds.put(R.id.btn_apply, 1);
        sViewsWithIds.put(R.id.edt_voucher_search, 2);
        sViewsWithIds.put(R.id.iv_search_clear, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.lnr_payment_details, 5);
        sViewsWithIds.put(R.id.rv_voucher_list, 6);
        sViewsWithIds.put(R.id.select_voucher_search_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_no_voucher, 9);
        sViewsWithIds.put(R.id.tv_pending_amount, 10);
        sViewsWithIds.put(R.id.tv_total_paid, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast only to View, so any view type works there. Casting a null slot yields
        // null, but only the toolbar slot is null-checked before use.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[8] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then this binding is attached to it.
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
        // This reads the flag under the same lock that invalidateAll and executeBindings use.
        // After construction it is 1, so this returns true until a rebind has run.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
