/*
 * Binds one MembershipLedger to the payment history row and fills three TextViews. They show its
 * description, its creation date formatted by Utils.parseDateToddMMMyyT, and its amount formatted
 * by Utils.getFormatedNumber behind a "$ " prefix. Setting the model or calling invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings swaps the bits to zero under the lock and
 * recomputes all three texts whenever either bit was set. A null model still runs both formatting
 * calls with null-derived inputs.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowPaymentHistoryBindingImpl extends RowPaymentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are found by id and passed up as expandArrow and lnrExpandedView; slots
        // 3 to 5 are the tagged text views.
        sViewsWithIds.put(R.id.expand_arrow, 1);
        sViewsWithIds.put(R.id.lnr_expanded_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowPaymentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two id views, and the three text views written in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; the constructor's call replaces the all-ones start
            // value.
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
        // 22 is the id for the payment model; any other id returns false and changes nothing.
        if (22 == variableId) {
            setPaymentModel((com.cytaRo.models.data.MembershipLedger) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentModel(@Nullable com.cytaRo.models.data.MembershipLedger PaymentModel) {
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            // OR keeps a pending full invalidation alongside the model bit, and executeBindings
            // tests both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter racing with this pass either lands in
        // this snapshot or leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts as null, so a pass without a model still has defined inputs
        // for the formatting calls.
        java.lang.String paymentModelDescription = null;
        java.lang.String paymentModelCreatedAt = null;
        java.lang.Double paymentModelAmount = null;
        java.lang.String utilsParseDateToddMMMyyTPaymentModelCreatedAt = null;
        java.lang.String stringValueOfPaymentModelAmount = null;
        java.lang.String utilsGetFormatedNumberStringValueOfPaymentModelAmount = null;
        java.lang.String javaLangStringUtilsGetFormatedNumberStringValueOfPaymentModelAmount = null;
        com.cytaRo.models.data.MembershipLedger paymentModel = mPaymentModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the three raw reads depend on a model; the formatting steps that follow run
                // even when the fields stay null.
                if (paymentModel != null) {
                    // read paymentModel.description
                    paymentModelDescription = paymentModel.getDescription();
                    // read paymentModel.createdAt
                    paymentModelCreatedAt = paymentModel.getCreatedAt();
                    // read paymentModel.amount
                    paymentModelAmount = paymentModel.getAmount();
                }
                    // read Utils.parseDateToddMMMyyT(paymentModel.createdAt)
                    utilsParseDateToddMMMyyTPaymentModelCreatedAt = com.cytaRo.util.Utils.parseDateToddMMMyyT(paymentModelCreatedAt);
                    // read String.valueOf(paymentModel.amount)
                    stringValueOfPaymentModelAmount = java.lang.String.valueOf(paymentModelAmount);
                    // read Utils.getFormatedNumber(String.valueOf(paymentModel.amount))
                    utilsGetFormatedNumberStringValueOfPaymentModelAmount = com.cytaRo.util.Utils.getFormatedNumber(stringValueOfPaymentModelAmount);
                    // read "$ " + Utils.getFormatedNumber(String.valueOf(paymentModel.amount))
                    javaLangStringUtilsGetFormatedNumberStringValueOfPaymentModelAmount = ("$ ") + (utilsGetFormatedNumberStringValueOfPaymentModelAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is written as read, so a null model clears this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, paymentModelDescription);
            // The date text is parseDateToddMMMyyT applied to createdAt, which is null when the
            // model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, utilsParseDateToddMMMyyTPaymentModelCreatedAt);
            // The amount text is "$ " plus getFormatedNumber(String.valueOf(amount)).
            // String.valueOf picks the Object overload for a Double, so 12.5 is passed as "12.5"
            // and a null amount as the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringUtilsGetFormatedNumberStringValueOfPaymentModelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
