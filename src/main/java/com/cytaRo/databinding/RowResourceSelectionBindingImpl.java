/*
 * Writes the title of a ResourcesAvailable model into the CheckBox label of a resource-selection
 * row. The constructor maps a two-slot array, with the root LinearLayout at 0 and the CheckBox at
 * 1, and then invalidates everything. setReservationIntentionModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock and updates
 * the label when either bit is set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.models.data.ReservationIntentionResponse;

public class RowResourceSelectionBindingImpl extends RowResourceSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind. The initial all-ones value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowResourceSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root and the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowResourceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
        );
        // The tags are cleared once the view references are held, because they were needed only
        // for mapping.
        this.chkResource.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 without losing work, because executeBindings
            // tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted, matching the id notified in the setter. A wrong value type
        // throws ClassCastException at the cast.
        if (27 == variableId) {
            setReservationIntentionModel((ReservationIntentionResponse.Record.ResourcesAvailable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationIntentionModel(@Nullable ReservationIntentionResponse.Record.ResourcesAvailable ReservationIntentionModel) {
        this.mReservationIntentionModel = ReservationIntentionModel;
        synchronized (this) {
            // ORing keeps an earlier pending bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a concurrent setter call
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reservationIntentionModelTitle = null;
        ReservationIntentionResponse.Record.ResourcesAvailable reservationIntentionModel = mReservationIntentionModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the title null, and setText then clears the label.
            if (reservationIntentionModel != null) {
                // read reservationIntentionModel.title
                reservationIntentionModelTitle = reservationIntentionModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A CheckBox is a TextView, so setText changes only its label and leaves the checked
            // state alone.
            TextViewBindingAdapter.setText(this.chkResource, reservationIntentionModelTitle);
        }
    }
}
