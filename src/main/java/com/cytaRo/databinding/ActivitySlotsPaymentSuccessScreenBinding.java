/*
 * Holds typed references to the views of the activity_slots_payment_success_screen layout: a
 * RelativeLayout root, two buttons and a text view. Both inflate overloads end in bind, which
 * looks up each required child by id and either builds the holder or throws, naming the first id
 * it could not find. The root field and activityEventPaymentSuccessful end up as the same
 * RelativeLayout object.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ActivitySlotsPaymentSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEventPaymentSuccessful;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Button btnMakeBooking;

  @NonNull
  public final TextView txtSuccessText;

  private ActivitySlotsPaymentSuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEventPaymentSuccessful, @NonNull Button btnBackToHome,
      @NonNull Button btnMakeBooking, @NonNull TextView txtSuccessText) {
    this.rootView = rootView;
    this.activityEventPaymentSuccessful = activityEventPaymentSuccessful;
    this.btnBackToHome = btnBackToHome;
    this.btnMakeBooking = btnMakeBooking;
    this.txtSuccessText = txtSuccessText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotsPaymentSuccessScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotsPaymentSuccessScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and the view is attached by hand afterwards, so bind
    // receives the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_slots_payment_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child and throws if one is missing, so a returned holder always has all
    // fields set.
    return bind(root);
  }

  @NonNull
  public static ActivitySlotsPaymentSuccessScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the single throw below while id still
    // holds the resource id that was not found; for example, if btn_makeBooking is absent, id is
    // left at R.id.btn_makeBooking and the message names it.
    missingId: {
      // The root itself serves as this view, so a root that is not a RelativeLayout fails here
      // with a ClassCastException before any child is checked.
      RelativeLayout activityEventPaymentSuccessful = (RelativeLayout) rootView;

      id = R.id.btn_backToHome;
      Button btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btn_makeBooking;
      Button btnMakeBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeBooking == null) {
        break missingId;
      }

      id = R.id.txt_successText;
      TextView txtSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessText == null) {
        break missingId;
      }

      return new ActivitySlotsPaymentSuccessScreenBinding((RelativeLayout) rootView,
          activityEventPaymentSuccessful, btnBackToHome, btnMakeBooking, txtSuccessText);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
