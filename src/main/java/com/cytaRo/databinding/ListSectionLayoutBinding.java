/*
 * Abstract data-binding contract for the list_section_layout layout, exposing only the section
 * TextView and no model variable. The three-argument and one-argument inflate overloads and the
 * one-argument bind pass DataBindingUtil's default component to their component-taking forms.
 * Those forms call ViewDataBinding's internal inflate or bind keyed by this layout id and cast the
 * result to this type.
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

import com.cytaRo.R;

public abstract class ListSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSection;

  /**
   * The local field count is passed straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ListSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSection = txtSection;
  }

  @NonNull
  public static ListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding so that the result is the binding object, not a bare view.
    return ViewDataBinding.<ListSectionLayoutBinding>inflateInternal(inflater, R.layout.list_section_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<ListSectionLayoutBinding>inflateInternal(inflater, R.layout.list_section_layout, null, false, component);
  }

  public static ListSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_section_layout.
    return (ListSectionLayoutBinding)bind(component, view, R.layout.list_section_layout);
  }
}
