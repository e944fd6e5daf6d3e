/*
 * Provides the entry points for the course selection screen's binding type. The inflate overloads
 * create the activity_mco_course_selection layout and return its binding, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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

public abstract class ActivityMcoCourseSelectionBinding extends ViewDataBinding {

  protected ActivityMcoCourseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // ActivityMcoCourseSelectionBindingImpl passes 0 here, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMcoCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcoCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityMcoCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_mco_course_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMcoCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMcoCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached, so the caller must place
    // it in a view hierarchy.
    return ViewDataBinding.<ActivityMcoCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_mco_course_selection, null, false, component);
  }

  public static ActivityMcoCourseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMcoCourseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ActivityMcoCourseSelectionBinding)bind(component, view, R.layout.activity_mco_course_selection);
  }
}
