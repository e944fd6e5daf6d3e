/*
 * Binds the booking overview screen: a back-to-home button, a toolbar include and twelve text
 * views, presumably for the booking figures, all found by id under a root LinearLayout. The public
 * constructor maps the tree into fifteen slots, and the private one casts them in the parent's
 * argument order. It ends by setting the dirty flag and requesting a rebind. No values are bound,
 * so a rebind only resets that flag.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityReservationBookingOverviewBindingImpl extends ActivityReservationBookingOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // In this layout the toolbar takes slot 2 rather than a late slot. The second constructor
        // argument below is therefore the included toolbar.
        sViewsWithIds.put(R.id.btn_backToHome, 1);
        sViewsWithIds.put(R.id.toolbar_normal, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.tv_club_title, 4);
        sViewsWithIds.put(R.id.tv_convenience_fee, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_due_at_course, 7);
        sViewsWithIds.put(R.id.tv_Due_Online, 8);
        sViewsWithIds.put(R.id.tv_fees, 9);
        sViewsWithIds.put(R.id.tv_player_count, 10);
        sViewsWithIds.put(R.id.tv_resource, 11);
        sViewsWithIds.put(R.id.tv_tax, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_total_amount, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReservationBookingOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = fourteen tagged views + the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBookingOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is bound through GolflerToolbarNormalBinding when the view exists and becomes
        // null otherwise. The remaining slots are cast directly to TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (bindings[2] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets the flag to exactly 1 instead of OR-ing, because a single bit covers the whole
     * layout. requestRebind then asks the base class for a pass that ends in executeBindings.
     */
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
