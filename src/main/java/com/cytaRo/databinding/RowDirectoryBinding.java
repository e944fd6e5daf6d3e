/*
 * Declares the data-binding contract for a directory row. It has five view fields, a rounded
 * profile image and four text views, plus a bindable DirectoryResponse.Record slot that subclasses
 * fill through setDirectoryModel. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the row_directory layout id.
 * Callers get back the concrete binding that the data binding library picks for that layout, cast
 * to this type.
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
import com.cytaRo.models.data.DirectoryResponse;
import com.cytaRo.roundedImage.RoundedImageView;

public abstract class RowDirectoryBinding extends ViewDataBinding {
  /**
   * Written by the concrete setDirectoryModel and read back by getDirectoryModel; null until a
   * record is set.
   */
  @Bindable
  protected DirectoryResponse.Record mDirectoryModel;

  public final RoundedImageView ivProfile;

  public final TextView ivTvUserNa;

  public final TextView tvUserEmail;

  public final TextView tvUserName;

  public final TextView tvUserNumber;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the view arguments come from the
   * subclass, which has already found them in the inflated layout.
   */
  protected RowDirectoryBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RoundedImageView ivProfile, TextView ivTvUserNa, TextView tvUserEmail,
      TextView tvUserName, TextView tvUserNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.ivTvUserNa = ivTvUserNa;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
  }

  public abstract void setDirectoryModel(@Nullable DirectoryResponse.Record directoryModel);

  @Nullable
  public DirectoryResponse.Record getDirectoryModel() {
    return mDirectoryModel;
  }

  @NonNull
  public static RowDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDirectoryBinding>inflateInternal(inflater, R.layout.row_directory, root, attachToRoot, component);
  }

  @NonNull
  public static RowDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDirectoryBinding>inflateInternal(inflater, R.layout.row_directory, null, false, component);
  }

  @NonNull
  public static RowDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the row_directory layout id, and the result is cast to
    // this type.
    return (RowDirectoryBinding)bind(component, view, R.layout.row_directory);
  }
}
