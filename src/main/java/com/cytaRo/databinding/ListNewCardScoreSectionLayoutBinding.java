/*
 * Declares the abstract data-binding contract for the list_new_card_score_section_layout layout.
 * It holds the section TextView and the bound Item, and offers static factories that either
 * inflate that layout or wrap a view that is already inflated. Every inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls ViewDataBinding's internal inflate or bind keyed by this
 * layout id. setItemModel is left abstract, so a concrete subclass decides how the item reaches
 * the view, while getItemModel only returns the stored field.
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

public abstract class ListNewCardScoreSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSection;

  @Bindable
  protected Item mItemModel;

  protected ListNewCardScoreSectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSection = txtSection;
  }

  public abstract void setItemModel(@Nullable Item itemModel);

  @Nullable
  public Item getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ListNewCardScoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so that callers who have no component of their
    // own still reach the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNewCardScoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListNewCardScoreSectionLayoutBinding>inflateInternal(inflater, R.layout.list_new_card_score_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListNewCardScoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListNewCardScoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<ListNewCardScoreSectionLayoutBinding>inflateInternal(inflater, R.layout.list_new_card_score_section_layout, null, false, component);
  }

  public static ListNewCardScoreSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNewCardScoreSectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from list_new_card_score_section_layout,
    // because the base bind picks the binding class by that layout id.
    return (ListNewCardScoreSectionLayoutBinding)bind(component, view, R.layout.list_new_card_score_section_layout);
  }
}
