/*
 * Gives typed access to the activity_my_tee_time layout: three buttons, three RelativeLayouts, a
 * ViewPager2 named pager and a GolflerToolbarNormalBinding. ActivityMyTeeTimeBindingImpl extends
 * it and fills these fields from the inflated tree. The static inflate and bind overloads are the
 * entry points, and those without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract; ActivityMyTeeTimeBindingImpl provides the rebinding methods that ViewDataBinding
 * leaves abstract.
 */
public abstract class ActivityMyTeeTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final Button btnUpcoming;

  /**
   * A ViewPager2, which takes a RecyclerView.Adapter rather than the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout relPrevious;

  @NonNull
  public final RelativeLayout relToday;

  @NonNull
  public final RelativeLayout relUpcoming;

  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  /**
   * Stores each argument unchanged; the three Button and three RelativeLayout arguments share
   * types, so order matters even though a swap still compiles.
   */
  protected ActivityMyTeeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityMyTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true, and in that case root must be
    // non-null.
    return ViewDataBinding.<ActivityMyTeeTimeBinding>inflateInternal(inflater, R.layout.activity_my_tee_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeeTimeBinding>inflateInternal(inflater, R.layout.activity_my_tee_time, null, false, component);
  }

  public static ActivityMyTeeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which the library builds for view from the activity_my_tee_time
    // layout id.
    return (ActivityMyTeeTimeBinding)bind(component, view, R.layout.activity_my_tee_time);
  }
}
