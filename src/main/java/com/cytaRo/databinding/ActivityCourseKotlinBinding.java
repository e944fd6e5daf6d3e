/*
 * Declares typed fields for the activity_course_kotlin layout: a DrawerLayout, an AppBarLayout and
 * a CoordinatorLayout, a NavigationView, a TabHost with a TabWidget, a content frame and three tab
 * frames, a material TabLayout, and the bindings of two nested layouts. It extends
 * ViewDataBinding, so creation goes through the data-binding runtime. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads call ViewDataBinding.bind; both
 * default the component from DataBindingUtil. A subclass passes the resolved views to the
 * protected constructor.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytaRo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCourseKotlinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the nested toolbar layout's binding rather than a View, as navDrawer does for the drawer
   * menu; their views are reached through these objects.
   */
  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavDrawerMenuBinding navDrawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final FrameLayout tab3;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  /**
   * tabs is a TabWidget and tabs1 is a separate material TabLayout, so both tab widgets are
   * referenced.
   */
  @NonNull
  public final TabLayout tabs1;

  /**
   * Assigns each final field once; _localFieldCount is handed to ViewDataBinding, which sizes its
   * observer slots by it.
   */
  protected ActivityCourseKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout,
      GolflerToolbarNormalBinding golflerToolbarNormal, CoordinatorLayout mainContent,
      NavDrawerMenuBinding navDrawer, NavigationView navView, FrameLayout tab1, FrameLayout tab2,
      FrameLayout tab3, FrameLayout tabcontent, TabHost tabhost, TabWidget tabs, TabLayout tabs1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.mainContent = mainContent;
    this.navDrawer = navDrawer;
    this.navView = navView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.tabs1 = tabs1;
  }

  @NonNull
  public static ActivityCourseKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the real parent the view is added to.
    return ViewDataBinding.<ActivityCourseKotlinBinding>inflateInternal(inflater, R.layout.activity_course_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseKotlinBinding>inflateInternal(inflater, R.layout.activity_course_kotlin, null, false, component);
  }

  public static ActivityCourseKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseKotlinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the runtime registers for this layout id extends this class.
    return (ActivityCourseKotlinBinding)bind(component, view, R.layout.activity_course_kotlin);
  }
}
