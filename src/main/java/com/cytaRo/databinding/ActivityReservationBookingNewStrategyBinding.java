/*
 * Abstract data-binding base for the activity_reservation_booking_new_strategy layout. It declares
 * the same field set as ActivityReservationBookingBinding but is a separate type, tied to its own
 * layout ID. The fields are assigned once through the protected constructor by an implementation
 * subclass. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, always with R.layout.activity_reservation_booking_new_strategy.
 * Overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

/**
 * Shares no type with ActivityReservationBookingBinding, so code written for one cannot receive
 * the other even though the fields match.
 */
public abstract class ActivityReservationBookingNewStrategyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final EditText edtParticipantsNumber;

  @NonNull
  public final RecyclerView rvResource;

  /**
   * The included toolbar is exposed as its own binding, whose root and children are reached
   * through this field.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView tvChooseResource;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDueAtCourse;

  @NonNull
  public final TextView tvDueOnline;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvParticipantNote;

  @NonNull
  public final TextView tvRackRate;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTimeSlot;

  /**
   * The first three arguments go to ViewDataBinding; the remaining eighteen are stored as given,
   * so the subclass must pass them in exactly this parameter order.
   */
  protected ActivityReservationBookingNewStrategyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText edtNote, EditText edtParticipantsNumber,
      RecyclerView rvResource, GolflerToolbarNormalBinding toolbar, TextView tvChooseResource,
      TextView tvDate, TextView tvDueAtCourse, TextView tvDueOnline, TextView tvFee,
      TextView tvParticipant, TextView tvParticipantNote, TextView tvRackRate, TextView tvSelectDate,
      TextView tvSelectService, TextView tvSelectTime, TextView tvTax, TextView tvTimeSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtNote = edtNote;
    this.edtParticipantsNumber = edtParticipantsNumber;
    this.rvResource = rvResource;
    this.toolbar = toolbar;
    this.tvChooseResource = tvChooseResource;
    this.tvDate = tvDate;
    this.tvDueAtCourse = tvDueAtCourse;
    this.tvDueOnline = tvDueOnline;
    this.tvFee = tvFee;
    this.tvParticipant = tvParticipant;
    this.tvParticipantNote = tvParticipantNote;
    this.tvRackRate = tvRackRate;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectService = tvSelectService;
    this.tvSelectTime = tvSelectTime;
    this.tvTax = tvTax;
    this.tvTimeSlot = tvTimeSlot;
  }

  @NonNull
  public static ActivityReservationBookingNewStrategyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityReservationBookingNewStrategyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the new-strategy layout, attaching it to root only when attachToRoot is true, and
    // returns the binding the library builds for that layout ID.
    return ViewDataBinding.<ActivityReservationBookingNewStrategyBinding>inflateInternal(inflater, R.layout.activity_reservation_booking_new_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBookingNewStrategyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityReservationBookingNewStrategyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root gets no layout parameters derived from a parent.
    return ViewDataBinding.<ActivityReservationBookingNewStrategyBinding>inflateInternal(inflater, R.layout.activity_reservation_booking_new_strategy, null, false, component);
  }

  @NonNull
  public static ActivityReservationBookingNewStrategyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityReservationBookingNewStrategyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout ID given here, so the result is cast
    // to this type.
    return (ActivityReservationBookingNewStrategyBinding)bind(component, view, R.layout.activity_reservation_booking_new_strategy);
  }
}
