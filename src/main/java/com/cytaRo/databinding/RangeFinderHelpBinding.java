/*
 * Ties the range_finder_help layout to one typed reference per required view, so callers reach
 * each view without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * given a root inflated elsewhere. bind resolves every child id in a fixed order and calls the
 * private constructor only when all of them were found, so an instance never holds a missing view.
 * Otherwise bind throws an exception naming the first absent id. getRoot returns the layout root
 * for display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; a fresh inflation needs a new instance.
 */
public final class RangeFinderHelpBinding implements ViewBinding {
  /**
   * Root element of the layout, reachable only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView compassButton;

  @NonNull
  public final ImageView compassLeftArrow;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView helpRightArrow;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final ImageView holwNoLeftArrow;

  @NonNull
  public final RelativeLayout layoutParentNextPreviousHoles;

  @NonNull
  public final ImageView nextLeftArrow;

  /**
   * Declared with the custom text view type from the app's views package, so the layout element
   * with id order_menu_disclaimer must be that class or a subclass of it.
   */
  @NonNull
  public final GolflerTextView orderMenuDisclaimer;

  @NonNull
  public final ImageView priviousNoLeftArrow;

  @NonNull
  public final ImageView rangefinderBack;

  @NonNull
  public final ImageView rangefinderNext;

  @NonNull
  public final ImageView redCircleRightArrow;

  @NonNull
  public final ImageView redTriangle;

  @NonNull
  public final ImageView redTriangleRightArrow;

  @NonNull
  public final ImageView redcircle;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView refreshLeftArrow;

  @NonNull
  public final LinearLayout selectCourseSuggestAction;

  @NonNull
  public final ImageView teeToggleButton;

  @NonNull
  public final ImageView teeToggleLeftArrow;

  @NonNull
  public final ImageView threeDView;

  @NonNull
  public final ImageView threedRightArrow;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtVwRedCircle;

  @NonNull
  public final TextView txtVwRedTriangle;

  @NonNull
  public final TextView txtVwZmout;

  @NonNull
  public final ImageView zoomInRightArrow;

  @NonNull
  public final ImageView zoomOutRightArrow;

  @NonNull
  public final ImageView zoomin;

  @NonNull
  public final ImageView zoomout;

