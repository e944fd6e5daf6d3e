/*
 * Binds one TeeBooking to the previous my-activity row. It writes the check-in status into the
 * checkinstatus view and the formatted date-time-day into a text view found by tag rather than id.
 * Setting the model or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings reads and zeroes the bits under the lock and rewrites both texts if either bit
 * was set, clearing them when the model is null.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowPerviousMyActivityBindingImpl extends RowPerviousMyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold the id views passed to the base class; slot 4 is the date text view.
        sViewsWithIds.put(R.id.TeeTimeCourseid, 1);
        sViewsWithIds.put(R.id.checkinstatus, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowPerviousMyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three id views, and one tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPerviousMyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything stale and replaces the all-ones start value set at declaration.
            mDirtyFlags = 0x2L;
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
        // 26 is the only variable id this layout accepts; any other id returns false with no
        // change.
        if (26 == variableId) {
            setPreviousMyActivityModel((com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreviousMyActivityModel(@Nullable com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking PreviousMyActivityModel) {
        this.mPreviousMyActivityModel = PreviousMyActivityModel;
        synchronized(this) {
            // OR keeps a pending full invalidation next to the model bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a concurrent setter's bit is either seen now or
        // left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previousMyActivityModelDateTimeDayFormatted = null;
        java.lang.String previousMyActivityModelCheckInStatus = null;
        com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking previousMyActivityModel = mPreviousMyActivityModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model both strings stay null, and the writes below then clear both
                // views.
                if (previousMyActivityModel != null) {
                    // read previousMyActivityModel.checkInStatus
                    previousMyActivityModelCheckInStatus = previousMyActivityModel.getCheckInStatus();
                    // read previousMyActivityModel.dateTimeDayFormatted
                    previousMyActivityModelDateTimeDayFormatted = previousMyActivityModel.getDateTimeDayFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinstatus, previousMyActivityModelCheckInStatus);

            // mboundView4 is the tagged text view from slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, previousMyActivityModelDateTimeDayFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
