/*
 * Shows an Order's invoice id, date and grand-total string in three text views of a
 * recent-purchase row. setOrderModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, reads the three getters
 * once when the order is non-null, and writes every text view. The arrow and the two containers
 * found by id are passed to the superclass and get no bound values.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowRecentPurchaseBindingImpl extends RowRecentPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views found by id take slots 1 to 3. Slots 4 to 6 are filled by mapBindings
        // without an id entry.
        sViewsWithIds.put(R.id.expand_arrow, 1);
        sViewsWithIds.put(R.id.lnr_expanded_view, 2);
        sViewsWithIds.put(R.id.lnr_view_receipt, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RowRecentPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the id views at 1 to 3, and the invoice id, date and grand total
        // text views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowRecentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Schedules the first pass once all fields are stored, so the text views are written even
        // before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests a full refresh. Assigning it overwrites the all-ones initial value and
            // any pending model bit.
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
        // 21 is this binding's id for the order variable, matching the notifyPropertyChanged call
        // in setOrderModel. Other ids return false.
        if (21 == variableId) {
            setOrderModel((com.cytaRo.models.data.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.cytaRo.models.data.Order OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            // ORs in the model bit so that a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block lets a concurrent setOrderModel set a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelInvoiceId = null;
        java.lang.String orderModelDate = null;
        java.lang.String orderModelGrandTotalString = null;
        com.cytaRo.models.data.Order orderModel = mOrderModel;

        // For example, after only setOrderModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves all three strings null.
                if (orderModel != null) {
                    // read orderModel.invoiceId
                    orderModelInvoiceId = orderModel.getInvoiceId();
                    // read orderModel.date
                    orderModelDate = orderModel.getDate();
                    // read orderModel.grandTotalString
                    orderModelGrandTotalString = orderModel.getGrandTotalString();
                }
        }
        // Writes happen only after all reads, so the three views always reflect one snapshot of
        // the order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderModelInvoiceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderModelGrandTotalString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
