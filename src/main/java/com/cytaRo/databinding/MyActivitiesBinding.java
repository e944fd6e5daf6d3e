/*
 * Declares the typed view references for the my_activities layout, plus the static factories that
 * create them through the data binding runtime. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent and forwards to its deprecated twin. That
 * twin hands R.layout.my_activities to ViewDataBinding, which builds the concrete binding for that
 * layout. The toolbar arrives as its own nested binding rather than as a plain view.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cytaRo.R;

public abstract class MyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnUpcoming;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout relPrevious;

  @NonNull
  public final RelativeLayout relToday;

  @NonNull
  public final RelativeLayout relUpcoming;

  /**
   * Binding of the included toolbar layout; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  /**
   * Protected so only a concrete subclass supplies the views; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected MyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrevious, Button btnToday, Button btnUpcoming, ViewPager2 pager,
      RelativeLayout relPrevious, RelativeLayout relToday, RelativeLayout relUpcoming,
      GolflerToolbarNormalBinding toolbarNormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.btnToday = btnToday;
    this.btnUpcoming = btnUpcoming;
    this.pager = pager;
    this.relPrevious = relPrevious;
    this.relToday = relToday;
    this.relUpcoming = relUpcoming;
    this.toolbarNormal = toolbarNormal;
  }

  @NonNull
  public static MyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the explicit type argument types the result as
    // MyActivitiesBinding.
    return ViewDataBinding.<MyActivitiesBinding>inflateInternal(inflater, R.layout.my_activities, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyActivitiesBinding>inflateInternal(inflater, R.layout.my_activities, null, false, component);
  }

  @NonNull
  public static MyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of my_activities, so the binding created for it is a
    // MyActivitiesBinding.
    return (MyActivitiesBinding)bind(component, view, R.layout.my_activities);
  }
}
