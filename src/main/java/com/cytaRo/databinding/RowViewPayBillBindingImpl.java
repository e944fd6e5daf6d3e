/*
 * Fills a pay-bill row from one MembershipInvoice: three text views show the invoice number, the
 * date after Utils.parseDateToddMMMyyT, and the amount after Utils.getFormatedNumber with a "$ "
 * prefix. setInvoiceModel, also reached through setVariable, stores the invoice, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll resets the flags to 0x2. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, recomputes and writes all three
 * strings. The arrow image and the two LinearLayouts are only passed to the superclass and are not
 * bound to any value here.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowViewPayBillBindingImpl extends RowViewPayBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 3, and the root and the three text views written below take
        // slots 0 and 4 to 6.
        sViewsWithIds.put(R.id.expand_arrow, 1);
        sViewsWithIds.put(R.id.lnr_download_invoice, 2);
        sViewsWithIds.put(R.id.lnr_expanded_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowViewPayBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0, the id views at 1 to 3, and the number, date and
        // amount text views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowViewPayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts only this id; any other returns false and leaves the model unchanged.
        if (15 == variableId) {
            setInvoiceModel((com.cytaRo.models.data.MembershipInvoice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvoiceModel(@Nullable com.cytaRo.models.data.MembershipInvoice InvoiceModel) {
        // Stored before the locked flag update, so the pass that finds bit 0x1 also reads this
        // invoice.
        this.mInvoiceModel = InvoiceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so a setter running during the pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String invoiceModelInvoiceNo = null;
        java.lang.String invoiceModelDate = null;
        java.lang.Double invoiceModelAmount = null;
        java.lang.String utilsParseDateToddMMMyyTInvoiceModelDate = null;
        java.lang.String stringValueOfInvoiceModelAmount = null;
        java.lang.String utilsGetFormatedNumberStringValueOfInvoiceModelAmount = null;
        java.lang.String javaLangStringUtilsGetFormatedNumberStringValueOfInvoiceModelAmount = null;
        com.cytaRo.models.data.MembershipInvoice invoiceModel = mInvoiceModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The three getters run only for a non-null invoice, but the conversions after
                // this block run either way. parseDateToddMMMyyT may then receive a null date, and
                // String.valueOf on a null Double gives the text "null", which is passed on to
                // getFormatedNumber.
                if (invoiceModel != null) {
                    // read invoiceModel.invoiceNo
                    invoiceModelInvoiceNo = invoiceModel.getInvoiceNo();
                    // read invoiceModel.date
                    invoiceModelDate = invoiceModel.getDate();
                    // read invoiceModel.amount
                    invoiceModelAmount = invoiceModel.getAmount();
                }
                    // read Utils.parseDateToddMMMyyT(invoiceModel.date)
                    utilsParseDateToddMMMyyTInvoiceModelDate = com.cytaRo.util.Utils.parseDateToddMMMyyT(invoiceModelDate);
                    // read String.valueOf(invoiceModel.amount)
                    stringValueOfInvoiceModelAmount = java.lang.String.valueOf(invoiceModelAmount);
                    // read Utils.getFormatedNumber(String.valueOf(invoiceModel.amount))
                    utilsGetFormatedNumberStringValueOfInvoiceModelAmount = com.cytaRo.util.Utils.getFormatedNumber(stringValueOfInvoiceModelAmount);
                    // read "$ " + Utils.getFormatedNumber(String.valueOf(invoiceModel.amount))
                    javaLangStringUtilsGetFormatedNumberStringValueOfInvoiceModelAmount = ("$ ") + (utilsGetFormatedNumberStringValueOfInvoiceModelAmount);
        }
        // Same 0x3 mask: both the flags 0x2 left by the constructor's invalidateAll and the 0x1
        // set by a later setInvoiceModel make this block run.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, invoiceModelInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, utilsParseDateToddMMMyyTInvoiceModelDate);
            // The amount text is "$ " followed by getFormatedNumber's result; an amount of 1250.5
            // goes in as the string "1250.5" from String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringUtilsGetFormatedNumberStringValueOfInvoiceModelAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
