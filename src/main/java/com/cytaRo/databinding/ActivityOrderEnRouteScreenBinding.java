/*
 * Gives typed access to the views of the activity_order_en_route_screen layout, whose root is a
 * RelativeLayout. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each child by id and packs the views into one instance. Every field except map must be
 * found, or bind throws a NullPointerException naming the first missing id. Fields are final and
 * set once in the private constructor, so instances come only from inflate or bind.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivityOrderEnRouteScreenBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree and is what getRoot returns. bind fills it by casting
   * the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText gophieMessage;

  @NonNull
  public final LinearLayout lastLinear;

  /**
   * This is the only view field that may be null, because bind accepts a layout without the map
   * container. Check it before use.
   */
  @Nullable
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout mapLinearLayout;

  @NonNull
  public final SeekBar orderStatusSeekBar;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final LinearLayout selectCourseHeadingLayout;

  @NonNull
  public final LinearLayout sendLinear;

  @NonNull
  public final TextView showOrderStatus;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView tvOrderMsg;

  @NonNull
  public final Button viewOrder;

  /**
   * Stores the views as given, with no checks. bind calls this only after every argument except
   * map has passed its null test.
   */
  private ActivityOrderEnRouteScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText gophieMessage, @NonNull LinearLayout lastLinear,
      @Nullable FragmentContainerView map, @NonNull LinearLayout mapLinearLayout,
      @NonNull SeekBar orderStatusSeekBar, @NonNull LinearLayout secondLinear,
      @NonNull LinearLayout selectCourseHeadingLayout, @NonNull LinearLayout sendLinear,
      @NonNull TextView showOrderStatus, @NonNull LinearLayout topLinear,
      @NonNull TextView tvOrderMsg, @NonNull Button viewOrder) {
    this.rootView = rootView;
    this.gophieMessage = gophieMessage;
    this.lastLinear = lastLinear;
    this.map = map;
    this.mapLinearLayout = mapLinearLayout;
    this.orderStatusSeekBar = orderStatusSeekBar;
    this.secondLinear = secondLinear;
    this.selectCourseHeadingLayout = selectCourseHeadingLayout;
    this.sendLinear = sendLinear;
    this.showOrderStatus = showOrderStatus;
    this.topLinear = topLinear;
    this.tvOrderMsg = tvOrderMsg;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEnRouteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached. The caller must add it to a window or a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEnRouteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent then only
    // supplies layout parameters, and bind always receives the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_order_en_route_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEnRouteScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view, with its id in id.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several views are missing, the exception names the
      // earliest in this sequence, starting with gophieMessage.
      id = R.id.gophieMessage;
      EditText gophieMessage = ViewBindings.findChildViewById(rootView, id);
      if (gophieMessage == null) {
        break missingId;
      }

      id = R.id.lastLinear;
      LinearLayout lastLinear = ViewBindings.findChildViewById(rootView, id);
      if (lastLinear == null) {
        break missingId;
      }

      // The map container is optional.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, R.id.map);

      id = R.id.mapLinearLayout;
      LinearLayout mapLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusSeekBar;
      SeekBar orderStatusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSeekBar == null) {
        break missingId;
      }

      id = R.id.secondLinear;
      LinearLayout secondLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondLinear == null) {
        break missingId;
      }

      id = R.id.select_course_heading_layout;
      LinearLayout selectCourseHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseHeadingLayout == null) {
        break missingId;
      }

      id = R.id.sendLinear;
      LinearLayout sendLinear = ViewBindings.findChildViewById(rootView, id);
      if (sendLinear == null) {
        break missingId;
      }

      id = R.id.showOrderStatus;
      TextView showOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (showOrderStatus == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      Button viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityOrderEnRouteScreenBinding((RelativeLayout) rootView, gophieMessage,
          lastLinear, map, mapLinearLayout, orderStatusSeekBar, secondLinear,
          selectCourseHeadingLayout, sendLinear, showOrderStatus, topLinear, tvOrderMsg,
          viewOrder);
    }
    // For example, if lastLinear were missing, id still holds R.id.lastLinear here.
    // getResourceName turns it into the full package:type/entry name, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
