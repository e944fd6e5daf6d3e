/*
 * Concrete binding for activity_my_tee_time_cancel. mapBindings gathers the laid-out views into a
 * thirteen-slot array keyed by sViewsWithIds, and the constructor hands them to the base in its
 * parameter order. No variables are declared, so rebinding only sets and clears mDirtyFlags and
 * never touches a view.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityMyTeeTimeCancelBindingImpl extends ActivityMyTeeTimeCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this map; slot 0 holds the root, which mapBindings finds by its tag
        // rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_normal, 1);
        sViewsWithIds.put(R.id.Booking_Id, 2);
        sViewsWithIds.put(R.id.TeetimeonlyDate, 3);
        sViewsWithIds.put(R.id.Cancel_Holes, 4);
        sViewsWithIds.put(R.id.tv_check_in_status, 5);
        sViewsWithIds.put(R.id.myteetiming, 6);
        sViewsWithIds.put(R.id.Teetimeonlytime, 7);
        sViewsWithIds.put(R.id.TeetimeMiddletime, 8);
        sViewsWithIds.put(R.id.TeetimeBacktime, 9);
        sViewsWithIds.put(R.id.lnr_player_name, 10);
        sViewsWithIds.put(R.id.btn_cancel_my_tee_time_just_me, 11);
        sViewsWithIds.put(R.id.btn_cancel_my_tee_time, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public ActivityMyTeeTimeCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeeTimeCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are picked out of sequence:
        // BookingId is slot 2, CancelHoles slot 4 and TeetimeBacktime slot 9. The toolbar in slot
        // 1 is wrapped by GolflerToolbarNormalBinding.bind when found, else null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (bindings[1] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root so later lookups return it.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit; requestRebind then schedules executeBindings.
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
            // Only resets the flags, so hasPendingBindings turns false once a scheduled rebind has
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
