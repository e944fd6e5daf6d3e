/*
 * Binds the activity cancel screen's views, with an included toolbar at slot 5. Nine id-tagged
 * views plus the root fill a 10-slot array, cast in order into the parent's typed fields. A
 * lock-guarded dirty flag is raised on construction and cleared by the rebind pass, which writes
 * to no views.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityMyAcitivitiesCancelBindingImpl extends ActivityMyAcitivitiesCancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_cancel_my_tee_time, 1);
        sViewsWithIds.put(R.id.lnr_game_court_name, 2);
        sViewsWithIds.put(R.id.lnr_player_name, 3);
        sViewsWithIds.put(R.id.myteetiming, 4);
        sViewsWithIds.put(R.id.toolbar_normal, 5);
        sViewsWithIds.put(R.id.tv_booking_id, 6);
        sViewsWithIds.put(R.id.tv_check_in_status, 7);
        sViewsWithIds.put(R.id.tv_game_title, 8);
        sViewsWithIds.put(R.id.tv_tee_time_date, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyAcitivitiesCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyAcitivitiesCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (bindings[5] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones word with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Answers true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so no rebind stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
