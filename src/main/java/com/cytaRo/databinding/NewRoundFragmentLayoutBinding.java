/*
 * Holds references to the RelativeLayout root of the new_round_fragment_layout resource and to 44
 * required child views inside it, so callers use fields instead of repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by id in a
 * fixed order and hands them, with the root, to the private constructor. An instance exists only
 * if every lookup succeeded; otherwise bind throws and names the first absent id. getRoot returns
 * the root so a caller can place the tree on screen.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.roundedImage.RoundedImageView;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerEditTextWithImage;
import com.cytaRo.views.GolflerTextView;

/**
 * Immutable once built: every field is final and is set once in the private constructor, so bind
 * and the two inflate overloads are the only ways to get an instance.
 */
public final class NewRoundFragmentLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields from here down follow both the lookup order in bind and the constructor's parameter
   * order; each holds the same view object that sits in the tree, so changes made through a field
   * show on that view.
   */
  @NonNull
  public final GolflerButton btnContinueRound;

  @NonNull
  public final GolflerButton btnPlayGolf;

  /**
   * The three checkboxes are independent required fields; nothing in this class groups them or
   * limits how many may be checked.
   */
  @NonNull
  public final CheckBox checkboxGentlemen;

  @NonNull
  public final CheckBox checkboxLadies;

  @NonNull
  public final CheckBox checkboxPros;

  /**
   * chkImage1/chkImage2, imgCross/imgCross2, imgEdit/imgEdit2, profileImage/profileImage2 and
   * rightImage1/rightImage2 are pairs with the same type, so swapping two of them in the
   * constructor call would still compile but bind the wrong views.
   */
  @NonNull
  public final ImageView chkImage1;

  @NonNull
  public final ImageView chkImage2;

  /**
   * findChildViewById is generic and returns the type of the variable it is assigned to, so if the
   * layout puts a different widget under this id the failure is a ClassCastException at the
   * assignment in bind, not the missing-view error.
   */
  @NonNull
  public final GolflerEditTextWithImage edtNewRoundFirstName;

  @NonNull
  public final GolflerEditTextWithImage edtNewRoundLastName;

  @NonNull
  public final RoundedImageView imgAddNewPlayer;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgCross2;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEdit2;

  /**
   * Each field is tied to its id only by the lookup in bind, and the ids use mixed naming:
   * img_newRound_layout fills this field and img_todaysgroup_layout fills imgTodaysgroupLayout.
   */
  @NonNull
  public final ImageView imgNewRoundLayout;

  @NonNull
  public final ImageView imgSelectScorecardLayout;

  @NonNull
  public final ImageView imgSelectTeesLayout;

  @NonNull
  public final ImageView imgTodaysgroupLayout;

  @NonNull
  public final RelativeLayout layoutAdvanceScoring;

  @NonNull
  public final RelativeLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutScoringType;

  @NonNull
  public final RelativeLayout layoutSearchButton;

  @NonNull
  public final RelativeLayout layoutStandardScoring;

  @NonNull
  public final RelativeLayout layoutTodaysGroup1;

  @NonNull
  public final RelativeLayout layoutTodaysGroup2;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final GolflerButton newRoundAddPlayer;

  @NonNull
  public final RelativeLayout newRoundLayout;

  @NonNull
  public final GolflerButton newRoundSearchAddPlayer;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final RoundedImageView profileImage2;

  @NonNull
  public final RadioButton rbtnAdvancedScoring;

  @NonNull
  public final RadioButton rbtnStandardScoring;

  /**
   * rbtn_advancedScoring, rbtn_standardScoring and this group are looked up independently, so all
   * three ids must be present for bind to succeed, and the buttons are not reached through the
   * group.
   */
  @NonNull
  public final RadioGroup rgrpScorecardType;

  @NonNull
  public final ImageView rightImage1;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final RelativeLayout selectScorecardLayout;

  @NonNull
  public final LinearLayout selectTeesLayout;

  @NonNull
  public final RelativeLayout selectTeesheaderLayout;

  /**
   * Required like every other field, so this container must exist under
   * todays_group_item_container even if the layout gives it no children.
   */
  @NonNull
  public final LinearLayout todaysGroupItemContainer;

  @NonNull
  public final RelativeLayout todaysGroupLayout;

  /**
   * txt1 and txt2 are the last two lookups in bind, so an absence here is reported only when all
   * 42 earlier ids were found.
   */
  @NonNull
  public final GolflerTextView txt1;

  @NonNull
  public final GolflerTextView txt2;

  /**
   * Private, so every argument comes from bind, which has already checked it for null; each
   * parameter maps one to one onto the field of the same name.
   */
  private NewRoundFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GolflerButton btnContinueRound, @NonNull GolflerButton btnPlayGolf,
      @NonNull CheckBox checkboxGentlemen, @NonNull CheckBox checkboxLadies,
      @NonNull CheckBox checkboxPros, @NonNull ImageView chkImage1, @NonNull ImageView chkImage2,
      @NonNull GolflerEditTextWithImage edtNewRoundFirstName,
      @NonNull GolflerEditTextWithImage edtNewRoundLastName,
      @NonNull RoundedImageView imgAddNewPlayer, @NonNull ImageView imgCross,
      @NonNull ImageView imgCross2, @NonNull ImageView imgEdit, @NonNull ImageView imgEdit2,
      @NonNull ImageView imgNewRoundLayout, @NonNull ImageView imgSelectScorecardLayout,
      @NonNull ImageView imgSelectTeesLayout, @NonNull ImageView imgTodaysgroupLayout,
      @NonNull RelativeLayout layoutAdvanceScoring, @NonNull RelativeLayout layoutButton,
      @NonNull RelativeLayout layoutScoringType, @NonNull RelativeLayout layoutSearchButton,
      @NonNull RelativeLayout layoutStandardScoring, @NonNull RelativeLayout layoutTodaysGroup1,
      @NonNull RelativeLayout layoutTodaysGroup2, @NonNull LinearLayout nameLayout,
      @NonNull GolflerButton newRoundAddPlayer, @NonNull RelativeLayout newRoundLayout,
      @NonNull GolflerButton newRoundSearchAddPlayer, @NonNull RoundedImageView profileImage,
      @NonNull RoundedImageView profileImage2, @NonNull RadioButton rbtnAdvancedScoring,
      @NonNull RadioButton rbtnStandardScoring, @NonNull RadioGroup rgrpScorecardType,
      @NonNull ImageView rightImage1, @NonNull ImageView rightImage2, @NonNull ImageView rightView,
      @NonNull RelativeLayout selectScorecardLayout, @NonNull LinearLayout selectTeesLayout,
      @NonNull RelativeLayout selectTeesheaderLayout,
      @NonNull LinearLayout todaysGroupItemContainer, @NonNull RelativeLayout todaysGroupLayout,
      @NonNull GolflerTextView txt1, @NonNull GolflerTextView txt2) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind, which stops before this call at the first failed lookup.
    this.rootView = rootView;
    this.btnContinueRound = btnContinueRound;
    this.btnPlayGolf = btnPlayGolf;
    this.checkboxGentlemen = checkboxGentlemen;
    this.checkboxLadies = checkboxLadies;
    this.checkboxPros = checkboxPros;
    this.chkImage1 = chkImage1;
    this.chkImage2 = chkImage2;
    this.edtNewRoundFirstName = edtNewRoundFirstName;
    this.edtNewRoundLastName = edtNewRoundLastName;
    this.imgAddNewPlayer = imgAddNewPlayer;
    this.imgCross = imgCross;
    this.imgCross2 = imgCross2;
    this.imgEdit = imgEdit;
    this.imgEdit2 = imgEdit2;
    this.imgNewRoundLayout = imgNewRoundLayout;
    this.imgSelectScorecardLayout = imgSelectScorecardLayout;
    this.imgSelectTeesLayout = imgSelectTeesLayout;
    this.imgTodaysgroupLayout = imgTodaysgroupLayout;
    this.layoutAdvanceScoring = layoutAdvanceScoring;
    this.layoutButton = layoutButton;
    this.layoutScoringType = layoutScoringType;
    this.layoutSearchButton = layoutSearchButton;
    this.layoutStandardScoring = layoutStandardScoring;
    this.layoutTodaysGroup1 = layoutTodaysGroup1;
    this.layoutTodaysGroup2 = layoutTodaysGroup2;
    this.nameLayout = nameLayout;
    this.newRoundAddPlayer = newRoundAddPlayer;
    this.newRoundLayout = newRoundLayout;
    this.newRoundSearchAddPlayer = newRoundSearchAddPlayer;
    this.profileImage = profileImage;
    this.profileImage2 = profileImage2;
    this.rbtnAdvancedScoring = rbtnAdvancedScoring;
    this.rbtnStandardScoring = rbtnStandardScoring;
    this.rgrpScorecardType = rgrpScorecardType;
    this.rightImage1 = rightImage1;
    this.rightImage2 = rightImage2;
    this.rightView = rightView;
    this.selectScorecardLayout = selectScorecardLayout;
    this.selectTeesLayout = selectTeesLayout;
    this.selectTeesheaderLayout = selectTeesheaderLayout;
    this.todaysGroupItemContainer = todaysGroupItemContainer;
    this.todaysGroupLayout = todaysGroupLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Declared with RelativeLayout as its return type rather than View, which lets callers use
   * layout methods without a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no container to build layout params
   * from and the root's own layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static NewRoundFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRoundFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false so inflate returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.new_round_fragment_layout, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups live in bind, so a tree built here and one bound directly are rejected for
    // the same missing ids.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere; rootView must be a RelativeLayout with all
   * 44 ids among its descendants.
   */
  @NonNull
  public static NewRoundFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below; leaving
    // the block by any route other than a break is impossible, because the block ends in a return.
    missingId: {
      id = R.id.btn_continue_round;
      // findChildViewById searches only the children of rootView and below, so an id set on
      // rootView itself does not satisfy a lookup.
      GolflerButton btnContinueRound = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueRound == null) {
        break missingId;
      }

      id = R.id.btn_play_golf;
      GolflerButton btnPlayGolf = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGolf == null) {
        break missingId;
      }

      id = R.id.checkbox_gentlemen;
      CheckBox checkboxGentlemen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGentlemen == null) {
        break missingId;
      }

      id = R.id.checkbox_ladies;
      CheckBox checkboxLadies = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLadies == null) {
        break missingId;
      }

      id = R.id.checkbox_pros;
      CheckBox checkboxPros = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPros == null) {
        break missingId;
      }

      id = R.id.chkImage1;
      ImageView chkImage1 = ViewBindings.findChildViewById(rootView, id);
      if (chkImage1 == null) {
        break missingId;
      }

      id = R.id.chkImage2;
      ImageView chkImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chkImage2 == null) {
        break missingId;
      }

      id = R.id.edt_new_round_first_name;
      GolflerEditTextWithImage edtNewRoundFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewRoundFirstName == null) {
        break missingId;
      }

      id = R.id.edt_new_round_last_name;
      GolflerEditTextWithImage edtNewRoundLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewRoundLastName == null) {
        break missingId;
      }

      id = R.id.img_add_new_player;
      RoundedImageView imgAddNewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewPlayer == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both imgCross and txt2 are absent, the
      // break here fires first and txt2 is never checked.
      id = R.id.imgCross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.imgCross2;
      ImageView imgCross2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCross2 == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEdit2;
      ImageView imgEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit2 == null) {
        break missingId;
      }

      id = R.id.img_newRound_layout;
      ImageView imgNewRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgNewRoundLayout == null) {
        break missingId;
      }

      id = R.id.img_selectScorecard_layout;
      ImageView imgSelectScorecardLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectScorecardLayout == null) {
        break missingId;
      }

      id = R.id.img_selectTees_layout;
      ImageView imgSelectTeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTeesLayout == null) {
        break missingId;
      }

      id = R.id.img_todaysgroup_layout;
      ImageView imgTodaysgroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgTodaysgroupLayout == null) {
        break missingId;
      }

      id = R.id.layout_advance_scoring;
      RelativeLayout layoutAdvanceScoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceScoring == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      RelativeLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_scoringType;
      RelativeLayout layoutScoringType = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoringType == null) {
        break missingId;
      }

      id = R.id.layout_search_button;
      RelativeLayout layoutSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchButton == null) {
        break missingId;
      }

      id = R.id.layout_standard_scoring;
      RelativeLayout layoutStandardScoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandardScoring == null) {
        break missingId;
      }

      id = R.id.layoutTodaysGroup1;
      RelativeLayout layoutTodaysGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysGroup1 == null) {
        break missingId;
      }

      id = R.id.layoutTodaysGroup2;
      RelativeLayout layoutTodaysGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodaysGroup2 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.newRound_add_player;
      GolflerButton newRoundAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (newRoundAddPlayer == null) {
        break missingId;
      }

      id = R.id.newRoundLayout;
      RelativeLayout newRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRoundLayout == null) {
        break missingId;
      }

      id = R.id.newRound_search_add_player;
      GolflerButton newRoundSearchAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (newRoundSearchAddPlayer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      RoundedImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.rbtn_advancedScoring;
      RadioButton rbtnAdvancedScoring = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAdvancedScoring == null) {
        break missingId;
      }

      id = R.id.rbtn_standardScoring;
      RadioButton rbtnStandardScoring = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStandardScoring == null) {
        break missingId;
      }

      id = R.id.rgrp_scorecardType;
      RadioGroup rgrpScorecardType = ViewBindings.findChildViewById(rootView, id);
      if (rgrpScorecardType == null) {
        break missingId;
      }

      id = R.id.rightImage1;
      ImageView rightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = R.id.rightImage2;
      ImageView rightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.rightView;
      ImageView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.selectScorecardLayout;
      RelativeLayout selectScorecardLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectScorecardLayout == null) {
        break missingId;
      }

      id = R.id.selectTeesLayout;
      LinearLayout selectTeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTeesLayout == null) {
        break missingId;
      }

      id = R.id.selectTeesheaderLayout;
      RelativeLayout selectTeesheaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTeesheaderLayout == null) {
        break missingId;
      }

      id = R.id.todays_group_item_container;
      LinearLayout todaysGroupItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (todaysGroupItemContainer == null) {
        break missingId;
      }

      id = R.id.todaysGroupLayout;
      RelativeLayout todaysGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (todaysGroupLayout == null) {
        break missingId;
      }

      id = R.id.txt1;
      GolflerTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      GolflerTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed; the root cast comes after them, so a wrongly
      // typed root that holds every id throws ClassCastException instead of the missing-view
      // error.
      return new NewRoundFragmentLayoutBinding((RelativeLayout) rootView, btnContinueRound,
          btnPlayGolf, checkboxGentlemen, checkboxLadies, checkboxPros, chkImage1, chkImage2,
          edtNewRoundFirstName, edtNewRoundLastName, imgAddNewPlayer, imgCross, imgCross2, imgEdit,
          imgEdit2, imgNewRoundLayout, imgSelectScorecardLayout, imgSelectTeesLayout,
          imgTodaysgroupLayout, layoutAdvanceScoring, layoutButton, layoutScoringType,
          layoutSearchButton, layoutStandardScoring, layoutTodaysGroup1, layoutTodaysGroup2,
          nameLayout, newRoundAddPlayer, newRoundLayout, newRoundSearchAddPlayer, profileImage,
          profileImage2, rbtnAdvancedScoring, rbtnStandardScoring, rgrpScorecardType, rightImage1,
          rightImage2, rightView, selectScorecardLayout, selectTeesLayout, selectTeesheaderLayout,
          todaysGroupItemContainer, todaysGroupLayout, txt1, txt2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see this type for any missing
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
