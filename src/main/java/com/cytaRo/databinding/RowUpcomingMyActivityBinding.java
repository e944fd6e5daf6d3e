/*
 * Gives typed access to the row_upcoming_my_activity layout. Three text views found by id are kept
 * as public final fields. A bindable MyActivityResponse tee booking is stored for
 * setUpcomingMyActivityModel, which a subclass must supply. Instances come from the static inflate
 * overloads, which build the views and the binding from the layout, or from the bind overloads,
 * which wrap a view already inflated. The short forms pass DataBindingUtil's default component to
 * the deprecated forms that take one.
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

public abstract class RowUpcomingMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView TeeTimeCourseid;

  @NonNull
  public final android.widget.TextView UpcomingCheckinstatus;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * Protected so the subclass setter can store the model that getUpcomingMyActivityModel returns;
   * it is null until set.
   */
  @Bindable
  protected com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking mUpcomingMyActivityModel;


  protected RowUpcomingMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView TeeTimeCourseid,
      android.widget.TextView UpcomingCheckinstatus,
      android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeeTimeCourseid = TeeTimeCourseid;
    this.UpcomingCheckinstatus = UpcomingCheckinstatus;
    this.tvGameName = tvGameName;
  }

  public abstract void setUpcomingMyActivityModel(@Nullable com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking upcomingMyActivityModel);

  @Nullable
  public com.cytaRo.models.data.MyActivityResponse.Record.TeeBooking getUpcomingMyActivityModel() {
    return mUpcomingMyActivityModel;
  }

  @NonNull
  public static RowUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; with false, root, when given,
    // only supplies layout parameters.
    return ViewDataBinding.<RowUpcomingMyActivityBinding>inflateInternal(inflater, R.layout.row_upcoming_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RowUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUpcomingMyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowUpcomingMyActivityBinding>inflateInternal(inflater, R.layout.row_upcoming_my_activity, null, false, component);
  }

  public static RowUpcomingMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUpcomingMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding's bind and casts the result to this type.
    return (RowUpcomingMyActivityBinding)bind(component, view, R.layout.row_upcoming_my_activity);
  }
}
