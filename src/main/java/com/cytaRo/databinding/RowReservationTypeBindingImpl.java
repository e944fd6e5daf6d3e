/*
 * Shows a reservation resource type's title in the tvName text of a row layout, using Android data
 * binding. The constructor maps the layout's views into a four-slot array, keeps the root, and
 * calls invalidateAll so the first binding pass runs. setReservationModel stores the model, sets
 * dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings reads and clears the
 * dirty bits under the object lock, then writes the title whenever any bit is set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.R;
import com.cytaRo.models.data.ReservationTypeListResponse;

public class RowReservationTypeBindingImpl extends RowReservationTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots: the icon WebView at 2
        // and the email TextView at 3. The root and tvName fill slots 0 and 1.
        sViewsWithIds.put(R.id.webView_icon, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. The field starts with every
     * bit set, and the constructor's invalidateAll replaces that with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RowReservationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowReservationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (WebView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags were needed only to place views into slots, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. That loses
            // nothing, because both bits fall inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writers, so it never sees a half-updated value
            // from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted, the same id that setReservationModel notifies. A value of the
        // wrong type throws ClassCastException at the cast, and any other id returns false.
        if (28 == variableId) {
            setReservationModel((ReservationTypeListResponse.Record.ReservationResourceType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationModel(@Nullable ReservationTypeListResponse.Record.ReservationResourceType ReservationModel) {
        this.mReservationModel = ReservationModel;
        synchronized (this) {
            // ORing keeps any bit that is already pending, such as the 0x2 left by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reservationModelTitle = null;
        ReservationTypeListResponse.Record.ReservationResourceType reservationModel = mReservationModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the title null, and setText then clears the text.
            if (reservationModel != null) {
                // read reservationModel.title
                reservationModelTitle = reservationModel.getTitle();
            }
        }
        // A value of 0x1 after a model change or 0x2 after invalidateAll passes this test. A value
        // of 0 skips the write and leaves the text as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, reservationModelTitle);
        }
    }
}
