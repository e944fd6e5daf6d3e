/*
 * Declares the club selection screen's view handles: a drawer with its navigation view, a course
 * search field, a pull-to-refresh course list and two optional included layouts. Static inflate
 * and bind overloads reach the data binding library. Those without a binding component add
 * DataBindingUtil's default and forward to the deprecated ones. The deprecated overloads pass this
 * layout's id and cast the result to this type.
 */
package com.cytaRo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytaRo.R;

@SuppressLint("RestrictedApi")
public abstract class ActivityScoClubSelectionBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Non-null, as are every other field here except the two included layouts.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.EditText edtCourseSearch;
    @NonNull
    public final android.widget.LinearLayout lnrGolfNearYou;
    /**
     * An included drawer menu layout; may be null, so check before use.
     */
    @Nullable
    public final NavNoCourseDrawerMenuBinding navNoCourseDrawer;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerCourse;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout selectCourseListRefresh;
    @NonNull
    public final LinearLayout selectCourseSearchLayout;
    /**
     * The included toolbar binding may also be null.
     */
    @Nullable
    public final GolflerToolbarNormalBinding toolbar;

    /**
     * Stores views already resolved from the tree after the base class receives the component,
     * root and observable field count.
     */
    protected ActivityScoClubSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.EditText edtCourseSearch
        , android.widget.LinearLayout lnrGolfNearYou
        , NavNoCourseDrawerMenuBinding navNoCourseDrawer
        , com.google.android.material.navigation.NavigationView navView
        , androidx.recyclerview.widget.RecyclerView recyclerCourse
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout selectCourseListRefresh
        , LinearLayout selectCourseSearchLayout
        , GolflerToolbarNormalBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.edtCourseSearch = edtCourseSearch;
        this.lnrGolfNearYou = lnrGolfNearYou;
        this.navNoCourseDrawer = navNoCourseDrawer;
        this.navView = navView;
        this.recyclerCourse = recyclerCourse;
        this.selectCourseListRefresh = selectCourseListRefresh;
        this.selectCourseSearchLayout = selectCourseSearchLayout;
        this.toolbar = toolbar;
    }


    @NonNull
    public static ActivityScoClubSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoClubSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on this layout id producing a binding of this type.
        return (ActivityScoClubSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sco_club_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScoClubSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoClubSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and without attaching, so the caller must add the view.
        return (ActivityScoClubSelectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sco_club_selection, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityScoClubSelectionBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScoClubSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses this layout's id, so the view must come from that layout for the cast to hold.
        return (ActivityScoClubSelectionBinding)bind(bindingComponent, view, R.layout.activity_sco_club_selection);
    }
}
