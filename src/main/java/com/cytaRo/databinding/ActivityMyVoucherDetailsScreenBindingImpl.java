/*
 * Binds the voucher details screen: a root LinearLayout plus twelve views found by id, among them
 * a search field with a clear icon, a toolbar include and several text views. Each view is passed
 * to the parent constructor as a typed field. Construction maps the tree, casts every slot and
 * then requests a first rebind. The layout has no variables, so that rebind only resets the dirty
 * flag.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityMyVoucherDetailsScreenBindingImpl extends ActivityMyVoucherDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These put the ids into slots 1 to 12, in the order the parent constructor takes its
        // arguments.
        sViewsWithIds.put(R.id.edt_voucher_search, 1);
        sViewsWithIds.put(R.id.iv_search_clear, 2);
        sViewsWithIds.put(R.id.select_voucher_search_layout, 3);
        sViewsWithIds.put(R.id.toolbar_normal, 4);
        sViewsWithIds.put(R.id.voucher_balance, 5);
        sViewsWithIds.put(R.id.voucher_notes, 6);
        sViewsWithIds.put(R.id.voucher_user_end_date, 7);
        sViewsWithIds.put(R.id.voucher_user_name, 8);
        sViewsWithIds.put(R.id.voucher_user_number, 9);
        sViewsWithIds.put(R.id.voucher_user_start_date, 10);
        sViewsWithIds.put(R.id.voucher_user_status, 11);
        sViewsWithIds.put(R.id.voucher_user_voucher_type, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyVoucherDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve tagged views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyVoucherDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. The toolbar slot holds the root of an included layout, so
        // it is wrapped by binding it with GolflerToolbarNormalBinding, or passed as null when
        // that view was not found.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[4] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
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
        // This locks on this because invalidateAll and executeBindings also write the flag. Any
        // nonzero value counts as pending, including the all-bits-set value the field starts with.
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
