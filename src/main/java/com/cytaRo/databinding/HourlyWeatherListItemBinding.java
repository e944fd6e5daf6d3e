/*
 * Binds one row of the hourly_weather_list_item layout. inflate builds the row from its resource,
 * optionally attaches it to a parent, and passes it to bind. bind resolves the hourlyIcon image
 * and the hourlyTemp and hourlyTime text views by id. Lookups run in that order, and the first
 * absent view stops binding with an exception naming its id, so a successful bind guarantees all
 * three references are non-null.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class HourlyWeatherListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hourlyIcon;

  @NonNull
  public final TextView hourlyTemp;

  @NonNull
  public final TextView hourlyTime;

  private HourlyWeatherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hourlyIcon, @NonNull TextView hourlyTemp, @NonNull TextView hourlyTime) {
    this.rootView = rootView;
    this.hourlyIcon = hourlyIcon;
    this.hourlyTemp = hourlyTemp;
    this.hourlyTime = hourlyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyWeatherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyWeatherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hourly_weather_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyWeatherListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block jumps to the throw with id left at the failed lookup; for example,
    // a row missing only hourlyTime passes the first two checks and reports R.id.hourlyTime.
    missingId: {
      id = R.id.hourlyIcon;
      ImageView hourlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourlyIcon == null) {
        break missingId;
      }

      id = R.id.hourlyTemp;
      TextView hourlyTemp = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTemp == null) {
        break missingId;
      }

      id = R.id.hourlyTime;
      TextView hourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after the children were already found.
      return new HourlyWeatherListItemBinding((LinearLayout) rootView, hourlyIcon, hourlyTemp,
          hourlyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
