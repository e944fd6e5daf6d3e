/*
 * Declares the data-binding type for the activity_delete_account_successfull layout, exposing its
 * two text views as fields. The static inflate and bind overloads all lead into ViewDataBinding,
 * which builds the concrete subclass for this layout id.
 * ActivityDeleteAccountSuccessfullBindingImpl is that subclass in this document. The overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated ones
 * let a caller supply it.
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

public abstract class ActivityDeleteAccountSuccessfullBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWannaSignUp;

  @NonNull
  public final TextView txtSuccessText;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable fields to track, and the Impl passes 0.
   */
  protected ActivityDeleteAccountSuccessfullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvWannaSignUp, TextView txtSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWannaSignUp = tvWannaSignUp;
    this.txtSuccessText = txtSuccessText;
  }

  @NonNull
  public static ActivityDeleteAccountSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityDeleteAccountSuccessfullBinding>inflateInternal(inflater, R.layout.activity_delete_account_successfull, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountSuccessfullBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountSuccessfullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityDeleteAccountSuccessfullBinding>inflateInternal(inflater, R.layout.activity_delete_account_successfull, null, false, component);
  }

  @NonNull
  public static ActivityDeleteAccountSuccessfullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountSuccessfullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view. The cast relies on that
    // lookup producing a subclass of this type.
    return (ActivityDeleteAccountSuccessfullBinding)bind(component, view, R.layout.activity_delete_account_successfull);
  }
}
