/*
 * Typed handle for the row_player_small layout. It exposes the user picture ImageView and the par
 * value TextView and holds a PlayerModelScorecard. Every static inflate and bind overload resolves
 * through ViewDataBinding to that layout, and setPlayerModelScorecard stays abstract so a concrete
 * binding can store the model and refresh the views.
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

public abstract class RowPlayerSmallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView menuUserPic;

  @NonNull
  public final android.widget.TextView tvParValue;

  /**
   * Read through getPlayerModelScorecard; it is assigned only through the abstract setter.
   */
  @Bindable
  protected com.cytaRo.models.data.PlayerModelScorecard mPlayerModelScorecard;


  /**
   * The two views arrive already resolved from the inflated layout and are kept as final fields.
   */
  protected RowPlayerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView menuUserPic,
      android.widget.TextView tvParValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuUserPic = menuUserPic;
    this.tvParValue = tvParValue;
  }

  public abstract void setPlayerModelScorecard(@Nullable com.cytaRo.models.data.PlayerModelScorecard playerModelScorecard);

  @Nullable
  public com.cytaRo.models.data.PlayerModelScorecard getPlayerModelScorecard() {
    return mPlayerModelScorecard;
  }

  /**
   * Parent layout params come from root, and attachToRoot decides whether the row is also added to
   * it.
   */
  @NonNull
  public static RowPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal; the plain overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static RowPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPlayerSmallBinding>inflateInternal(inflater, R.layout.row_player_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout params.
   */
  @NonNull
  public static RowPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlayerSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowPlayerSmallBinding>inflateInternal(inflater, R.layout.row_player_small, null, false, component);
  }

  /**
   * The view must be the root of a row_player_small layout.
   */
  public static RowPlayerSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPlayerSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPlayerSmallBinding)bind(component, view, R.layout.row_player_small);
  }
}
