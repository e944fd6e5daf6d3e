/*
 * Binds the rate-service dialog layout to typed fields: a RelativeLayout root with two
 * GolflerButtons, two RelativeLayout containers, a SeekBar and a GolflerTextView title. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all six are found, so a binding holds exactly the views present when it was
 * bound.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;

public final class RateServiceDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GolflerButton btnSkip;

  @NonNull
  public final GolflerButton btnSubmit;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitles;

  @NonNull
  public final SeekBar rateBar;

  @NonNull
  public final GolflerTextView txtTitle;

  private RateServiceDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GolflerButton btnSkip, @NonNull GolflerButton btnSubmit,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutTitles,
      @NonNull SeekBar rateBar, @NonNull GolflerTextView txtTitle) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.layoutHeader = layoutHeader;
    this.layoutTitles = layoutTitles;
    this.rateBar = rateBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.rate_service_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateServiceDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both btn_skip and txt_title are absent, the
      // exception names btn_skip.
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

      id = R.id.rate_bar;
      SeekBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      GolflerTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RateServiceDialogLayoutBinding((RelativeLayout) rootView, btnSkip, btnSubmit,
          layoutHeader, layoutTitles, rateBar, txtTitle);
    }
    // Turns the id that broke out of the block into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
