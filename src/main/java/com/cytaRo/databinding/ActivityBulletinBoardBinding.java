/*
 * Exposes the bulletin board layout's news list, its pull-to-refresh container, an optional
 * toolbar binding and an empty-state text view through the data-binding base class. Every inflate
 * and bind overload ends in ViewDataBinding, which resolves the binding for this layout id. The
 * concrete subclass ActivityBulletinBoardBindingImpl fills these fields from the views it maps.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytaRo.R;

public abstract class ActivityBulletinBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nullable: ActivityBulletinBoardBindingImpl passes null when the view tree has no view with the
   * toolbar id, so callers must check before use.
   */
  @Nullable
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Each field is set once here, from the views the subclass pulls out of its mapping array.
   */
  protected ActivityBulletinBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewsList, SwipeRefreshLayout swipeRefresh,
      GolflerToolbarNormalBinding toolbar, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsList = rvNewsList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding through the layout id, so the returned object is a concrete subclass
    // rather than this abstract type.
    return ViewDataBinding.<ActivityBulletinBoardBinding>inflateInternal(inflater, R.layout.activity_bulletin_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ActivityBulletinBoardBinding>inflateInternal(inflater, R.layout.activity_bulletin_board, null, false, component);
  }

  @NonNull
  public static ActivityBulletinBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulletinBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityBulletinBoardBinding)bind(component, view, R.layout.activity_bulletin_board);
  }
}
