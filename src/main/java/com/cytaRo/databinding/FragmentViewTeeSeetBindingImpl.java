/*
 * Holds the views of the tee sheet screen for data binding, but has no layout variables or
 * observed fields to push into them. The public constructor has the library walk the inflated tree
 * once into an 11-slot array, using the id table built in the static block. The private
 * constructor hands those slots to the superclass and marks the binding dirty. Later rebinds only
 * clear the dirty flag, because there are no expressions to evaluate.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public class FragmentViewTeeSeetBindingImpl extends FragmentViewTeeSeetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root layout, so these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lr_view_tee_sheet_refine, 1);
        sViewsWithIds.put(R.id.tv_refine_view, 2);
        sViewsWithIds.put(R.id.tv_view_tee_sheet_date, 3);
        sViewsWithIds.put(R.id.teeResourceUI, 4);
        sViewsWithIds.put(R.id.rg_hole_group, 5);
        sViewsWithIds.put(R.id.rb_back, 6);
        sViewsWithIds.put(R.id.rb_middle, 7);
        sViewsWithIds.put(R.id.rb_front, 8);
        sViewsWithIds.put(R.id.rv_view_tee_sheet, 9);
        sViewsWithIds.put(R.id.tv_no_record, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentViewTeeSeetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slot 0 for the root plus the ten mapped slots; a smaller count
        // would leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentViewTeeSeetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its views, not in slot
        // order, which is why slot 8 comes before slot 7.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[10]
            , (GolflerTextView) bindings[2]
            , (GolflerTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any non-zero value counts as pending
                // work in hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because with no variables there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
