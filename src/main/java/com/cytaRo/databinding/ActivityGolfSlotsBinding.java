/*
 * Binds the activity_golf_slots layout, giving typed references to the slot list, date, sort and
 * view-type controls, filter layout, three radio buttons, their radio group and several text
 * views. The inflate overloads inflate the tree and call bind. bind then resolves sixteen required
 * children in sequence and builds the binding only if all are present. Callers read the public
 * final fields after inflation rather than searching the tree again.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityGolfSlotsBinding implements ViewBinding {
  /**
   * Root of the inflated slots screen, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout layoutChangeView;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final LinearLayout layoutSortView;

  @NonNull
  public final ListView lvGolfSlots;

  @NonNull
  public final RadioButton rbBack;

  @NonNull
  public final RadioButton rbFront;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioGroup rgHoleGroup;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final RelativeLayout teeResourceUI;

  @NonNull
  public final TextView tvNoTeeTime;

  @NonNull
  public final TextView tvSelectStarting;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSortType;

  @NonNull
  public final TextView txtViewType;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded. The constructor
   * has many parameters of the same type, such as five TextViews and four LinearLayouts besides
   * the root. Because the call in bind matches arguments by position, swapping two of them would
   * still compile but store the wrong view in a field.
   */
  private ActivityGolfSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout layoutChangeView,
      @NonNull LinearLayout layoutSelectDate, @NonNull LinearLayout layoutSortView,
      @NonNull ListView lvGolfSlots, @NonNull RadioButton rbBack, @NonNull RadioButton rbFront,
      @NonNull RadioButton rbMiddle, @NonNull RadioGroup rgHoleGroup,
      @NonNull LinearLayout selectCourseHeadingLayout, @NonNull RelativeLayout teeResourceUI,
      @NonNull TextView tvNoTeeTime, @NonNull TextView tvSelectStarting, @NonNull TextView txtDate,
      @NonNull TextView txtSortType, @NonNull TextView txtViewType) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.layoutChangeView = layoutChangeView;
    this.layoutSelectDate = layoutSelectDate;
    this.layoutSortView = layoutSortView;
    this.lvGolfSlots = lvGolfSlots;
    this.rbBack = rbBack;
    this.rbFront = rbFront;
    this.rbMiddle = rbMiddle;
    this.rgHoleGroup = rgHoleGroup;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.teeResourceUI = teeResourceUI;
    this.tvNoTeeTime = tvNoTeeTime;
    this.tvSelectStarting = tvSelectStarting;
    this.txtDate = txtDate;
    this.txtSortType = txtSortType;
    this.txtViewType = txtViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only sets layout parameters. The manual addView below runs only
    // for attachToParent, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_golf_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfSlotsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if lv_golfSlots is absent, the four layout lookups before it succeed, id
    // becomes lv_golfSlots, and the later radio and text lookups never run.
    missingId: {
      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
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

      id = R.id.lv_golfSlots;
      ListView lvGolfSlots = ViewBindings.findChildViewById(rootView, id);
      if (lvGolfSlots == null) {
        break missingId;
      }

      id = R.id.rb_back;
      RadioButton rbBack = ViewBindings.findChildViewById(rootView, id);
      if (rbBack == null) {
        break missingId;
      }

      id = R.id.rb_front;
      RadioButton rbFront = ViewBindings.findChildViewById(rootView, id);
      if (rbFront == null) {
        break missingId;
      }

      id = R.id.rb_middle;
      RadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddle == null) {
        break missingId;
      }

      id = R.id.rg_hole_group;
      RadioGroup rgHoleGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgHoleGroup == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.teeResourceUI;
      RelativeLayout teeResourceUI = ViewBindings.findChildViewById(rootView, id);
      if (teeResourceUI == null) {
        break missingId;
      }

      id = R.id.tv_no_tee_time;
      TextView tvNoTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTeeTime == null) {
        break missingId;
      }

      id = R.id.tvSelectStarting;
      TextView tvSelectStarting = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStarting == null) {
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

      // Reached only after all sixteen lookups returned non-null views. The argument order here
      // must follow the constructor's parameter order exactly.
      return new ActivityGolfSlotsBinding((LinearLayout) rootView, filterLayout, layoutChangeView,
          layoutSelectDate, layoutSortView, lvGolfSlots, rbBack, rbFront, rbMiddle, rgHoleGroup,
          selectCourseHeadingLayout, teeResourceUI, tvNoTeeTime, tvSelectStarting, txtDate,
          txtSortType, txtViewType);
    }
    // Turns the failing id into its full resource name, so the exception says which layout child
    // is absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
