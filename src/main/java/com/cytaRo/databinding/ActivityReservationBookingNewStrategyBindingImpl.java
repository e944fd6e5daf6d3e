/*
 * Wires the views of the reservation booking layout into its binding base class and runs an empty
 * rebind cycle, because this layout binds no variables. The public constructor maps the inflated
 * view tree into a 19-slot array using the static id-to-slot table. The private constructor then
 * casts each slot to its widget type and hands it to the superclass. A single dirty-flag field is
 * shared under the object's lock by invalidateAll, hasPendingBindings and executeBindings:
 * invalidation sets it, execution clears it, and a rebind is pending exactly while it is nonzero.
 */
package com.cytaRo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

@SuppressLint("RestrictedApi")
public class ActivityReservationBookingNewStrategyBindingImpl extends ActivityReservationBookingNewStrategyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // RelativeLayout, so the ids fill slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_select_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_participant, 4);
        sViewsWithIds.put(R.id.edt_participants_number, 5);
        sViewsWithIds.put(R.id.tv_participant_note, 6);
        sViewsWithIds.put(R.id.tv_select_service, 7);
        sViewsWithIds.put(R.id.tv_rack_rate, 8);
        sViewsWithIds.put(R.id.tv_select_time, 9);
        sViewsWithIds.put(R.id.tv_time_slot, 10);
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

    public ActivityReservationBookingNewStrategyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root at slot 0 plus the 18 ids registered above. A smaller count would leave
        // the highest slots, such as the submit button at 18, out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBookingNewStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the slot table: slot 18 is the submit button, slot 12 the
        // resource list and slot 1 the included toolbar. The toolbar is wrapped in its own
        // binding, or passed as null when its slot is empty. The 0 is the number of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , bindings[1] != null ? GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // The root layout is kept privately rather than exposed as a field, and its tag is cleared
        // once mapping has read it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass always goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables or observable fields.
                // Setting it makes hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling never runs while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. Once executeBindings has reset the
            // flag to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, yet every id is reported as accepted because
        // true is returned unconditionally.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is ever handled, so this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind: there are no expressions to evaluate, so
            // nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
