/*
 * Declares typed handles for five views of the row_club_list layout plus a club record variable,
 * and offers factories that inflate the layout or attach to an already inflated view. Each
 * overload ends in ViewDataBinding with R.layout.row_club_list, so the object returned is the
 * concrete subclass that passes the views to this constructor. A record passed to setClubModel is
 * kept in mClubModel and returned by getClubModel.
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

public abstract class RowClubListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView courseListItemCourseAddress;

  @NonNull
  public final android.widget.LinearLayout courseListItemCourseLayout;

  @NonNull
  public final android.widget.TextView courseListItemCourseName;

  @NonNull
  public final android.widget.TextView courseListItemDistance;

  @NonNull
  public final android.widget.RelativeLayout rel;

  /**
   * Null until the subclass setter stores a record; getClubModel returns whatever was stored last.
   */
  @Bindable
  protected com.cytaRo.models.data.ClubListingResponse.Record mClubModel;


  /**
   * The views arrive already found in the inflated tree; they are final and assigned only here.
   */
  protected RowClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView courseListItemCourseAddress,
      android.widget.LinearLayout courseListItemCourseLayout,
      android.widget.TextView courseListItemCourseName,
      android.widget.TextView courseListItemDistance,
      android.widget.RelativeLayout rel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseListItemCourseAddress = courseListItemCourseAddress;
    this.courseListItemCourseLayout = courseListItemCourseLayout;
    this.courseListItemCourseName = courseListItemCourseName;
    this.courseListItemDistance = courseListItemDistance;
    this.rel = rel;
  }

  public abstract void setClubModel(@Nullable com.cytaRo.models.data.ClubListingResponse.Record clubModel);

  @Nullable
  public com.cytaRo.models.data.ClubListingResponse.Record getClubModel() {
    return mClubModel;
  }

  @NonNull
  public static RowClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the row is added
    // to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowClubListBinding>inflateInternal(inflater, R.layout.row_club_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated on its own and the caller
    // adds it to a container.
    return ViewDataBinding.<RowClubListBinding>inflateInternal(inflater, R.layout.row_club_list, null, false, component);
  }

  public static RowClubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowClubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_club_list.
    return (RowClubListBinding)bind(component, view, R.layout.row_club_list);
  }
}