  /**
   * Private, so bind is the only path to an instance and each argument has already passed its null
   * check there. Parameters match the field order one for one, so adding or removing a view means
   * changing the fields, this list, the assignments and the call in bind together.
   */
  private RangeFinderHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView compassButton,
      @NonNull ImageView compassLeftArrow, @NonNull ImageView helpButton,
      @NonNull ImageView helpRightArrow, @NonNull TextView holeNumber,
      @NonNull ImageView holwNoLeftArrow, @NonNull RelativeLayout layoutParentNextPreviousHoles,
      @NonNull ImageView nextLeftArrow, @NonNull GolflerTextView orderMenuDisclaimer,
      @NonNull ImageView priviousNoLeftArrow, @NonNull ImageView rangefinderBack,
      @NonNull ImageView rangefinderNext, @NonNull ImageView redCircleRightArrow,
      @NonNull ImageView redTriangle, @NonNull ImageView redTriangleRightArrow,
      @NonNull ImageView redcircle, @NonNull ImageView refreshButton,
      @NonNull ImageView refreshLeftArrow, @NonNull LinearLayout selectCourseSuggestAction,
      @NonNull ImageView teeToggleButton, @NonNull ImageView teeToggleLeftArrow,
      @NonNull ImageView threeDView, @NonNull ImageView threedRightArrow,
      @NonNull LinearLayout topBar, @NonNull TextView txtVwRedCircle,
      @NonNull TextView txtVwRedTriangle, @NonNull TextView txtVwZmout,
      @NonNull ImageView zoomInRightArrow, @NonNull ImageView zoomOutRightArrow,
      @NonNull ImageView zoomin, @NonNull ImageView zoomout) {
    this.rootView = rootView;
    this.compassButton = compassButton;
    this.compassLeftArrow = compassLeftArrow;
    this.helpButton = helpButton;
    this.helpRightArrow = helpRightArrow;
    this.holeNumber = holeNumber;
    this.holwNoLeftArrow = holwNoLeftArrow;
    this.layoutParentNextPreviousHoles = layoutParentNextPreviousHoles;
    this.nextLeftArrow = nextLeftArrow;
    this.orderMenuDisclaimer = orderMenuDisclaimer;
    this.priviousNoLeftArrow = priviousNoLeftArrow;
    this.rangefinderBack = rangefinderBack;
    this.rangefinderNext = rangefinderNext;
    this.redCircleRightArrow = redCircleRightArrow;
    this.redTriangle = redTriangle;
    this.redTriangleRightArrow = redTriangleRightArrow;
    this.redcircle = redcircle;
    this.refreshButton = refreshButton;
    this.refreshLeftArrow = refreshLeftArrow;
    this.selectCourseSuggestAction = selectCourseSuggestAction;
    this.teeToggleButton = teeToggleButton;
    this.teeToggleLeftArrow = teeToggleLeftArrow;
    this.threeDView = threeDView;
    this.threedRightArrow = threedRightArrow;
    this.topBar = topBar;
    this.txtVwRedCircle = txtVwRedCircle;
    this.txtVwRedTriangle = txtVwRedTriangle;
    this.txtVwZmout = txtVwZmout;
    this.zoomInRightArrow = zoomInRightArrow;
    this.zoomOutRightArrow = zoomOutRightArrow;
    this.zoomin = zoomin;
    this.zoomout = zoomout;
  }

  /**
   * Returns the exact root passed to bind, typed as LinearLayout rather than View because the cast
   * already happened there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container from which to build layout params, so
   * layout_ attributes on the root element are not applied. Use the three-argument form when the
   * eventual parent is known.
   */
  @NonNull
  public static RangeFinderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root gets matching layout params. Attaching is
   * left off there because inflate would then return the parent instead of the new root, which
   * bind needs. Attaching afterwards with addView reaches the same end state.
   */
  @NonNull
  public static RangeFinderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_finder_help, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 31 required children of rootView, in the same order as the fields, and builds the
   * binding once the last one is found. A missing id throws NullPointerException, and a root that
   * is not a LinearLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static RangeFinderHelpBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // id is set just before every lookup; moving a lookup without its assignment would make the
      // error report the wrong view.
      id = R.id.compassButton;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches. A root that is not a ViewGroup therefore fails
      // at this first lookup.
      ImageView compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.compass_left_arrow;
      ImageView compassLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (compassLeftArrow == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.help_right_arrow;
      ImageView helpRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpRightArrow == null) {
        break missingId;
      }

      id = R.id.holeNumber;
      TextView holeNumber = ViewBindings.findChildViewById(rootView, id);
      if (holeNumber == null) {
        break missingId;
      }

      id = R.id.holw_no_left_arrow;
      ImageView holwNoLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (holwNoLeftArrow == null) {
        break missingId;
      }

      id = R.id.layout_parent_next_previous_holes;
      RelativeLayout layoutParentNextPreviousHoles = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentNextPreviousHoles == null) {
        break missingId;
      }

      id = R.id.next_left_arrow;
      ImageView nextLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextLeftArrow == null) {
        break missingId;
      }

      id = R.id.order_menu_disclaimer;
      // The found view is cast to the declared type on assignment, so a layout that uses a
      // different element class for this id fails here with ClassCastException instead of reaching
      // the missing-id message.
      GolflerTextView orderMenuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderMenuDisclaimer == null) {
        break missingId;
      }

      id = R.id.privious_no_left_arrow;
      ImageView priviousNoLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (priviousNoLeftArrow == null) {
        break missingId;
      }

      id = R.id.rangefinderBack;
      ImageView rangefinderBack = ViewBindings.findChildViewById(rootView, id);
      if (rangefinderBack == null) {
        break missingId;
      }

      id = R.id.rangefinderNext;
      ImageView rangefinderNext = ViewBindings.findChildViewById(rootView, id);
      if (rangefinderNext == null) {
        break missingId;
      }

      id = R.id.red_circle_right_arrow;
      ImageView redCircleRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (redCircleRightArrow == null) {
        break missingId;
      }

      id = R.id.redTriangle;
      ImageView redTriangle = ViewBindings.findChildViewById(rootView, id);
      if (redTriangle == null) {
        break missingId;
      }

      id = R.id.red_triangle_right_arrow;
      ImageView redTriangleRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (redTriangleRightArrow == null) {
        break missingId;
      }

      id = R.id.redcircle;
      ImageView redcircle = ViewBindings.findChildViewById(rootView, id);
      if (redcircle == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_left_arrow;
      ImageView refreshLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (refreshLeftArrow == null) {
        break missingId;
      }

      id = R.id.select_course_suggest_action;
      LinearLayout selectCourseSuggestAction = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseSuggestAction == null) {
        break missingId;
      }

      id = R.id.teeToggleButton;
      ImageView teeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (teeToggleButton == null) {
        break missingId;
      }

      id = R.id.tee_toggle_left_arrow;
      ImageView teeToggleLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (teeToggleLeftArrow == null) {
        break missingId;
      }

      id = R.id.threeDView;
      ImageView threeDView = ViewBindings.findChildViewById(rootView, id);
      if (threeDView == null) {
        break missingId;
      }

      id = R.id.threed_right_arrow;
      ImageView threedRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (threedRightArrow == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtVwRedCircle;
      TextView txtVwRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRedCircle == null) {
        break missingId;
      }

      id = R.id.txtVwRedTriangle;
      TextView txtVwRedTriangle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwRedTriangle == null) {
        break missingId;
      }

      id = R.id.txtVwZmout;
      TextView txtVwZmout = ViewBindings.findChildViewById(rootView, id);
      if (txtVwZmout == null) {
        break missingId;
      }

      id = R.id.zoom_in_right_arrow;
      ImageView zoomInRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (zoomInRightArrow == null) {
        break missingId;
      }

      id = R.id.zoom_out_right_arrow;
      ImageView zoomOutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutRightArrow == null) {
        break missingId;
      }

      id = R.id.zoomin;
      ImageView zoomin = ViewBindings.findChildViewById(rootView, id);
      if (zoomin == null) {
        break missingId;
      }

      id = R.id.zoomout;
      ImageView zoomout = ViewBindings.findChildViewById(rootView, id);
      if (zoomout == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so every argument is non-null.
      return new RangeFinderHelpBinding((LinearLayout) rootView, compassButton, compassLeftArrow,
          helpButton, helpRightArrow, holeNumber, holwNoLeftArrow, layoutParentNextPreviousHoles,
          nextLeftArrow, orderMenuDisclaimer, priviousNoLeftArrow, rangefinderBack, rangefinderNext,
          redCircleRightArrow, redTriangle, redTriangleRightArrow, redcircle, refreshButton,
          refreshLeftArrow, selectCourseSuggestAction, teeToggleButton, teeToggleLeftArrow,
          threeDView, threedRightArrow, topBar, txtVwRedCircle, txtVwRedTriangle, txtVwZmout,
          zoomInRightArrow, zoomOutRightArrow, zoomin, zoomout);
    }
    // Runs only after a break. getResourceName returns the package:type/entry form, so if
    // compassButton was found but compass_left_arrow was not, id is R.id.compass_left_arrow and
    // the message ends with ":id/compass_left_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; when several are missing, each fix exposes the next
    // one on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
