/*
 * Defines the typed binding for the row_upcoming_tee_time layout. It holds the layout's two
 * id-bearing text views as public final fields, plus a bindable MyTeeTimeResponse tee booking
 * whose setter, setUpcomingModel, a subclass implements. The static inflate methods create the
 * view tree together with its binding, and the bind methods create a binding for a view that is
 * already inflated. Each short form supplies DataBindingUtil.getDefaultComponent() to the
 * deprecated form that takes an explicit component.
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

public abstract class RowUpcomingTeeTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView UpcomingCheckinstatus;

  /**
   * Returned by getUpcomingModel, and it stays null until the subclass setter runs.
   */
  @Bindable
  protected com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking mUpcomingModel;


  protected RowUpcomingTeeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView UpcomingCheckinstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.UpcomingCheckinstatus = UpcomingCheckinstatus;
  }

  public abstract void setUpcomingModel(@Nullable com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking upcomingModel);

  @Nullable
  public com.cytaRo.models.data.MyTeeTimeResponse.Record.TeeBooking getUpcomingModel() {
    return mUpcomingModel;
  }

  @NonNull
  public static RowUpcomingTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUpcomingTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUpcomingTeeTimeBinding>inflateInternal(inflater, R.layout.row_upcoming_tee_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowUpcomingTeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUpcomingTeeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned unattached.
    return ViewDataBinding.<RowUpcomingTeeTimeBinding>inflateInternal(inflater, R.layout.row_upcoming_tee_time, null, false, component);
  }

  public static RowUpcomingTeeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUpcomingTeeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this type.
    return (RowUpcomingTeeTimeBinding)bind(component, view, R.layout.row_upcoming_tee_time);
  }
}
