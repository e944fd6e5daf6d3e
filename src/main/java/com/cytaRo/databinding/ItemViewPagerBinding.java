/*
 * Declares the data-binding contract for the item_view_pager layout: typed references to one
 * image, three text views and a web view, plus one bindable bulletin model. Every inflate and bind
 * overload passes the layout id to the ViewDataBinding library entry points, which return the
 * concrete subclass that implements setBulletinModel. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.BulletinBoardResponseModel;

/**
 * Abstract, so callers depend on this type while the library supplies the instance that pushes
 * model values into the views.
 */
public abstract class ItemViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final WebView webViewDetails;

  /**
   * Written only by the subclass setter and read back by getBulletinModel; null is allowed, and
   * the implementation then binds null values into the views.
   */
  @Bindable
  protected BulletinBoardResponseModel.Record.Bulletin mBulletinModel;

  protected ItemViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage, TextView tvAuthName, TextView tvNewsTitle, TextView tvPostTime,
      WebView webViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
    this.tvAuthName = tvAuthName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPostTime = tvPostTime;
    this.webViewDetails = webViewDetails;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setBulletinModel(@Nullable BulletinBoardResponseModel.Record.Bulletin bulletinModel);

  @Nullable
  public BulletinBoardResponseModel.Record.Bulletin getBulletinModel() {
    return mBulletinModel;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the implementation class that matches the
    // inflated tree.
    return ViewDataBinding.<ItemViewPagerBinding>inflateInternal(inflater, R.layout.item_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPagerBinding>inflateInternal(inflater, R.layout.item_view_pager, null, false, component);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the library's layout-id mapping, so the view passed in must be the root of an
    // item_view_pager tree for the cast to hold.
    return (ItemViewPagerBinding)bind(component, view, R.layout.item_view_pager);
  }
}
