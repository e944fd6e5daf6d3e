/*
 * Binds the activity_filter_slot_selection layout. inflate builds the tree from that resource, and
 * bind looks up twenty required descendants by ID in a fixed order before passing them, with the
 * root LinearLayout, to the private constructor. The lookups cover two GolflerButtons, two
 * GolflerEditTexts, eight RadioButtons, two RadioGroups, a RelativeLayout, a LinearLayout, a
 * Switch, a TimePicker and two text views. If any lookup returns null, no binding is created and a
 * NullPointerException naming that ID is thrown, so callers get either every field set or nothing.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerEditText;
import com.cytaRo.views.GolflerTextView;

/**
 * Holds one final reference per required view; bind checks every lookup before construction, so
 * none of these fields is null once an instance exists.
 */
public final class ActivityFilterSlotSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerButton btnTimePickerFrom;

  @NonNull
  public final GolflerButton btnTimePickerTo;

  @NonNull
  public final GolflerEditText edtMaxRange;

  @NonNull
  public final GolflerEditText edtMinRange;

  @NonNull
  public final RadioButton rb18Holes;

  @NonNull
  public final RadioButton rb1Player;

  @NonNull
  public final RadioButton rb2Players;

  @NonNull
  public final RadioButton rb3Players;

  @NonNull
  public final RadioButton rb4Players;

  @NonNull
  public final RadioButton rb9Holes;

  @NonNull
  public final RadioButton rbAnyHoles;

  @NonNull
  public final RadioButton rbAnyPlayers;

  @NonNull
  public final RelativeLayout returnToSelectCourse;

  @NonNull
  public final RadioGroup rgGolfers;

  @NonNull
  public final RadioGroup rgHoles;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final Switch swtRememberSelection;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final GolflerTextView txtSearch;

  @NonNull
  public final TextView txtSelectDate;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; the
   * constructor stores references and does no checks of its own.
   */
  private ActivityFilterSlotSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerButton btnTimePickerFrom, @NonNull GolflerButton btnTimePickerTo,
      @NonNull GolflerEditText edtMaxRange, @NonNull GolflerEditText edtMinRange,
      @NonNull RadioButton rb18Holes, @NonNull RadioButton rb1Player, @NonNull RadioButton rb2Players,
      @NonNull RadioButton rb3Players, @NonNull RadioButton rb4Players,
      @NonNull RadioButton rb9Holes, @NonNull RadioButton rbAnyHoles,
      @NonNull RadioButton rbAnyPlayers, @NonNull RelativeLayout returnToSelectCourse,
      @NonNull RadioGroup rgGolfers, @NonNull RadioGroup rgHoles,
      @NonNull LinearLayout selectDateLayout, @NonNull Switch swtRememberSelection,
      @NonNull TimePicker timePicker, @NonNull GolflerTextView txtSearch,
      @NonNull TextView txtSelectDate) {
    this.rootView = rootView;
    this.btnTimePickerFrom = btnTimePickerFrom;
    this.btnTimePickerTo = btnTimePickerTo;
    this.edtMaxRange = edtMaxRange;
    this.edtMinRange = edtMinRange;
    this.rb18Holes = rb18Holes;
    this.rb1Player = rb1Player;
    this.rb2Players = rb2Players;
    this.rb3Players = rb3Players;
    this.rb4Players = rb4Players;
    this.rb9Holes = rb9Holes;
    this.rbAnyHoles = rbAnyHoles;
    this.rbAnyPlayers = rbAnyPlayers;
    this.returnToSelectCourse = returnToSelectCourse;
    this.rgGolfers = rgGolfers;
    this.rgHoles = rgHoles;
    this.selectDateLayout = selectDateLayout;
    this.swtRememberSelection = swtRememberSelection;
    this.timePicker = timePicker;
    this.txtSearch = txtSearch;
    this.txtSelectDate = txtSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityFilterSlotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterSlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_filter_slot_selection, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the inflated view for bind; parent
      // must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterSlotSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is reassigned before each one. For example, if
    // btn_timePickerTo is absent, the message names it even when later views are also missing.
    missingId: {
      id = R.id.btn_timePickerFrom;
      // findChildViewById is generic and unchecked, so a view of the wrong class in the layout
      // shows up as a ClassCastException at this assignment, not as a null.
      GolflerButton btnTimePickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePickerFrom == null) {
        break missingId;
      }

      id = R.id.btn_timePickerTo;
      GolflerButton btnTimePickerTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTimePickerTo == null) {
        break missingId;
      }

      // The two edit fields are looked up max before min; this order only decides which ID is
      // reported when both are missing.
      id = R.id.edt_maxRange;
      GolflerEditText edtMaxRange = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxRange == null) {
        break missingId;
      }

      id = R.id.edt_minRange;
      GolflerEditText edtMinRange = ViewBindings.findChildViewById(rootView, id);
      if (edtMinRange == null) {
        break missingId;
      }

      // Each of the eight radio buttons is searched from the root on its own, separately from the
      // RadioGroup lookups further down.
      id = R.id.rb_18Holes;
      RadioButton rb18Holes = ViewBindings.findChildViewById(rootView, id);
      if (rb18Holes == null) {
        break missingId;
      }

      id = R.id.rb_1Player;
      RadioButton rb1Player = ViewBindings.findChildViewById(rootView, id);
      if (rb1Player == null) {
        break missingId;
      }

      id = R.id.rb_2Players;
      RadioButton rb2Players = ViewBindings.findChildViewById(rootView, id);
      if (rb2Players == null) {
        break missingId;
      }

      id = R.id.rb_3Players;
      RadioButton rb3Players = ViewBindings.findChildViewById(rootView, id);
      if (rb3Players == null) {
        break missingId;
      }

      id = R.id.rb_4Players;
      RadioButton rb4Players = ViewBindings.findChildViewById(rootView, id);
      if (rb4Players == null) {
        break missingId;
      }

      id = R.id.rb_9Holes;
      RadioButton rb9Holes = ViewBindings.findChildViewById(rootView, id);
      if (rb9Holes == null) {
        break missingId;
      }

      id = R.id.rb_anyHoles;
      RadioButton rbAnyHoles = ViewBindings.findChildViewById(rootView, id);
      if (rbAnyHoles == null) {
        break missingId;
      }

      id = R.id.rb_anyPlayers;
      RadioButton rbAnyPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rbAnyPlayers == null) {
        break missingId;
      }

      id = R.id.return_to_select_course;
      RelativeLayout returnToSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (returnToSelectCourse == null) {
        break missingId;
      }

      id = R.id.rg_golfers;
      RadioGroup rgGolfers = ViewBindings.findChildViewById(rootView, id);
      if (rgGolfers == null) {
        break missingId;
      }

      id = R.id.rg_holes;
      RadioGroup rgHoles = ViewBindings.findChildViewById(rootView, id);
      if (rgHoles == null) {
        break missingId;
      }

      id = R.id.selectDateLayout;
      LinearLayout selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }

      id = R.id.swt_rememberSelection;
      // The declared type is the platform android.widget.Switch, so the layout's view must be that
      // class or a subclass for this assignment to pass.
      Switch swtRememberSelection = ViewBindings.findChildViewById(rootView, id);
      if (swtRememberSelection == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_search;
      GolflerTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_selectDate;
      TextView txtSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDate == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; all twenty lookups have
      // succeeded by this point.
      return new ActivityFilterSlotSelectionBinding((LinearLayout) rootView, btnTimePickerFrom,
          btnTimePickerTo, edtMaxRange, edtMinRange, rb18Holes, rb1Player, rb2Players, rb3Players,
          rb4Players, rb9Holes, rbAnyHoles, rbAnyPlayers, returnToSelectCourse, rgGolfers, rgHoles,
          selectDateLayout, swtRememberSelection, timePicker, txtSearch, txtSelectDate);
    }
    // Reached only through a break; the message ends with the resource's name, which points
    // straight at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
