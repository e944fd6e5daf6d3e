/*
 * Declares the binding type for a reservation-type row. It exposes two text views, tvEmail and
 * tvName, and a WebView named webViewIcon, and holds a ReservationResourceType model. The static
 * inflate and bind overloads all resolve to row_reservation_type, using DataBindingUtil's default
 * component unless one is passed. A subclass supplies setReservationModel to store the model and
 * drive updates.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public abstract class RowReservationTypeBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.webkit.WebView webViewIcon;

  @Bindable
  protected com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType mReservationModel;


  /**
   * Views arrive in the order tvEmail, tvName, webViewIcon. A subclass must pass them in that
   * order, because the two TextViews share a type and a swap would compile without error.
   */
  protected RowReservationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEmail,
      android.widget.TextView tvName,
      android.webkit.WebView webViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.webViewIcon = webViewIcon;
  }

  public abstract void setReservationModel(@Nullable com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType reservationModel);

  @Nullable
  public com.cytaRo.models.data.ReservationTypeListResponse.Record.ReservationResourceType getReservationModel() {
    return mReservationModel;
  }

  @NonNull
  public static RowReservationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReservationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed result assumes row_reservation_type maps to a subclass of this class.
    return ViewDataBinding.<RowReservationTypeBinding>inflateInternal(inflater, R.layout.row_reservation_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowReservationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReservationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<RowReservationTypeBinding>inflateInternal(inflater, R.layout.row_reservation_type, null, false, component);
  }

  public static RowReservationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReservationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_reservation_type layout.
    return (RowReservationTypeBinding)bind(component, view, R.layout.row_reservation_type);
  }
}
