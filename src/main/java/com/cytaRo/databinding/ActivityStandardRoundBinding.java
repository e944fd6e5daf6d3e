/*
 * Declares the data-binding holder for the activity_standard_round layout: final fields for its
 * buttons, summary rows, per-player name, sum, total and par text views, two RecyclerViews and a
 * nested toolbar binding. The class is abstract; a concrete subclass such as
 * ActivityStandardRoundBindingImpl supplies the views through the protected constructor. The
 * static inflate and bind methods delegate to ViewDataBinding using the fixed layout id. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(), while the deprecated
 * overloads take the component explicitly.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.R;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so instances take part in the
 * pending-binding cycle even though no binding variables are declared.
 */
public abstract class ActivityStandardRoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView HDCPFrontOrBackSum;

  @NonNull
  public final TextView HDCPTotalSum;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnQuitScore;

  @NonNull
  public final Button btnSaveRound;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView frontOrBack;

  @NonNull
  public final TextView frontOrBackDistanceSum;

  @NonNull
  public final TextView parFrontOrBackSum;

  @NonNull
  public final TextView parTotalSum;

  @NonNull
  public final TextView playerFourName;

  @NonNull
  public final TextView playerFourPar;

  @NonNull
  public final TextView playerFourSum;

  @NonNull
  public final TextView playerFourTotal;

  @NonNull
  public final TextView playerOneName;

  @NonNull
  public final TextView playerOnePar;

  @NonNull
  public final TextView playerOneSum;

  @NonNull
  public final TextView playerOneTotal;

  @NonNull
  public final TextView playerThreeName;

  @NonNull
  public final TextView playerThreePar;

  @NonNull
  public final TextView playerThreeSum;

  @NonNull
  public final TextView playerThreeTotal;

  @NonNull
  public final TextView playerTwoName;

  @NonNull
  public final TextView playerTwoPar;

  @NonNull
  public final TextView playerTwoSum;

  @NonNull
  public final TextView playerTwoTotal;

  @NonNull
  public final RelativeLayout relQuit;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowThree;

  /**
   * Both lists are only referenced here; nothing in this binding sets an adapter or layout manager
   * on them, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvScoreCard;

  /**
   * The toolbar is held as its own binding object rather than as a plain view, so its children are
   * reached through that object's fields.
   */
  @NonNull
  public final StandardScoredcardToolbarBinding toolbar;

  @NonNull
  public final TextView totalDistanceSum;

  /**
   * The parameter list is positional, so a subclass must pass the views in exactly this order;
   * swapping two TextView arguments would still compile but put the wrong view in a field.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityStandardRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HDCPFrontOrBackSum, TextView HDCPTotalSum, Button btnClose, Button btnQuitScore,
      Button btnSaveRound, LinearLayout firstRow, TextView frontOrBack,
      TextView frontOrBackDistanceSum, TextView parFrontOrBackSum, TextView parTotalSum,
      TextView playerFourName, TextView playerFourPar, TextView playerFourSum,
      TextView playerFourTotal, TextView playerOneName, TextView playerOnePar,
      TextView playerOneSum, TextView playerOneTotal, TextView playerThreeName,
      TextView playerThreePar, TextView playerThreeSum, TextView playerThreeTotal,
      TextView playerTwoName, TextView playerTwoPar, TextView playerTwoSum, TextView playerTwoTotal,
      RelativeLayout relQuit, LinearLayout rowFive, LinearLayout rowFour, LinearLayout rowThree,
      RecyclerView rvPlayer, RecyclerView rvScoreCard, StandardScoredcardToolbarBinding toolbar,
      TextView totalDistanceSum) {
    // The base class receives the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.HDCPFrontOrBackSum = HDCPFrontOrBackSum;
    this.HDCPTotalSum = HDCPTotalSum;
    this.btnClose = btnClose;
    this.btnQuitScore = btnQuitScore;
    this.btnSaveRound = btnSaveRound;
    this.firstRow = firstRow;
    this.frontOrBack = frontOrBack;
    this.frontOrBackDistanceSum = frontOrBackDistanceSum;
    this.parFrontOrBackSum = parFrontOrBackSum;
    this.parTotalSum = parTotalSum;
    this.playerFourName = playerFourName;
    this.playerFourPar = playerFourPar;
    this.playerFourSum = playerFourSum;
    this.playerFourTotal = playerFourTotal;
    this.playerOneName = playerOneName;
    this.playerOnePar = playerOnePar;
    this.playerOneSum = playerOneSum;
    this.playerOneTotal = playerOneTotal;
    this.playerThreeName = playerThreeName;
    this.playerThreePar = playerThreePar;
    this.playerThreeSum = playerThreeSum;
    this.playerThreeTotal = playerThreeTotal;
    this.playerTwoName = playerTwoName;
    this.playerTwoPar = playerTwoPar;
    this.playerTwoSum = playerTwoSum;
    this.playerTwoTotal = playerTwoTotal;
    this.relQuit = relQuit;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowThree = rowThree;
    this.rvPlayer = rvPlayer;
    this.rvScoreCard = rvScoreCard;
    this.toolbar = toolbar;
    this.totalDistanceSum = totalDistanceSum;
  }

  @NonNull
  public static ActivityStandardRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the base class with the fixed layout id; when root is
    // given, it also supplies layout params for the inflated root.
    return ViewDataBinding.<ActivityStandardRoundBinding>inflateInternal(inflater, R.layout.activity_standard_round, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStandardRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, passing the component straight through.
    return ViewDataBinding.<ActivityStandardRoundBinding>inflateInternal(inflater, R.layout.activity_standard_round, null, false, component);
  }

  @NonNull
  public static ActivityStandardRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding of this type for
    // R.layout.activity_standard_round; view must be the root of that layout.
    return (ActivityStandardRoundBinding)bind(component, view, R.layout.activity_standard_round);
  }
}
