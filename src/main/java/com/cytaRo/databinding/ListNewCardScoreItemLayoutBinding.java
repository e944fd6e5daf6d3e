/*
 * Defines the binding contract for list_new_card_score_item_layout: one TextView field and one
 * bindable Item variable, whose setter subclasses implement. The inflate and bind helpers pass the
 * layout id to ViewDataBinding, which builds the binding object. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.Item;

public abstract class ListNewCardScoreItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtItem;

  /**
   * Holds the last Item passed to setItemModel and starts as null; getItemModel returns it as is.
   */
  @Bindable
  protected Item mItemModel;

  /**
   * The subclass passes in txtItem after resolving it from its bindings array; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ListNewCardScoreItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItem = txtItem;
  }

  /**
   * Implementations store the item and request a rebind; a null item leaves txtItem with null
   * text.
   */
  public abstract void setItemModel(@Nullable Item itemModel);

  @Nullable
  public Item getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ListNewCardScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNewCardScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNewCardScoreItemLayoutBinding>inflateInternal(inflater, R.layout.list_new_card_score_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListNewCardScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNewCardScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListNewCardScoreItemLayoutBinding>inflateInternal(inflater, R.layout.list_new_card_score_item_layout, null, false, component);
  }

  public static ListNewCardScoreItemLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNewCardScoreItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast requires the view to
    // come from it.
    return (ListNewCardScoreItemLayoutBinding)bind(component, view, R.layout.list_new_card_score_item_layout);
  }
}
