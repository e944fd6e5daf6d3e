/*
 * Gives typed access to the image, text and container views of the course info list item layout,
 * and holds an optional mobile app section model. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 * The concrete subclass passes the views to the constructor and implements setAppBuilderModel,
 * which writes the field that the getter reads.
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
import com.cytaRo.models.data.AppBuilderApiResponse;

public abstract class LayoutCourseInfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseInfoListItemImage;

  @NonNull
  public final TextView courseInfoListItemOption;

  @NonNull
  public final LinearLayout lnr;

  /**
   * Holds the model for the getter to return; it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected AppBuilderApiResponse.Record.Club.MobileAppSection mAppBuilderModel;

  protected LayoutCourseInfoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView courseInfoListItemImage, TextView courseInfoListItemOption,
      LinearLayout lnr) {
    // The superclass keeps the root view and the count of observable local fields; the three views
    // are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseInfoListItemImage = courseInfoListItemImage;
    this.courseInfoListItemOption = courseInfoListItemOption;
    this.lnr = lnr;
  }

  public abstract void setAppBuilderModel(
      @Nullable AppBuilderApiResponse.Record.Club.MobileAppSection appBuilderModel);

  @Nullable
  public AppBuilderApiResponse.Record.Club.MobileAppSection getAppBuilderModel() {
    return mAppBuilderModel;
  }

  @NonNull
  public static LayoutCourseInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<LayoutCourseInfoListItemBinding>inflateInternal(inflater, R.layout.layout_course_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCourseInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root of the returned binding is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<LayoutCourseInfoListItemBinding>inflateInternal(inflater, R.layout.layout_course_info_list_item, null, false, component);
  }

  public static LayoutCourseInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseInfoListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_course_info_list_item, which is the
    // layout id handed to the base bind.
    return (LayoutCourseInfoListItemBinding)bind(component, view, R.layout.layout_course_info_list_item);
  }
}
