/*
 * Shows a CourseMember's name, email and membership id in a sub-account row. The five binding
 * slots are the root at 0, tvName at 1, tvEmail at 2, an unnamed TextView at 3 for the membership
 * id, and tvPrimary at 4. setAccountModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under the lock and then rewrites all three texts
 * together.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytaRo.R;
import com.cytaRo.models.data.CourseMember;

public class RowSubAccountBindingImpl extends RowSubAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvPrimary has an id but no binding expression, so it gets the fixed slot 4.
        sViewsWithIds.put(R.id.tv_primary, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Holds the membership-id TextView at slot 3. It has no public field, so only this class
     * reaches it.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full rebind. The all-ones start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RowSubAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSubAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // The tags were used only to place views into slots and are cleared once the references
        // are held.
        this.mboundView3.setTag(null);
        this.tvEmail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 with 0x2 is harmless, because executeBindings reacts to
                // either bit.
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
        // Only id 4 is accepted, matching notifyPropertyChanged(4) in setAccountModel. A value
        // that is not a CourseMember throws ClassCastException.
        if (4 == variableId) {
            setAccountModel((CourseMember) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountModel(@Nullable CourseMember AccountModel) {
        this.mAccountModel = AccountModel;
        synchronized(this) {
            // ORing keeps any bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Snapshotting and clearing the flags in one locked step means a change that arrives
            // during this pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseMember accountModel = mAccountModel;
        String accountModelEmail = null;
        String accountModelName = null;
        String accountModelMembershipId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The three getters are read together. A null model leaves all three strings null, so
            // every field is cleared.
            if (accountModel != null) {
                // read accountModel.email
                accountModelEmail = accountModel.getEmail();
                // read accountModel.name
                accountModelName = accountModel.getName();
                // read accountModel.membershipId
                accountModelMembershipId = accountModel.getMembershipId();
            }
        }
        // The mask 0x3 passes after either a model change or invalidateAll. tvPrimary is never
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, accountModelMembershipId);
            TextViewBindingAdapter.setText(this.tvEmail, accountModelEmail);
            TextViewBindingAdapter.setText(this.tvName, accountModelName);
        }
    }
}
