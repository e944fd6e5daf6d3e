/*
 * Defines the binding contract for list_item_layout: four view fields plus one bindable
 * RoundListModel variable, whose setter subclasses implement. The static inflate and bind helpers
 * pass the layout id to ViewDataBinding, which builds the binding object. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.RoundListModel;

public abstract class ListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView roundDate;

  @NonNull
  public final TextView text;

  /**
   * Holds the last value given to setRoundModel; getRoundModel returns it as is, and it stays null
   * until a model is set.
   */
  @Bindable
  protected RoundListModel mRoundModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track, and the view
   * arguments come from a bindings array the subclass has already resolved.
   */
  protected ListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView ivPlay, TextView roundDate, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.ivPlay = ivPlay;
    this.roundDate = roundDate;
    this.text = text;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves both text
   * views with null text.
   */
  public abstract void setRoundModel(@Nullable RoundListModel roundModel);

  @Nullable
  public RoundListModel getRoundModel() {
    return mRoundModel;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLayoutBinding>inflateInternal(inflater, R.layout.list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLayoutBinding>inflateInternal(inflater, R.layout.list_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for list_item_layout, and the cast requires the view to
    // come from that layout.
    return (ListItemLayoutBinding)bind(component, view, R.layout.list_item_layout);
  }
}
