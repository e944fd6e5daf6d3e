/*
 * Declares typed fields for the course info layout: name, address and logo, social icons and their
 * row, a background container, and a swipe-refresh list of options, plus a bindable
 * CourseInfoViewModel reference. The view model setter is abstract and implemented by a generated
 * subclass, while the getter returns the stored field. Static inflate and bind overloads all
 * resolve to ViewDataBinding helpers with the fragment_course_info_kotlin layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.ui.courseinfo.CourseInfoViewModel;

public abstract class FragmentCourseInfoKotlinBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseInfoAddress;

  @NonNull
  public final RoundedImageView courseInfoLogo;

  @NonNull
  public final TextView courseInfoName;

  /**
   * Typed as a RelativeLayout; the option list itself is rvCourseInfoOption.
   */
  @NonNull
  public final RelativeLayout courseinforecyclerview;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final LinearLayout lnrCourseFbTwitter;

  @NonNull
  public final RelativeLayout relBgCourseInfoConvert;

  @NonNull
  public final RecyclerView rvCourseInfoOption;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the view model handed to setCourseInfoModel; it stays null until a caller sets it.
   */
  @Bindable
  protected CourseInfoViewModel mCourseInfoModel;

  /**
   * The subclass supplies every view already located in the layout; _localFieldCount goes to the
   * base class as the number of observable fields it tracks.
   */
  protected FragmentCourseInfoKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView courseInfoAddress, RoundedImageView courseInfoLogo,
      TextView courseInfoName, RelativeLayout courseinforecyclerview, ImageView imgFacebook,
      ImageView imgInstagram, ImageView imgTwitter, LinearLayout lnrCourseFbTwitter,
      RelativeLayout relBgCourseInfoConvert, RecyclerView rvCourseInfoOption,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseInfoAddress = courseInfoAddress;
    this.courseInfoLogo = courseInfoLogo;
    this.courseInfoName = courseInfoName;
    this.courseinforecyclerview = courseinforecyclerview;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgTwitter = imgTwitter;
    this.lnrCourseFbTwitter = lnrCourseFbTwitter;
    this.relBgCourseInfoConvert = relBgCourseInfoConvert;
    this.rvCourseInfoOption = rvCourseInfoOption;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the subclass, whose setVariable also calls it when given the course info model
   * variable id.
   */
  public abstract void setCourseInfoModel(@Nullable CourseInfoViewModel courseInfoModel);

  @Nullable
  public CourseInfoViewModel getCourseInfoModel() {
    // Returns whatever was last set, or null before any call.
    return mCourseInfoModel;
  }

  @NonNull
  public static FragmentCourseInfoKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInfoKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it, and returns the binding typed
    // by the explicit argument.
    return ViewDataBinding.<FragmentCourseInfoKotlinBinding>inflateInternal(inflater, R.layout.fragment_course_info_kotlin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseInfoKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInfoKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<FragmentCourseInfoKotlinBinding>inflateInternal(inflater, R.layout.fragment_course_info_kotlin, null, false, component);
  }

  @NonNull
  public static FragmentCourseInfoKotlinBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseInfoKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from fragment_course_info_kotlin; the cast assumes that
    // layout's binding type.
    return (FragmentCourseInfoKotlinBinding)bind(component, view, R.layout.fragment_course_info_kotlin);
  }
}
