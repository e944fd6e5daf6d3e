/*
 * Provides typed handles to the views of the activity_event_details layout: one final field per
 * view with an id, plus a nested binding for the included toolbar. Every inflate and bind entry
 * point hands off to the ViewDataBinding helpers with R.layout.activity_event_details. The data
 * binding runtime then builds the concrete subclass that fills these fields. Callers either
 * inflate a new tree or bind one already inflated, and either way get an instance whose fields
 * point into that tree.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.views.GolflerTextView;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final AppCompatImageView dateImageVIew;

  @NonNull
  public final RelativeLayout eventDateLayout;

  @NonNull
  public final RelativeLayout eventsLayout;

  @NonNull
  public final AppCompatImageView imgViewEvent;

  @NonNull
  public final LinearLayout layoutEventsHeader;

  @NonNull
  public final TextView to;

  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbarNormal;

  @NonNull
  public final GolflerTextView txtEndTime;

  @NonNull
  public final GolflerTextView txtEventDiscription;

  @NonNull
  public final GolflerTextView txtEventTitle;

  @NonNull
  public final Button txtSignUpFee;

  @NonNull
  public final GolflerTextView txtSportsRemaining;

  @NonNull
  public final GolflerTextView txtStartTime;

  /**
   * Only a subclass calls this. It passes views already found in the inflated tree, and the local
   * field count tells the superclass how many observable fields to track.
   */
  protected ActivityEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayNow, AppCompatImageView dateImageVIew, RelativeLayout eventDateLayout,
      RelativeLayout eventsLayout, AppCompatImageView imgViewEvent,
      LinearLayout layoutEventsHeader, TextView to, GolflerToolbarNormalBinding toolbarNormal,
      GolflerTextView txtEndTime, GolflerTextView txtEventDiscription, GolflerTextView txtEventTitle,
      Button txtSignUpFee, GolflerTextView txtSportsRemaining, GolflerTextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.dateImageVIew = dateImageVIew;
    this.eventDateLayout = eventDateLayout;
    this.eventsLayout = eventsLayout;
    this.imgViewEvent = imgViewEvent;
    this.layoutEventsHeader = layoutEventsHeader;
    this.to = to;
    this.toolbarNormal = toolbarNormal;
    this.txtEndTime = txtEndTime;
    this.txtEventDiscription = txtEventDiscription;
    this.txtEventTitle = txtEventTitle;
    this.txtSignUpFee = txtSignUpFee;
    this.txtSportsRemaining = txtSportsRemaining;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil keeps and which stays null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the runtime build the matching implementation. When
    // attachToRoot is false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, null, false, component);
  }

  public static ActivityEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_event_details. The runtime's
    // binding for that layout is cast to this type.
    return (ActivityEventDetailsBinding)bind(component, view, R.layout.activity_event_details);
  }
}
