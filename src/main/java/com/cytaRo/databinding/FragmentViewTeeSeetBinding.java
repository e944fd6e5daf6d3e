/*
 * Declares typed view handles for the tee-sheet fragment layout and the static factories that
 * produce them. Each inflate overload ends in inflateInternal with the same layout resource, and
 * each bind overload casts the binding looked up for an existing view. The overloads without a
 * component pass the default component from DataBindingUtil. A subclass supplies the concrete
 * binding and passes the looked-up views into the protected constructor, which stores them in
 * final fields so callers can reach them without findViewById.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class FragmentViewTeeSeetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout lrViewTeeSheetRefine;

  @NonNull
  public final android.widget.RadioButton rbBack;

  @NonNull
  public final android.widget.RadioButton rbFront;

  @NonNull
  public final android.widget.RadioButton rbMiddle;

  @NonNull
  public final android.widget.RadioGroup rgHoleGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvViewTeeSheet;

  @NonNull
  public final android.widget.RelativeLayout teeResourceUI;

  @NonNull
  public final android.widget.TextView tvNoRecord;

  @NonNull
  public final com.cytaRo.views.GolflerTextView tvRefineView;

  @NonNull
  public final com.cytaRo.views.GolflerTextView tvViewTeeSheetDate;


  /**
   * Takes the views in the order a subclass extracted them, and the argument order must match the
   * field order here. The parameters are plain view types, so swapping two views of the same type,
   * say two of the three radio buttons, would compile but wire the wrong widget.
   */
  protected FragmentViewTeeSeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout lrViewTeeSheetRefine,
      android.widget.RadioButton rbBack,
      android.widget.RadioButton rbFront,
      android.widget.RadioButton rbMiddle,
      android.widget.RadioGroup rgHoleGroup,
      androidx.recyclerview.widget.RecyclerView rvViewTeeSheet,
      android.widget.RelativeLayout teeResourceUI,
      android.widget.TextView tvNoRecord,
      com.cytaRo.views.GolflerTextView tvRefineView,
      com.cytaRo.views.GolflerTextView tvViewTeeSheetDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lrViewTeeSheetRefine = lrViewTeeSheetRefine;
    this.rbBack = rbBack;
    this.rbFront = rbFront;
    this.rbMiddle = rbMiddle;
    this.rgHoleGroup = rgHoleGroup;
    this.rvViewTeeSheet = rvViewTeeSheet;
    this.teeResourceUI = teeResourceUI;
    this.tvNoRecord = tvNoRecord;
    this.tvRefineView = tvRefineView;
    this.tvViewTeeSheetDate = tvViewTeeSheetDate;
  }

  @NonNull
  public static FragmentViewTeeSeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewTeeSeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewTeeSeetBinding>inflateInternal(inflater, R.layout.fragment_view_tee_seet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewTeeSeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewTeeSeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentViewTeeSeetBinding>inflateInternal(inflater, R.layout.fragment_view_tee_seet, null, false, component);
  }

  public static FragmentViewTeeSeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewTeeSeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewTeeSeetBinding)bind(component, view, R.layout.fragment_view_tee_seet);
  }
}
