/*
 * Concrete binding for the full-screen dialog: it maps each view id in the inflated tree to a slot
 * in an array, hands those slots to the parent constructor, and keeps a dirty flag that drives
 * rebinding. Construction locates the views once, tags the root with this binding and requests a
 * first rebind. A rebind only clears the flag, because no variables or observed fields are handled
 * here. invalidateAll, hasPendingBindings and executeBindings each touch mDirtyFlags under the
 * instance lock.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class LayoutFullScreenDialogBindingImpl extends LayoutFullScreenDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Maps resource ids to slots in the bindings array and leaves slot 0 for the root; the
        // highest slot, 19, is why the array size passed to mapBindings is 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_title, 1);
        sViewsWithIds.put(R.id.tv_order_id, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_item, 4);
        sViewsWithIds.put(R.id.line3, 5);
        sViewsWithIds.put(R.id.rel_sub, 6);
        sViewsWithIds.put(R.id.tv_sub_total, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.rel_tax, 9);
        sViewsWithIds.put(R.id.tv_tax_amount, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.rel_tip, 12);
        sViewsWithIds.put(R.id.tv_tip_amount, 13);
        sViewsWithIds.put(R.id.line_2, 14);
        sViewsWithIds.put(R.id.lnr_total, 15);
        sViewsWithIds.put(R.id.tv_order_status, 16);
        sViewsWithIds.put(R.id.tv_total_amount, 17);
        sViewsWithIds.put(R.id.bottom_curved, 18);
        sViewsWithIds.put(R.id.btn_download_receipt, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFullScreenDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 20-slot array, putting each view whose
        // id appears in sViewsWithIds at its slot, for example btn_download_receipt at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutFullScreenDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, bottomCurved comes from slot 18, btnDownloadReceipt from 19, and line2 from
        // slot 14, which holds the view with id line_2. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's existing tag, after which setRootTag stores this binding on root so
        // the library can later find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer for mDirtyFlags (all bits set) after super returns, so
        // this call replaces that value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as stale, and 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so a flag cleared by executeBindings is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
