/*
 * Declares the data-binding base for an add-player row, exposing a delete ImageView and a
 * RoundedImageView picture, and holding a PlayerModel as the bindable playerModel. setPlayerModel
 * is abstract and left to the layout's implementation class, while getPlayerModel returns the
 * stored field. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * row_add_player layout, and bind maps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.data.PlayerModel;
import com.cytaRo.roundedImage.RoundedImageView;

public abstract class RowAddPlayerBinding extends ViewDataBinding {
  /**
   * Only getPlayerModel reads it here; writing it is left to the setPlayerModel implementation.
   */
  @Bindable
  protected PlayerModel mPlayerModel;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView menuUserPic;

  protected RowAddPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, RoundedImageView menuUserPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.menuUserPic = menuUserPic;
  }

  public abstract void setPlayerModel(@Nullable PlayerModel playerModel);

  @Nullable
  public PlayerModel getPlayerModel() {
    // Returns null until a model has been stored.
    return mPlayerModel;
  }

  @NonNull
  public static RowAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params; attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<RowAddPlayerBinding>inflateInternal(inflater, R.layout.row_add_player, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowAddPlayerBinding>inflateInternal(inflater, R.layout.row_add_player, null, false, component);
  }

  public static RowAddPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (RowAddPlayerBinding)bind(component, view, R.layout.row_add_player);
  }
}
