/*
 * Wraps the payment success screen's views with plain view binding, with no data binding runtime
 * or dirty tracking. The inflate overloads create the tree from
 * R.layout.activity_event_payment_successful and then call bind. bind looks up each required child
 * by id and fails with the missing id's resource name if any one is absent. The root
 * RelativeLayout itself also serves as the activityEventPaymentSuccessful field.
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

public final class ActivityEventPaymentSuccessfulBinding implements ViewBinding {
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

  private ActivityEventPaymentSuccessfulBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEventPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so no attachment is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_event_payment_successful, parent, false);
    if (attachToParent) {
      // Adds the view only when asked, after inflation; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventPaymentSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root itself is the layout field, so this cast requires the root view to be a
      // RelativeLayout.
      RelativeLayout activityEventPaymentSuccessful = (RelativeLayout) rootView;

      id = R.id.btn_backToHome;
      // findChildViewById searches beneath the root, so an id on the root itself would not count
      // as found here.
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

      return new ActivityEventPaymentSuccessfulBinding((RelativeLayout) rootView,
          activityEventPaymentSuccessful, btnBackToHome, btnMakeBooking, txtSuccessText);
    }
    // Id holds the last lookup that failed. getResourceName turns it into the package:type/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
