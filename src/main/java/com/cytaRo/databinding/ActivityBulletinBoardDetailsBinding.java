/*
 * Gives typed access to the bulletin board details layout: a ViewPager2 and an optional nested
 * toolbar binding. Like the other data-binding classes here it is abstract, and every inflate and
 * bind overload ends in ViewDataBinding, which builds the concrete subclass for
 * activity_bulletin_board_details. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cytaRo.R;

public abstract class ActivityBulletinBoardDetailsBinding extends ViewDataBinding {
  /**
   * May be null when the view tree has no toolbar view, so check it before use.
   */
  @Nullable
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityBulletinBoardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GolflerToolbarNormalBinding toolbar, ViewPager2 viewPager) {
    // The base class receives the root and the observable field count before the two views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBulletinBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the root may be attached to root during inflation here.
    return ViewDataBinding.<ActivityBulletinBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActivityBulletinBoardDetailsBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_details, null, false, component);
  }

  @NonNull
  public static ActivityBulletinBoardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityBulletinBoardDetailsBinding)bind(component, view, R.layout.activity_bulletin_board_details);
  }
}
