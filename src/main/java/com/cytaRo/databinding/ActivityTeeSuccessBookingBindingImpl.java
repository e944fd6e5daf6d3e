/*
 * Concrete binding for the tee booking success layout: its constructor collects the layout's views
 * into an array with mapBindings and hands the typed entries to the superclass. sViewsWithIds maps
 * each view id to a slot from 2 to 16, while slots 0 and 1 hold the root NestedScrollView and a
 * LinearLayout. The layout declares no variables or observable fields. As a result, the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and writes
 * nothing to the views.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class ActivityTeeSuccessBookingBindingImpl extends ActivityTeeSuccessBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example
        // R.id.tv_Total goes to slot 11, which becomes tvTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 2);
        sViewsWithIds.put(R.id.txt_courseName, 3);
        sViewsWithIds.put(R.id.txt_courseAddress, 4);
        sViewsWithIds.put(R.id.tv_tee_booking_date, 5);
        sViewsWithIds.put(R.id.tv_tee_booking_time, 6);
        sViewsWithIds.put(R.id.tv_tee_players_count, 7);
        sViewsWithIds.put(R.id.tv_tee_booking_holes, 8);
        sViewsWithIds.put(R.id.tv_Green_Fees, 9);
        sViewsWithIds.put(R.id.tv_Convenience_Fees, 10);
        sViewsWithIds.put(R.id.tv_Total, 11);
        sViewsWithIds.put(R.id.tv_Due_Online, 12);
        sViewsWithIds.put(R.id.tv_due_at_course, 13);
        sViewsWithIds.put(R.id.event_total_amount, 14);
        sViewsWithIds.put(R.id.btn_event_download_receipt, 15);
        sViewsWithIds.put(R.id.btn_backToHome, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTeeSuccessBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one slot for each index 0 to 16; no included layouts are declared,
        // so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTeeSuccessBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar slot holds the root view of the included layout, so it is wrapped with
        // GolflerToolbarNormalBinding.bind, and a null slot gives null. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (com.cytaRo.views.GolflerTextView) bindings[14]
            , bindings[2] != null ? GolflerToolbarNormalBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // These tags only served to locate the two views during mapBindings, so they are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; once set, hasPendingBindings reports true until
                // executeBindings clears it, and the shared monitor keeps those reads and writes
                // from interleaving.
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
            // With no expressions to evaluate, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
