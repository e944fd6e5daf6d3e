/*
 * Concrete binding for the account-list row that copies a CourseMember's name, email and
 * membership id into three TextViews. The constructor has mapBindings fill a seven-slot array:
 * slot 0 is the root LinearLayout, slots 1 to 3 are the expression-bound TextViews, and slots 4 to
 * 6 are the id'd views passed to the base class. setAccountModel and invalidateAll set bits in a
 * shared dirty-flag word and request a rebind. executeBindings then takes and clears those bits
 * under the lock and rewrites the texts when either bit is set.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowAccountListBindingImpl extends RowAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id'd views get slots 4 to 6 because slots 0 to 3 are taken by the root and the three
        // bound TextViews; the constructor's casts must use the same indices.
        sViewsWithIds.put(R.id.tv_master_account, 4);
        sViewsWithIds.put(R.id.lnr_edit_del, 5);
        sViewsWithIds.put(R.id.iv_edit_account, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public RowAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, three bound TextViews and three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; executeBindings checks mask 0x3, so all texts are
                // refreshed even if no model was ever set.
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
        switch (variableId) {
            // 4: accountModel variable id
            case 4 :
                setAccountModel((com.cytaRo.models.data.CourseMember) variable);
                variableSet= true;
                break;
            default:
                // Any other id is not this layout's variable; returning false tells the caller it
                // was not accepted.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAccountModel(@Nullable com.cytaRo.models.data.CourseMember CourseMember) {
        this.mAccountModel = CourseMember;
        synchronized(this) {
            // 0x1 marks accountModel dirty; ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id as in setVariable, so listeners on this binding see the
        // property change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock: a setter running after this point sets fresh
            // bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytaRo.models.data.CourseMember accountModel = mAccountModel;
        java.lang.String accountModelEmail = null;
        java.lang.String accountModelName = null;
        java.lang.String accountModelMembershipId = null;

        // Example: after only setAccountModel, flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so the texts below are cleared.
                if (accountModel != null) {
                    // read accountModel.email
                    accountModelEmail = accountModel.getEmail();
                    // read accountModel.name
                    accountModelName = accountModel.getName();
                    // read accountModel.membershipId
                    accountModelMembershipId = accountModel.getMembershipId();
                }
        }
        // Same mask as above, so texts are written exactly when the values were read: view 1 gets
        // the name, 2 the email, 3 the membership id.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountModelMembershipId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountModel
        flag 1 (0x2L): null
    flag mapping end*/
}
