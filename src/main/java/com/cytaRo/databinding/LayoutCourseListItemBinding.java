/*
 * Gives typed access to the name, address and distance text views and two containers of the course
 * list item, and holds an optional CourseBean model. The inflate overloads create
 * layout_course_list_item through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that was already inflated from that layout. Overloads without a component use DataBindingUtil's
 * default component. The concrete subclass passes all five views to the constructor and implements
 * setCourseModel, which fills the field that getCourseModel returns.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.CourseBean;

public abstract class LayoutCourseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseListItemCourseAddress;

  @NonNull
  public final LinearLayout courseListItemCourseLayout;

  @NonNull
  public final TextView courseListItemCourseName;

  @NonNull
  public final TextView courseListItemDistance;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Holds the CourseBean whose name, address and distance the subclass shows; it is null until
   * setCourseModel is called.
   */
  @Bindable
  protected CourseBean mCourseModel;

  protected LayoutCourseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseListItemCourseAddress,
      LinearLayout courseListItemCourseLayout, TextView courseListItemCourseName,
      TextView courseListItemDistance, RelativeLayout rel) {
    // The superclass stores the root and the count of observable local fields; the five view
    // references are then final.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListItemCourseAddress = courseListItemCourseAddress;
    this.courseListItemCourseLayout = courseListItemCourseLayout;
    this.courseListItemCourseName = courseListItemCourseName;
    this.courseListItemDistance = courseListItemDistance;
    this.rel = rel;
  }

  public abstract void setCourseModel(@Nullable CourseBean courseModel);

  @Nullable
  public CourseBean getCourseModel() {
    return mCourseModel;
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; if false, root only contributes layout
    // parameters.
    return ViewDataBinding.<LayoutCourseListItemBinding>inflateInternal(inflater, R.layout.layout_course_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must insert the returned root into a hierarchy.
    return ViewDataBinding.<LayoutCourseListItemBinding>inflateInternal(inflater, R.layout.layout_course_list_item, null, false, component);
  }

  public static LayoutCourseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_course_list_item, the layout id given to the
    // base bind.
    return (LayoutCourseListItemBinding)bind(component, view, R.layout.layout_course_list_item);
  }
}
