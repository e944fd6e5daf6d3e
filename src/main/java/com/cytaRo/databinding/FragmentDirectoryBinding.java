/*
 * Holds typed references to the directory screen's search field, filter and search rows, clear
 * icon, no-record block and list. It also offers static factories that inflate the
 * fragment_directory layout or wrap an existing view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, and that counterpart calls
 * into ViewDataBinding. A subclass supplies the found views through the protected constructor, and
 * callers then read the public final fields.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class FragmentDirectoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMemberSearch;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout lnrSearch;

  @NonNull
  public final RelativeLayout relNoRecord;

  @NonNull
  public final RecyclerView rvDirectoryList;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMemberSearch, LinearLayout filterLayout, ImageView ivSearchClear,
      LinearLayout lnrSearch, RelativeLayout relNoRecord, RecyclerView rvDirectoryList,
      TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMemberSearch = edtMemberSearch;
    this.filterLayout = filterLayout;
    this.ivSearchClear = ivSearchClear;
    this.lnrSearch = lnrSearch;
    this.relNoRecord = relNoRecord;
    this.rvDirectoryList = rvDirectoryList;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the inflated layout is added to; when it is
    // false, root may be null.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
  }

  public static FragmentDirectoryBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type, so the view passed in must come from the
    // fragment_directory layout.
    return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
  }
}
