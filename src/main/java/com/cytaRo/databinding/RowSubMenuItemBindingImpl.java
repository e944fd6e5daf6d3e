/*
 * Binds a submenu option row that holds a MenuItemOptionBean model. Setting the model records a
 * dirty bit, fires a property change and requests a rebind, while executeBindings only clears the
 * flags and writes no view. The five views found by id are passed up to the superclass constructor
 * in slot order, and only the root stays a private field here.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class RowSubMenuItemBindingImpl extends RowSubMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to slots 1 to 5 in the same order the super call casts them. Changing an
        // index here without changing the matching cast pairs a view with the wrong type.
        sViewsWithIds.put(R.id.option_layout, 1);
        sViewsWithIds.put(R.id.option_name, 2);
        sViewsWithIds.put(R.id.option_price, 3);
        sViewsWithIds.put(R.id.option_tick, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSubMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSubMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to GolflerTextView and slot 4 to CheckBox. The view with that id in the
        // layout must have that type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cytaRo.views.GolflerTextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit is assigned over the all-ones initial value and any pending
            // model bit.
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
        // 3 is the id for the submenu item variable, and setSubMenuItemModel also passes it to
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setSubMenuItemModel((com.cytaRo.models.MenuItemOptionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubMenuItemModel(@Nullable com.cytaRo.models.MenuItemOptionBean SubMenuItemModel) {
        this.mSubMenuItemModel = SubMenuItemModel;
        synchronized(this) {
            // Sets the model bit without dropping a pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass clears every bit, the model bit included, without reading mSubMenuItemModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
