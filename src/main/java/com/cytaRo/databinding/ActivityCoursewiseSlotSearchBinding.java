/*
 * Holds typed references to the views of the activity_coursewise_slot_search layout, so callers
 * use fields instead of repeated id lookups. Both inflate methods build the view tree from that
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. As a result, an instance either has
 * every public field set to a found view, or is never created because bind throws on the first
 * missing id. The root must be a LinearLayout, since bind casts it to that type.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityCoursewiseSlotSearchBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerEditText edtSearchCourse;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView imgClearText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutChangeView;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final LinearLayout layoutSortView;

  /**
   * The course-wise list and the slot-wise list are both required, so bind fails if the layout
   * lacks either one, even if a screen shows only one of them.
   */
  @NonNull
  public final ListView lvCoursewiseSlot;

  @NonNull
  public final ListView lvSlotwiseSlot;

  @NonNull
  public final LinearLayout nearMeLayout;

  /**
   * Swipe-to-refresh container from androidx; bind needs it just like the plain views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshCourseSlotList;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final LinearLayout selectCourseSearchLayout;

  @NonNull
  public final Switch swtNearMe;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSortType;

  @NonNull
  public final TextView txtViewType;

  private ActivityCoursewiseSlotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerEditText edtSearchCourse, @NonNull LinearLayout filterLayout,
      @NonNull ImageView imgClearText, @NonNull ImageView imgSearch,
      @NonNull LinearLayout layoutChangeView, @NonNull LinearLayout layoutSelectDate,
      @NonNull LinearLayout layoutSortView, @NonNull ListView lvCoursewiseSlot,
      @NonNull ListView lvSlotwiseSlot, @NonNull LinearLayout nearMeLayout,
      @NonNull SwipeRefreshLayout refreshCourseSlotList,
      @NonNull LinearLayout selectCourseHeadingLayout,
      @NonNull LinearLayout selectCourseSearchLayout, @NonNull Switch swtNearMe,
      @NonNull TextView txtDate, @NonNull TextView txtSortType, @NonNull TextView txtViewType) {
    this.rootView = rootView;
    this.edtSearchCourse = edtSearchCourse;
    this.filterLayout = filterLayout;
    this.imgClearText = imgClearText;
    this.imgSearch = imgSearch;
    this.layoutChangeView = layoutChangeView;
    this.layoutSelectDate = layoutSelectDate;
    this.layoutSortView = layoutSortView;
    this.lvCoursewiseSlot = lvCoursewiseSlot;
    this.lvSlotwiseSlot = lvSlotwiseSlot;
    this.nearMeLayout = nearMeLayout;
    this.refreshCourseSlotList = refreshCourseSlotList;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.selectCourseSearchLayout = selectCourseSearchLayout;
    this.swtNearMe = swtNearMe;
    this.txtDate = txtDate;
    this.txtSortType = txtSortType;
    this.txtViewType = txtViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout_ attributes on the root, and
   * the caller must attach the view itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityCoursewiseSlotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursewiseSlotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout root rather than the
    // parent. When a parent is given, it still supplies the root's layout params before addView.
    View root = inflater.inflate(R.layout.activity_coursewise_slot_search, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in declaration order and stops at the first one that is missing. Views found
   * before it are discarded, and no partial binding is returned.
   */
  @NonNull
  public static ActivityCoursewiseSlotSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block stands in for early exits. The block is left either by the return at its
    // end or by a break. After a break, id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.edt_searchCourse;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id.
      GolflerEditText edtSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCourse == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.img_clearText;
      ImageView imgClearText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearText == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layout_changeView;
      LinearLayout layoutChangeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeView == null) {
        break missingId;
      }

      id = R.id.layout_selectDate;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.layout_sortView;
      LinearLayout layoutSortView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortView == null) {
        break missingId;
      }

      id = R.id.lv_coursewise_slot;
      ListView lvCoursewiseSlot = ViewBindings.findChildViewById(rootView, id);
      if (lvCoursewiseSlot == null) {
        break missingId;
      }

      id = R.id.lv_slotwise_slot;
      ListView lvSlotwiseSlot = ViewBindings.findChildViewById(rootView, id);
      if (lvSlotwiseSlot == null) {
        break missingId;
      }

      id = R.id.nearMeLayout;
      LinearLayout nearMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMeLayout == null) {
        break missingId;
      }

      id = R.id.refresh_courseSlotList;
      SwipeRefreshLayout refreshCourseSlotList = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseSlotList == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.select_course_search_layout;
      LinearLayout selectCourseSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSearchLayout == null) {
        break missingId;
      }

      id = R.id.swt_nearMe;
      Switch swtNearMe = ViewBindings.findChildViewById(rootView, id);
      if (swtNearMe == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_sortType;
      TextView txtSortType = ViewBindings.findChildViewById(rootView, id);
      if (txtSortType == null) {
        break missingId;
      }

      id = R.id.txt_viewType;
      TextView txtViewType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast fixes the root type to LinearLayout.
      return new ActivityCoursewiseSlotSearchBinding((LinearLayout) rootView, edtSearchCourse,
          filterLayout, imgClearText, imgSearch, layoutChangeView, layoutSelectDate, layoutSortView,
          lvCoursewiseSlot, lvSlotwiseSlot, nearMeLayout, refreshCourseSlotList,
          selectCourseHeadingLayout, selectCourseSearchLayout, swtNearMe, txtDate, txtSortType,
          txtViewType);
    }
    // Turns the failed numeric id into its full resource name in package:type/entry form, so the
    // error names the missing view. For example, a missing txt_date reports the name of
    // R.id.txt_date rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, instead of returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
