/*
 * Abstract data-binding base for the activity_refine layout, holding final references to a search
 * button, a RecyclerView, a spinner, its label and the nested toolbar binding. A concrete subclass
 * fills these once through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_refine, and the
 * library creates the matching binding instance. When no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityRefineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView rvRefineAlphabets;

  @NonNull
  public final Spinner spSelectType;

  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvSelectType;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are stored unchanged in the
   * public fields.
   */
  protected ActivityRefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, RecyclerView rvRefineAlphabets, Spinner spSelectType,
      GolflerToolbarNormalBinding toolbar, TextView tvSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.rvRefineAlphabets = rvRefineAlphabets;
    this.spSelectType = spSelectType;
    this.toolbar = toolbar;
    this.tvSelectType = tvSelectType;
  }

  @NonNull
  public static ActivityRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_refine layout and returns the binding the library
    // builds for it; the type argument only fixes the static return type.
    return ViewDataBinding.<ActivityRefineBinding>inflateInternal(inflater, R.layout.activity_refine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ActivityRefineBinding>inflateInternal(inflater, R.layout.activity_refine, null, false, component);
  }

  @NonNull
  public static ActivityRefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityRefineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout ID given here, which is why the result
    // is cast to this type.
    return (ActivityRefineBinding)bind(component, view, R.layout.activity_refine);
  }
}
