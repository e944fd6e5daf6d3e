/*
 * Concrete binding for the new-round layout that locates every view once and hands it to the
 * abstract parent's constructor. mapBindings walks the root tree into a 16-slot array, using
 * sViewsWithIds to place views found by id at slots 2 to 15, while slots 0 and 1 hold the root
 * CoordinatorLayout and an inner LinearLayout. The class binds no variables or observable fields,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a dirty
 * flag.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityNewRoundKotlinBindingImpl extends ActivityNewRoundKotlinBinding  {

    /**
     * No included layouts are registered, so the toolbar is found by id like any other view and
     * wrapped separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; for example
        // R.id.btn_gentlemen maps to 5, and the private constructor passes bindings[5] as the
        // first Button, btnGentlemen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rv_player, 3);
        sViewsWithIds.put(R.id.btn_ladies, 4);
        sViewsWithIds.put(R.id.btn_gentlemen, 5);
        sViewsWithIds.put(R.id.btn_pros, 6);
        sViewsWithIds.put(R.id.rel_standard_scoring, 7);
        sViewsWithIds.put(R.id.tv_title_scoring, 8);
        sViewsWithIds.put(R.id.tv_standard_desc, 9);
        sViewsWithIds.put(R.id.chk_check, 10);
        sViewsWithIds.put(R.id.rel_advance_scoring, 11);
        sViewsWithIds.put(R.id.tv_title_advance_scoring, 12);
        sViewsWithIds.put(R.id.tv_advance_desc, 13);
        sViewsWithIds.put(R.id.chk_uncheck, 14);
        sViewsWithIds.put(R.id.btn_play_golf, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewRoundKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one more than the highest slot index, 15 for btn_play_golf.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewRoundKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero, so no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[2] != null ? GolflerToolbarNormalBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; bit 0x1 is the only bit set here.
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
            // Returns true for any variable id and stores nothing, since this binding holds no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
