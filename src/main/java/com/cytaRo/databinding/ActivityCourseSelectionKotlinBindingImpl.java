/*
 * Binds a drawer-based course list layout to typed fields. These include a search EditText, a
 * course RecyclerView, a SwipeRefreshLayout, a LinearLayout block and a NavigationView. Two
 * included layouts are bound as NavNoCourseDrawerMenuBinding and GolflerToolbarNormalBinding.
 * mapBindings fills 10 slots from the static table, and the constructor casts them in slot order.
 * With no variables, rebinding only clears the dirty flag.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityCourseSelectionKotlinBindingImpl extends ActivityCourseSelectionKotlinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 follow alphabetical id order; the root takes slot 0.
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.edt_course_search, 2);
        sViewsWithIds.put(R.id.lnr_golf_near_you, 3);
        sViewsWithIds.put(R.id.nav_no_course_drawer, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
        sViewsWithIds.put(R.id.recycler_course, 6);
        sViewsWithIds.put(R.id.select_course_list_refresh, 7);
        sViewsWithIds.put(R.id.select_course_search_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityCourseSelectionKotlinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root plus nine ids; it must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSelectionKotlinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Slots 4 and 9 are
        // included layouts bound through their own classes, with null passed when the view is not
        // found.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[4] != null) ? com.cytaRo.databinding.NavNoCourseDrawerMenuBinding.bind((View) bindings[4]) : null
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[9] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[9]) : null
            );
        // The root is a DrawerLayout, distinct from the drawer_layout view in slot 1.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit so hasPendingBindings reports true until executeBindings
            // runs.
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
        // Nothing is stored; true comes back for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
