/*
 * Gives typed access to the icon, text and container views of the old flow course info list item,
 * and holds an optional CourseInfoOption model. The inflate overloads build
 * layout_course_info_old_flow_list_item through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from it. Overloads that take no component use
 * DataBindingUtil's default component. The subclass fills the view fields through the constructor
 * and implements setCourseOptionModel, which writes the field that getCourseOptionModel returns.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.ui.courseinfo.CourseInfoOption;

public abstract class LayoutCourseInfoOldFlowListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseInfoListItemIcon;

  @NonNull
  public final TextView courseInfoListItemOption;

  @NonNull
  public final LinearLayout lnr;

  /**
   * Holds the model whose icon and name resource ids the subclass pushes into the views; it is
   * null until the setter runs.
   */
  @Bindable
  protected CourseInfoOption mCourseOptionModel;

  protected LayoutCourseInfoOldFlowListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView courseInfoListItemIcon, TextView courseInfoListItemOption,
      LinearLayout lnr) {
    // The superclass records the root and the count of observable local fields; the three views
    // are fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseInfoListItemIcon = courseInfoListItemIcon;
    this.courseInfoListItemOption = courseInfoListItemOption;
    this.lnr = lnr;
  }

  public abstract void setCourseOptionModel(@Nullable CourseInfoOption courseOptionModel);

  @Nullable
  public CourseInfoOption getCourseOptionModel() {
    return mCourseOptionModel;
  }

  @NonNull
  public static LayoutCourseInfoOldFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseInfoOldFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is returned unattached, and root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutCourseInfoOldFlowListItemBinding>inflateInternal(inflater, R.layout.layout_course_info_old_flow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseInfoOldFlowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseInfoOldFlowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutCourseInfoOldFlowListItemBinding>inflateInternal(inflater, R.layout.layout_course_info_old_flow_list_item, null, false, component);
  }

  public static LayoutCourseInfoOldFlowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseInfoOldFlowListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the old flow item layout, whose id is passed to the
    // base bind.
    return (LayoutCourseInfoOldFlowListItemBinding)bind(component, view, R.layout.layout_course_info_old_flow_list_item);
  }
}
