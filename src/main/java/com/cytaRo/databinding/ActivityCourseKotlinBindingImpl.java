/*
 * Binds a layout rooted in a DrawerLayout to typed fields. These cover an app bar, a second
 * DrawerLayout, a CoordinatorLayout, a NavigationView, the TabHost parts and a TabLayout. Two
 * included layouts are bound as GolflerToolbarNormalBinding and NavDrawerMenuBinding. mapBindings
 * fills 14 slots using the static id table, and the constructor casts them in slot order. The
 * binding has no variables, so a rebind only clears the dirty flag.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityCourseKotlinBindingImpl extends ActivityCourseKotlinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 follow alphabetical id order; slot 0 holds the root.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.drawer_layout, 2);
        sViewsWithIds.put(R.id.golfler_toolbar_normal, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.nav_drawer, 5);
        sViewsWithIds.put(R.id.nav_view, 6);
        sViewsWithIds.put(R.id.tab1, 7);
        sViewsWithIds.put(R.id.tab2, 8);
        sViewsWithIds.put(R.id.tab3, 9);
        sViewsWithIds.put(R.id.tabcontent, 10);
        sViewsWithIds.put(R.id.tabhost, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.tabs1, 13);
    }
    @NonNull
    private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

    public ActivityCourseKotlinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = 13 ids plus the root; raise it with each new entry so the highest slot still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCourseKotlinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass constructor. Slots 3 and 5 are included layouts and
        // pass null when their view is missing. Slots 7 to 10 are all FrameLayouts, so a wrong
        // slot here would still cast without error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (bindings[3] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[3]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (bindings[5] != null) ? com.cytaRo.databinding.NavDrawerMenuBinding.bind((View) bindings[5]) : null
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TabHost) bindings[11]
            , (android.widget.TabWidget) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            );
        // The root in slot 0 is a DrawerLayout, a separate entry from drawer_layout in slot 2.
        this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the one dirty bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, checked under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and ignored, with true returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false: nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
