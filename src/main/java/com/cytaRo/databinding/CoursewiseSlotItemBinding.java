/*
 * Binds the coursewise_slot_item layout: a LinearLayout root with five TextViews (courseDistance,
 * txtAmPm, txtCourseName, txtRate and txtTime) exposed as final fields. Callers get an instance
 * from inflate, which always delegates to bind, or from bind on an existing row view. bind checks
 * the IDs in declaration order and throws a NullPointerException naming the first one absent. The
 * instance is created only if all five are present.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

/**
 * <p> Coursewise slot item view binding class.</p>
 */
@SuppressWarnings("ALL")
public final class CoursewiseSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDistance;

  @NonNull
  public final TextView txtAmPm;

  @NonNull
  public final TextView txtCourseName;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtTime;

  /**
   * Each argument is stored unchanged. Nothing is validated here, because bind has already checked
   * every view.
   */
  private CoursewiseSlotItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDistance, @NonNull TextView txtAmPm, @NonNull TextView txtCourseName,
      @NonNull TextView txtRate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.courseDistance = courseDistance;
    this.txtAmPm = txtAmPm;
    this.txtCourseName = txtCourseName;
    this.txtRate = txtRate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursewiseSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static CoursewiseSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coursewise_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursewiseSlotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.courseDistance;
      TextView courseDistance = ViewBindings.findChildViewById(rootView, id);
      if (courseDistance == null) {
        break missingId;
      }

      // Snake_case layout IDs such as txt_am_pm are read through their R constant as written,
      // while the field uses camelCase.
      id = R.id.txt_am_pm;
      TextView txtAmPm = ViewBindings.findChildViewById(rootView, id);
      if (txtAmPm == null) {
        break missingId;
      }

      id = R.id.txt_courseName;
      TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseName == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new CoursewiseSlotItemBinding((LinearLayout) rootView, courseDistance, txtAmPm,
          txtCourseName, txtRate, txtTime);
    }
    // Reached only through a break, so a partly filled binding is never returned. id names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
