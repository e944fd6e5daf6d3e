/*
 * Binds one club record to a row layout. setClubModel, or setVariable, stores a
 * ClubListingResponse.Record, sets a dirty bit and requests a rebind. executeBindings later copies
 * the record's address, course name and formatted distance into three text views. mDirtyFlags is
 * the state shared by the setters and the binding pass, and it is guarded by synchronized(this).
 * The constructor runs invalidateAll so that the first pass writes the three text views even
 * before any model is set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.R;

public class RowClubListBindingImpl extends RowClubListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry only an id, and get no data, sit at indices 4 and 5 of the bindings
        // array; mapBindings fills indices 0 to 3 from the layout's root and binding tags.
        sViewsWithIds.put(R.id.rel, 4);
        sViewsWithIds.put(R.id.course_list_item_course_layout, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowClubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound text views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowClubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.courseListItemCourseAddress.setTag(null);
        this.courseListItemCourseName.setTag(null);
        this.courseListItemDistance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assigning rather than OR-ing replaces any earlier
                // bits, including the all-ones start value.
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
        // Only variable id 10 is handled; any other id returns false, so the caller knows the
        // value was not applied.
        if (10 == variableId) {
            setClubModel((com.cytaRo.models.data.ClubListingResponse.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubModel(@Nullable com.cytaRo.models.data.ClubListingResponse.Record ClubModel) {
        this.mClubModel = ClubModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed. On a fresh binding the flags then read 0x3,
            // so executeBindings' test dirtyFlags & 0x3 is nonzero and the views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clubModelFormattedDistance = null;
        java.lang.String clubModelCOURSENAME = null;
        com.cytaRo.models.data.ClubListingResponse.Record clubModel = mClubModel;
        java.lang.String clubModelAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null and are passed to the text views
                // as null.
                if (clubModel != null) {
                    // read clubModel.formattedDistance
                    clubModelFormattedDistance = clubModel.getFormattedDistance();
                    // read clubModel.COURSENAME
                    clubModelCOURSENAME = clubModel.getCOURSENAME();
                    // read clubModel.address
                    clubModelAddress = clubModel.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.courseListItemCourseAddress, clubModelAddress);
            TextViewBindingAdapter.setText(this.courseListItemCourseName, clubModelCOURSENAME);
            TextViewBindingAdapter.setText(this.courseListItemDistance, clubModelFormattedDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
