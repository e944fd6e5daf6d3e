/*
 * Declares the data-binding form of the new scorecard row. It holds typed references to the hole
 * number, par, distance and handicap text views, four GolflerScoreStatusChangeView score views,
 * and a bindable ScoreboardDataBean model. The static inflate and bind methods pass the
 * scorecard_item_new layout to ViewDataBinding and DataBindingUtil, which return a concrete
 * subclass. Setting the model through the abstract setter is what drives text updates in that
 * subclass.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;
import com.cytaRo.models.ScoreboardDataBean;
import com.cytaRo.views.GolflerScoreStatusChangeView;

public abstract class ScorecardItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView holeNumber;

  @NonNull
  public final TextView par;

  @NonNull
  public final GolflerScoreStatusChangeView playerFourScore;

  @NonNull
  public final GolflerScoreStatusChangeView playerOneScore;

  @NonNull
  public final GolflerScoreStatusChangeView playerThreeScore;

  @NonNull
  public final GolflerScoreStatusChangeView playerTwoScore;

  @NonNull
  public final TextView txthHdcp;

  /**
   * Current model, read by the subclass each time it rebinds. It is null until a model is set, or
   * again after null is set.
   */
  @Bindable
  protected ScoreboardDataBean mScoreCardModel;

  protected ScorecardItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView holeNumber, TextView par,
      GolflerScoreStatusChangeView playerFourScore,
      GolflerScoreStatusChangeView playerOneScore, GolflerScoreStatusChangeView playerThreeScore,
      GolflerScoreStatusChangeView playerTwoScore, TextView txthHdcp) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.holeNumber = holeNumber;
    this.par = par;
    this.playerFourScore = playerFourScore;
    this.playerOneScore = playerOneScore;
    this.playerThreeScore = playerThreeScore;
    this.playerTwoScore = playerTwoScore;
    this.txthHdcp = txthHdcp;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing views at once. Null
   * is accepted.
   */
  public abstract void setScoreCardModel(@Nullable ScoreboardDataBean scoreCardModel);

  @Nullable
  public ScoreboardDataBean getScoreCardModel() {
    return mScoreCardModel;
  }

  @NonNull
  public static ScorecardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The overload that takes an explicit component
    // is marked deprecated, so prefer this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorecardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates scorecard_item_new, attaches it to root when attachToRoot is true,
    // and returns the binding for the inflated view.
    return ViewDataBinding.<ScorecardItemNewBinding>inflateInternal(inflater, R.layout.scorecard_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ScorecardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorecardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is given.
    return ViewDataBinding.<ScorecardItemNewBinding>inflateInternal(inflater, R.layout.scorecard_item_new, null, false, component);
  }

  /**
   * Expects a view that was already inflated from scorecard_item_new, as the layout id passed on
   * below shows.
   */
  public static ScorecardItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScorecardItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScorecardItemNewBinding)bind(component, view, R.layout.scorecard_item_new);
  }
}
