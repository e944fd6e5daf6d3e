/*
 * Concrete binding for activity_reservation_booking. Its public constructor has the library walk
 * the inflated tree into a 19-slot array. Slot 0 is the root, and slots 1 to 18 are filled
 * according to the ID table in the static block. The slots are then cast to their view types and
 * handed to the base constructor. No variables or observable fields are bound, so setVariable,
 * onFieldChange and executeBindings change no views. A rebind only clears the dirty flag that
 * invalidateAll set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityReservationBookingBindingImpl extends ActivityReservationBookingBinding  {

    /**
     * Null because no included layouts are mapped by the library; the toolbar is instead bound by
     * hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. The constructor reads these exact
        // slot numbers, so changing one here requires the matching index to change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_select_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_select_time, 4);
        sViewsWithIds.put(R.id.tv_time_slot, 5);
        sViewsWithIds.put(R.id.tv_participant, 6);
        sViewsWithIds.put(R.id.edt_participants_number, 7);
        sViewsWithIds.put(R.id.tv_participant_note, 8);
        sViewsWithIds.put(R.id.tv_select_service, 9);
        sViewsWithIds.put(R.id.tv_rack_rate, 10);
        sViewsWithIds.put(R.id.tv_choose_resource, 11);
        sViewsWithIds.put(R.id.rv_resource, 12);
        sViewsWithIds.put(R.id.tv_fee, 13);
        sViewsWithIds.put(R.id.tv_tax, 14);
        sViewsWithIds.put(R.id.tv_due_online, 15);
        sViewsWithIds.put(R.id.tv_due_at_course, 16);
        sViewsWithIds.put(R.id.edt_note, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReservationBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover root slot 0 plus the 18 IDs in the table, so the count must exceed the
        // highest slot number used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is watched. Slot 1 is wrapped with
        // GolflerToolbarNormalBinding only when mapBindings found a toolbar view; otherwise null
        // is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (bindings[1] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root. Its tag is cleared, and setRootTag then tags the root with
        // this binding so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings
                // reports true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; only the flag is cleared, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
