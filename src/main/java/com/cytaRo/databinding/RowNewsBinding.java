/*
 * Declares two RelativeLayout handles and a bulletin variable for the row_news layout, plus
 * factories that inflate the layout or bind an existing view to it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.row_news, which yields the concrete subclass that
 * supplies both views. A bulletin given to setBulletinModel is kept in mBulletinModel and read
 * back by getBulletinModel.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout relListView;

  @NonNull
  public final android.widget.RelativeLayout relSingleView;

  /**
   * Null until the subclass setter stores a bulletin.
   */
  @Bindable
  protected com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin mBulletinModel;


  /**
   * Both layouts come from the inflated tree and are assigned once, as final fields.
   */
  protected RowNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout relListView,
      android.widget.RelativeLayout relSingleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relListView = relListView;
    this.relSingleView = relSingleView;
  }

  public abstract void setBulletinModel(@Nullable com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin bulletinModel);

  @Nullable
  public com.cytaRo.models.data.BulletinBoardResponseModel.Record.Bulletin getBulletinModel() {
    return mBulletinModel;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewsBinding>inflateInternal(inflater, R.layout.row_news, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<RowNewsBinding>inflateInternal(inflater, R.layout.row_news, null, false, component);
  }

  public static RowNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_news.
    return (RowNewsBinding)bind(component, view, R.layout.row_news);
  }
}
