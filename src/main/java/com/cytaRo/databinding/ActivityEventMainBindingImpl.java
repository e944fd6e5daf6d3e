/*
 * Implements the main event binding by resolving the layout's views into an array in one pass over
 * the tree. The private constructor then gives them to the base class in parameter order. A
 * one-bit dirty flag under the object's lock says whether a rebind is due; with no variables or
 * observed fields, executing a rebind only clears it. Construction tags the root view and requests
 * the first rebind.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityEventMainBindingImpl extends ActivityEventMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids start at 1. For example,
        // R.id.recyclerView maps to 9, and bindings[9] becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.img_event, 3);
        sViewsWithIds.put(R.id.txt_event_name, 4);
        sViewsWithIds.put(R.id.txt_event_description, 5);
        sViewsWithIds.put(R.id.txt_register, 6);
        sViewsWithIds.put(R.id.txt_spinner_1_quantity, 7);
        sViewsWithIds.put(R.id.tv_players_details_info, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.txt_fee, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEventMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus eleven id'd views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEventMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. The toolbar view in slot 1 is bound as its
        // own nested binding, or null is passed if mapping found none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[1] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after its view has been mapped.
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes 0x1 before the rebind
        // request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block; this only schedules a later executeBindings.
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
            // Every variable id is accepted and reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag ends the rebind, since no bound expressions update these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
