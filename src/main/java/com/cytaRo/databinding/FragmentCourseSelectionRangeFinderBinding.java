/*
 * Declares the typed views of the course selection screen, a search EditText, a course
 * RecyclerView and a search layout, on top of ViewDataBinding. It declares no layout variables, so
 * it only stores views and offers static inflate and bind entry points that resolve to
 * ViewDataBinding helpers with the fragment_course_selection_range_finder layout id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

public abstract class FragmentCourseSelectionRangeFinderBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCourseSearch;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  /**
   * Filled by a generated subclass from the inflated layout; _localFieldCount passes the observed
   * field count to the base class.
   */
  protected FragmentCourseSelectionRangeFinderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCourseSearch, RecyclerView recyclerCourse,
      LinearLayout selectCourseSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCourseSearch = edtCourseSearch;
    this.recyclerCourse = recyclerCourse;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
  }

  @NonNull
  public static FragmentCourseSelectionRangeFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSelectionRangeFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates, optionally attaches to root, and returns the binding typed by the
    // explicit argument.
    return ViewDataBinding.<FragmentCourseSelectionRangeFinderBinding>inflateInternal(inflater, R.layout.fragment_course_selection_range_finder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSelectionRangeFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSelectionRangeFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the parent is null and attach is false.
    return ViewDataBinding.<FragmentCourseSelectionRangeFinderBinding>inflateInternal(inflater, R.layout.fragment_course_selection_range_finder, null, false, component);
  }

  @NonNull
  public static FragmentCourseSelectionRangeFinderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSelectionRangeFinderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_course_selection_range_finder; the base bind
    // picks the binding for that layout id.
    return (FragmentCourseSelectionRangeFinderBinding)bind(component, view, R.layout.fragment_course_selection_range_finder);
  }
}
