/*
 * Fills three text views of a receipt row from an ItemsOrdered model: the menu item name, the
 * quantity string and the amount. setItemModel and invalidateAll each record a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads the three
 * getters once when the model is non-null, and then writes each view. The option detail
 * LinearLayout is only passed to the superclass, and no value is bound to it.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowReceiptItemBindingImpl extends RowReceiptItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lnr_order_menu_option_detail is the only view found by id, and it is placed in slot 1.
        sViewsWithIds.put(R.id.lnr_order_menu_option_detail, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowReceiptItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5: slot 0 is the root, 1 the option layout, and 2 to 4 the name, quantity
        // and amount text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the three views are written even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit is assigned, not ORed, replacing the all-ones initial value and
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
        // 16 is the variable id that setItemModel also passes to notifyPropertyChanged. Any other
        // id leaves the model untouched and returns false.
        if (16 == variableId) {
            setItemModel((com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Sets the model bit while keeping any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so this never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a concurrent setItemModel sets a bit
            // that survives into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemModelMenuItemName = null;
        java.lang.String itemModelQuantityString = null;
        java.lang.String itemModelAmountItemsOrdered = null;
        com.cytaRo.models.data.MembershipReceiptResponse.Record.Order.ItemsOrdered itemModel = mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model all three strings stay null, and each view is given null.
                if (itemModel != null) {
                    // read itemModel.menuItemName
                    itemModelMenuItemName = itemModel.getMenuItemName();
                    // read itemModel.quantityString
                    itemModelQuantityString = itemModel.getQuantityString();
                    // read itemModel.amountItemsOrdered
                    itemModelAmountItemsOrdered = itemModel.getAmountItemsOrdered();
                }
        }
        // With the 0x3 mask, a model change (0x1) or a full refresh (0x2) rewrites all three views
        // together. With neither bit set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelMenuItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModelQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelAmountItemsOrdered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
