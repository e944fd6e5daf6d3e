/*
 * Binds a five-entry options bar whose layout is inflated straight into a required parent, so the
 * parent itself becomes the binding's root. Each option is a LinearLayout found by id under that
 * parent, and a missing one stops binding with its resource name.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class GolflerOptionsBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout optionCourseInfo;

  @NonNull
  public final LinearLayout optionMenu;

  @NonNull
  public final LinearLayout optionOrder;

  @NonNull
  public final LinearLayout optionRangefinder;

  @NonNull
  public final LinearLayout optionScorecard;

  private GolflerOptionsBarBinding(@NonNull View rootView, @NonNull LinearLayout optionCourseInfo,
      @NonNull LinearLayout optionMenu, @NonNull LinearLayout optionOrder,
      @NonNull LinearLayout optionRangefinder, @NonNull LinearLayout optionScorecard) {
    this.rootView = rootView;
    this.optionCourseInfo = optionCourseInfo;
    this.optionMenu = optionMenu;
    this.optionOrder = optionOrder;
    this.optionRangefinder = optionRangefinder;
    this.optionScorecard = optionScorecard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GolflerOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent explicitly because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's contents to parent, so the option views
    // become children of parent and bind must search from there.
    inflater.inflate(R.layout.golfler_options_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static GolflerOptionsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.option_course_info;
      LinearLayout optionCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (optionCourseInfo == null) {
        break missingId;
      }

      id = R.id.option_menu;
      LinearLayout optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.option_order;
      LinearLayout optionOrder = ViewBindings.findChildViewById(rootView, id);
      if (optionOrder == null) {
        break missingId;
      }

      id = R.id.option_rangefinder;
      LinearLayout optionRangefinder = ViewBindings.findChildViewById(rootView, id);
      if (optionRangefinder == null) {
        break missingId;
      }

      id = R.id.option_scorecard;
      LinearLayout optionScorecard = ViewBindings.findChildViewById(rootView, id);
      if (optionScorecard == null) {
        break missingId;
      }

      // The same rootView is stored, so getRoot() returns the parent, not a view created by
      // inflation.
      return new GolflerOptionsBarBinding(rootView, optionCourseInfo, optionMenu, optionOrder,
          optionRangefinder, optionScorecard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
