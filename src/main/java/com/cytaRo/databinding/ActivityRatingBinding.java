/*
 * Gives typed, non-null references to the views of the activity_rating layout, so callers need no
 * findViewById lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first ID that was not found. The included
 * toolbar is wrapped in its own GolflerToolbarNormalBinding during bind, and the root view is cast
 * to RelativeLayout.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;

public final class ActivityRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GolflerButton btnSkip;

  @NonNull
  public final GolflerButton btnSubmit;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final SeekBar displaySeekbar;

  /**
   * Holds a binding rather than a View, so the toolbar's children are reached through this object.
   * Its root is the view found under the golfler_toolbar_normal ID.
   */
  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitles;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final Button priceBtn;

  @NonNull
  public final SeekBar rateBar;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final TextView tvConfirmationMsg;

  @NonNull
  public final GolflerTextView txtTitle;

  @NonNull
  public final Button viewOrder;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * none of the public fields can be null.
   */
  private ActivityRatingBinding(@NonNull RelativeLayout rootView, @NonNull GolflerButton btnSkip,
      @NonNull GolflerButton btnSubmit, @NonNull LinearLayout confirmationLayout,
      @NonNull SeekBar displaySeekbar, @NonNull GolflerToolbarNormalBinding golflerToolbarNormal,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutTitles,
      @NonNull LinearLayout orderStatusLayout, @NonNull Button priceBtn, @NonNull SeekBar rateBar,
      @NonNull RelativeLayout rateLayout, @NonNull TextView tvConfirmationMsg,
      @NonNull GolflerTextView txtTitle, @NonNull Button viewOrder) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.confirmationLayout = confirmationLayout;
    this.displaySeekbar = displaySeekbar;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.layoutHeader = layoutHeader;
    this.layoutTitles = layoutTitles;
    this.orderStatusLayout = orderStatusLayout;
    this.priceBtn = priceBtn;
    this.rateBar = rateBar;
    this.rateLayout = rateLayout;
    this.tvConfirmationMsg = tvConfirmationMsg;
    this.txtTitle = txtTitle;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and no parent-derived layout
    // parameters are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, while the parent is
    // still passed so the root's layout parameters are generated from it. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that was not found,
    // so the code after the block can name it. The success path returns from inside the block and
    // never reaches that code.
    missingId: {
      id = R.id.btn_skip;
      GolflerButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      GolflerButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.confirmation_layout;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.display_seekbar;
      SeekBar displaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (displaySeekbar == null) {
        break missingId;
      }

      id = R.id.golfler_toolbar_normal;
      // Fetched as a plain View because the next step wraps it in the toolbar's own binding class.
      View golflerToolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (golflerToolbarNormal == null) {
        break missingId;
      }
      // Wraps the found toolbar view so its children are exposed through golflerToolbarNormal
      // instead of as separate fields here.
      GolflerToolbarNormalBinding binding_golflerToolbarNormal = GolflerToolbarNormalBinding.bind(golflerToolbarNormal);

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      RelativeLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.price_btn;
      Button priceBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceBtn == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      SeekBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_msg;
      TextView tvConfirmationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      GolflerTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      Button viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException when given a root that is not a
      // RelativeLayout, even if every child lookup succeeded.
      return new ActivityRatingBinding((RelativeLayout) rootView, btnSkip, btnSubmit,
          confirmationLayout, displaySeekbar, binding_golflerToolbarNormal, layoutHeader,
          layoutTitles, orderStatusLayout, priceBtn, rateBar, rateLayout, tvConfirmationMsg,
          txtTitle, viewOrder);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // Example: if btn_skip is found but btn_submit is not, the block breaks at the second check,
    // id equals R.id.btn_submit, and the exception text ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
