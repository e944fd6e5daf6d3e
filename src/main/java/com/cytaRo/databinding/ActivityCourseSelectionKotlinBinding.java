/*
 * Declares typed fields for the activity_course_selection_kotlin layout: a DrawerLayout and a
 * NavigationView, a search EditText, two LinearLayouts, a RecyclerView, a SwipeRefreshLayout, and
 * the bindings of a toolbar layout and a drawer menu layout. The inflate overloads pass this
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads go through
 * ViewDataBinding.bind; each defaults the component from DataBindingUtil. A subclass fills the
 * fields through the protected constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytaRo.R;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityCourseSelectionKotlinBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtCourseSearch;

  @NonNull
  public final LinearLayout lnrGolfNearYou;

  /**
   * A different drawer menu binding from the NavDrawerMenuBinding that ActivityCourseKotlinBinding
   * holds.
   */
  @NonNull
  public final NavNoCourseDrawerMenuBinding navNoCourseDrawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final SwipeRefreshLayout selectCourseListRefresh;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  /**
   * Same binding type as golflerToolbarNormal in ActivityCourseKotlinBinding, so a change to that
   * toolbar layout reaches both screens.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  /**
   * Each argument is stored unchanged in a final field, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityCourseSelectionKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout, EditText edtCourseSearch,
      LinearLayout lnrGolfNearYou, NavNoCourseDrawerMenuBinding navNoCourseDrawer,
      NavigationView navView, RecyclerView recyclerCourse,
      SwipeRefreshLayout selectCourseListRefresh, LinearLayout selectCourseSearchLayout,
      GolflerToolbarNormalBinding toolbar) {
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
  public static ActivityCourseSelectionKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSelectionKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSelectionKotlinBinding>inflateInternal(inflater, R.layout.activity_course_selection_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSelectionKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSelectionKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<ActivityCourseSelectionKotlinBinding>inflateInternal(inflater, R.layout.activity_course_selection_kotlin, null, false, component);
  }

  public static ActivityCourseSelectionKotlinBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null unless set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSelectionKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime's registered binding for this layout id being of this type.
    return (ActivityCourseSelectionKotlinBinding)bind(component, view, R.layout.activity_course_selection_kotlin);
  }
}
