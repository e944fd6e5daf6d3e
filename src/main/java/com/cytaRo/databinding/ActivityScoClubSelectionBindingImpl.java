/*
 * Binds a screen whose root is a DrawerLayout through androidx data binding. The layout has no
 * variables and no observable fields, so a rebind only clears a dirty flag. The public constructor
 * has mapBindings collect the views into a ten-slot array. The private constructor casts those
 * slots into the base class fields and wraps the two included layouts, then clears the binding
 * tags, sets the root tag and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.cytaRo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

public class ActivityScoClubSelectionBindingImpl extends ActivityScoClubSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 9 are found by id, while slots
        // 0 to 2 are not listed and are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_no_course_drawer, 4);
        sViewsWithIds.put(R.id.select_course_search_layout, 5);
        sViewsWithIds.put(R.id.edt_course_search, 6);
        sViewsWithIds.put(R.id.lnr_golf_near_you, 7);
        sViewsWithIds.put(R.id.select_course_list_refresh, 8);
        sViewsWithIds.put(R.id.recycler_course, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityScoClubSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 is one past the highest slot used, which is 9 for recycler_course.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScoClubSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 hold the roots of included layouts, and each is wrapped with its own
        // binding class. A null slot leaves the matching field null instead of throwing.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (bindings[4] != null) ? com.cytaRo.databinding.NavNoCourseDrawerMenuBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (bindings[3] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags on the tagged views now that their slots are filled. setRootTag
        // then records this binding on the root view.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, so hasPendingBindings reports true until executeBindings
                // runs and clears it.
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
        // There are no binding expressions, so executing the bindings does nothing but reset the
        // flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
