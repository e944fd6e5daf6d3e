/*
 * Gives typed access to the advanced scorecard screen: two header views, save-and-quit and
 * scorecard buttons, their container, the header, previous and next hole images and a hole-header
 * pager. bind looks the nine children up one at a time in a fixed order and builds the binding
 * only when every one is found; the first missing id stops the chain and is reported by name. Both
 * inflate overloads route through bind, so the same checks apply however the layout is created.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.util.HeightWrappingViewPager;

public final class FragmentAdvancedScorecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomHeaderView;

  @NonNull
  public final Button btnSaveAndQuit;

  @NonNull
  public final Button btnScorecard;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgNextHole;

  @NonNull
  public final ImageView imgPrevHole;

  @NonNull
  public final View topHeaderView;

  /**
   * The field has the project's own pager type, so the layout must declare a view of that class or
   * a subclass under vp_holeHeader.
   */
  @NonNull
  public final HeightWrappingViewPager vpHoleHeader;

  private FragmentAdvancedScorecardBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomHeaderView, @NonNull Button btnSaveAndQuit, @NonNull Button btnScorecard,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout header,
      @NonNull ImageView imgNextHole, @NonNull ImageView imgPrevHole, @NonNull View topHeaderView,
      @NonNull HeightWrappingViewPager vpHoleHeader) {
    this.rootView = rootView;
    this.bottomHeaderView = bottomHeaderView;
    this.btnSaveAndQuit = btnSaveAndQuit;
    this.btnScorecard = btnScorecard;
    this.buttonLayout = buttonLayout;
    this.header = header;
    this.imgNextHole = imgNextHole;
    this.imgPrevHole = imgPrevHole;
    this.topHeaderView = topHeaderView;
    this.vpHoleHeader = vpHoleHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then add manually, so bind always gets the layout's own root; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_advanced_scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedScorecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so when a break jumps out, id names exactly the
    // first view not found; for example, if btn_scorecard is missing, the two earlier lookups
    // succeed and the error names btn_scorecard.
    missingId: {
      id = R.id.bottomHeaderView;
      View bottomHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeaderView == null) {
        break missingId;
      }

      id = R.id.btn_saveAndQuit;
      Button btnSaveAndQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndQuit == null) {
        break missingId;
      }

      id = R.id.btn_scorecard;
      Button btnScorecard = ViewBindings.findChildViewById(rootView, id);
      if (btnScorecard == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_nextHole;
      ImageView imgNextHole = ViewBindings.findChildViewById(rootView, id);
      if (imgNextHole == null) {
        break missingId;
      }

      id = R.id.img_prevHole;
      ImageView imgPrevHole = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevHole == null) {
        break missingId;
      }

      id = R.id.topHeaderView;
      View topHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView == null) {
        break missingId;
      }

      id = R.id.vp_holeHeader;
      // The generic lookup is assigned to the custom pager type, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      HeightWrappingViewPager vpHoleHeader = ViewBindings.findChildViewById(rootView, id);
      if (vpHoleHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new FragmentAdvancedScorecardBinding((RelativeLayout) rootView, bottomHeaderView,
          btnSaveAndQuit, btnScorecard, buttonLayout, header, imgNextHole, imgPrevHole,
          topHeaderView, vpHoleHeader);
    }
    // getResourceName converts the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
