/*
 * Binds one tee-time TeeBooking to the previous tee-time row and writes three texts: check-in
 * status into checkinstatus, and the formatted tee time and hole-player info into two tagged text
 * views. Setting the model or calling invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings reads and zeroes the bits under the lock and rewrites all three texts when
 * either bit was set. A null model clears them.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowPerviousTeeTimeBindingImpl extends RowPerviousTeeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the id views passed up to the base class; slots 3 and 4 are the tagged
        // text views.
        sViewsWithIds.put(R.id.TeeTimeCourseid, 1);
        sViewsWithIds.put(R.id.checkinstatus, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowPerviousTeeTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two id views, and two tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPerviousTeeTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks everything stale; the constructor's call replaces the all-ones start value.
        synchronized(this) {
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
        // 25 is the only variable id this layout accepts; any other id returns false and leaves
        // the model unchanged.
        if (25 == variableId) {
            setPreviousModel((com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreviousModel(@Nullable com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking PreviousModel) {
        this.mPreviousModel = PreviousModel;
        synchronized(this) {
            // OR keeps a pending full invalidation next to the model bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a concurrent setter's bit is either in this pass
        // or left for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previousModelTeeTimeFormatted = null;
        java.lang.String previousModelHolePlayerInfo = null;
        java.lang.String previousModelCheckInStatus = null;
        com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking previousModel = mPreviousModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model all three strings stay null, and the writes below clear the
                // three views.
                if (previousModel != null) {
                    // read previousModel.checkInStatus
                    previousModelCheckInStatus = previousModel.getCheckInStatus();
                    // read previousModel.teeTimeFormatted
                    previousModelTeeTimeFormatted = previousModel.getTeeTimeFormatted();
                    // read previousModel.holePlayerInfo
                    previousModelHolePlayerInfo = previousModel.getHolePlayerInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinstatus, previousModelCheckInStatus);

            // Slot 3 shows the formatted tee time and slot 4 the hole-player info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, previousModelTeeTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, previousModelHolePlayerInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
