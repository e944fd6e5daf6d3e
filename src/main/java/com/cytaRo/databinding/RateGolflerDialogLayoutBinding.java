/*
 * Binds a layout with a LinearLayout root and three buttons of the app's custom button type to
 * typed references. inflate passes the new root to bind, which returns a binding only when all
 * three buttons are found and otherwise throws an exception naming the first missing id.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;

public final class RateGolflerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GolflerButton btnDecline;

  @NonNull
  public final GolflerButton btnIgnore;

  @NonNull
  public final GolflerButton btnReview;

  private RateGolflerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GolflerButton btnDecline, @NonNull GolflerButton btnIgnore,
      @NonNull GolflerButton btnReview) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnIgnore = btnIgnore;
    this.btnReview = btnReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateGolflerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attaching happens through addView so that bind receives
   * the new root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static RateGolflerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_golfler_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_decline, btn_ignore and btn_review in that order. The first null aborts the
   * lookups and is the one reported, and a root that is not a LinearLayout fails at the final
   * cast.
   */
  @NonNull
  public static RateGolflerDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.btn_decline;
      GolflerButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      GolflerButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_review;
      GolflerButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      return new RateGolflerDialogLayoutBinding((LinearLayout) rootView, btnDecline, btnIgnore,
          btnReview);
    }
    // For example, with btn_ignore missing but btn_decline present, id is R.id.btn_ignore and the
    // message ends with ":id/btn_ignore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
