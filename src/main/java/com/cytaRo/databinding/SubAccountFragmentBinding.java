package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

/**
 * Typed handle for the sub_account_fragment layout. The concrete view lookup and dirty-flag
 * handling live in SubAccountFragmentBindingImpl.
 */
public abstract class SubAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSubAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * ViewDataBinding and must match what the subclass tracks.
   */
  protected SubAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSubAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSubAccount = recyclerSubAccount;
  }

  /**
   * Falls back to the app-wide default component, which stays null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static SubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_account_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubAccountFragmentBinding>inflateInternal(inflater, R.layout.sub_account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params from the root tag of the
   * layout are not resolved against any container.
   */
  @NonNull
  public static SubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_account_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SubAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubAccountFragmentBinding>inflateInternal(inflater, R.layout.sub_account_fragment, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must come from sub_account_fragment, or the cast
   * in the overload fails.
   */
  public static SubAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SubAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id. The cast assumes it yields this type
    // for sub_account_fragment.
    return (SubAccountFragmentBinding)bind(component, view, R.layout.sub_account_fragment);
  }
}
