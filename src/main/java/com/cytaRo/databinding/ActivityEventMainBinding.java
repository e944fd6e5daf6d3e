/*
 * Exposes the views of the activity_event_main layout as final fields: buttons, text views, an
 * image, a spinner, a RecyclerView and the included toolbar's binding. The static inflate
 * overloads create the tree from R.layout.activity_event_main, and bind wraps a tree that is
 * already inflated. Both paths go through the ViewDataBinding helpers, which build the
 * implementation registered for that layout. The fields are fixed at construction, so each
 * instance refers to exactly one view tree.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class ActivityEventMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar is reached through its own binding object, not as a single view.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvPlayersDetailsInfo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventDescription;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtRegister;

  /**
   * Despite its prefix, this holds a Spinner, so it is read through the Spinner API and not as
   * text.
   */
  @NonNull
  public final Spinner txtSpinner1Quantity;

  /**
   * Called only by the subclass, after it has located every view. The local field count sets how
   * many observable fields the base class tracks.
   */
  protected ActivityEventMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, ImageView imgEvent, RecyclerView recyclerView,
      GolflerToolbarNormalBinding toolbar, TextView tvPlayersDetailsInfo, TextView txtDate,
      TextView txtEventDescription, TextView txtEventName, TextView txtFee, TextView txtRegister,
      Spinner txtSpinner1Quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.imgEvent = imgEvent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvPlayersDetailsInfo = tvPlayersDetailsInfo;
    this.txtDate = txtDate;
    this.txtEventDescription = txtEventDescription;
    this.txtEventName = txtEventName;
    this.txtFee = txtFee;
    this.txtRegister = txtRegister;
    this.txtSpinner1Quantity = txtSpinner1Quantity;
  }

  @NonNull
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the main event layout; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityEventMainBinding>inflateInternal(inflater, R.layout.activity_event_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned tree stands alone.
    return ViewDataBinding.<ActivityEventMainBinding>inflateInternal(inflater, R.layout.activity_event_main, null, false, component);
  }

  public static ActivityEventMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_event_main tree, or the cast of the result will not
    // match.
    return (ActivityEventMainBinding)bind(component, view, R.layout.activity_event_main);
  }
}
