/*
 * Wraps one inflated slot-details layout in an object whose public final fields hold direct
 * references to its views, so callers read a view through a field instead of looking it up each
 * time. Control enters through inflate, which inflates the layout resource and passes the root to
 * bind, or through bind directly when a view tree already exists. bind looks up every required
 * child id in a fixed order and stops at the first id it cannot find, throwing with that id's
 * resource name; otherwise it passes all found views to the private constructor. The root must be
 * a LinearLayout, because bind casts it before construction.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerButton;
import com.cytaRo.views.GolflerTextView;

/**
 * Silences all compiler and lint warnings reported anywhere in this class body.
 */
@SuppressWarnings("all")
public final class ActivitySlotDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached only through getRoot; bind fills it by
     * casting the view it was given, so it is the same object the caller passed in or that inflate
     * produced.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and set once by the constructor; because bind rejects a
     * null result from each lookup before constructing, none of them is null on an instance bind
     * returned. This one is typed as GolflerButton, so the view under btn_courseDetails must be of
     * that class for bind to succeed.
     */
    @NonNull
    public final GolflerButton btnCourseDetails;

    @NonNull
    public final TextView courseDistance;

    /**
     * Six note inputs follow, numbered 1 to 6 in field names and in the ids edt_notes_player_1
     * through edt_notes_player_6; the same suffixes appear on the relTopPlayer and textPlayer
     * fields further down.
     */
    @NonNull
    public final EditText edtNotesPlayer1;

    @NonNull
    public final EditText edtNotesPlayer2;

    @NonNull
    public final EditText edtNotesPlayer3;

    @NonNull
    public final EditText edtNotesPlayer4;

    @NonNull
    public final EditText edtNotesPlayer5;

    @NonNull
    public final EditText edtNotesPlayer6;

    /**
     * Fields are declared in alphabetical order by name, not by player number, so the fifth
     * spinner and layout come before the first; to pair a spinner with its RelativeLayout, go by
     * the ordinal word the two share, as in fifthPlayerChoiceSpinner and
     * fifthPlayerSelectionLayout.
     */
    @NonNull
    public final Spinner fifthPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout fifthPlayerSelectionLayout;

    @NonNull
    public final Spinner firstPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout firstPlayerSelectionLayout;

    @NonNull
    public final Spinner forthPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout forthPlayerSelectionLayout;

    /**
     * Search image views are bound for slots 2 through 6 only; slot 1 has no ivSearchPlayer field
     * in this class, and the tvPlayerName fields cover the same 2 to 6 range.
     */
    @NonNull
    public final ImageView ivSearchPlayer2;

    @NonNull
    public final ImageView ivSearchPlayer3;

    @NonNull
    public final ImageView ivSearchPlayer4;

    @NonNull
    public final ImageView ivSearchPlayer5;

    @NonNull
    public final ImageView ivSearchPlayer6;

    /**
     * A LinearLayout distinct from courseDistance above; both names contain Distance, but they are
     * separate views of different types found under different ids.
     */
    @NonNull
    public final LinearLayout layoutDistance;

    @NonNull
    public final LinearLayout layoutPolicies;

    /**
     * A child LinearLayout found under linear_layout; the root LinearLayout is a different object
     * and is reached only through getRoot.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView loc;

    /**
     * Radio buttons are bound as flat fields even though three RadioGroup fields are bound too;
     * bind finds each button by its own id under the root, so the binding does not record which
     * group a button sits in. Alphabetical ordering puts rb18button before rb1Cart because the
     * character 8 sorts before C.
     */
    @NonNull
    public final RadioButton rb0Carts;

    @NonNull
    public final RadioButton rb18button;

    @NonNull
    public final RadioButton rb1Cart;

    @NonNull
    public final RadioButton rb1Player;

    @NonNull
    public final RadioButton rb2Carts;

    @NonNull
    public final RadioButton rb2Players;

    @NonNull
    public final RadioButton rb3Carts;

    @NonNull
    public final RadioButton rb3Players;

    @NonNull
    public final RadioButton rb4Carts;

    @NonNull
    public final RadioButton rb4Players;

    @NonNull
    public final RadioButton rb5Carts;

    @NonNull
    public final RadioButton rb5Players;

    @NonNull
    public final RadioButton rb6Players;

    @NonNull
    public final RadioButton rb9button;

    /**
     * Six RelativeLayout rows share the suffixes 1 to 6 with the note inputs and textPlayer
     * fields, and are bound from rel_top_player1 through rel_top_player6.
     */
    @NonNull
    public final RelativeLayout relTopPlayer1;

    @NonNull
    public final RelativeLayout relTopPlayer2;

    @NonNull
    public final RelativeLayout relTopPlayer3;

    @NonNull
    public final RelativeLayout relTopPlayer4;

    @NonNull
    public final RelativeLayout relTopPlayer5;

    @NonNull
    public final RelativeLayout relTopPlayer6;

    /**
     * RadioGroup fields give access to group-level calls such as getCheckedRadioButtonId, which
     * the individual rb button fields do not offer.
     */
    @NonNull
    public final RadioGroup rgCart;

    @NonNull
    public final RadioGroup rgGolfers;

    @NonNull
    public final RadioGroup rgHolesGroup;

    /**
     * The second, sixth and third spinner and layout pairs sit here, apart from the first, fifth
     * and forth pairs, only because of alphabetical field order; six pairs are bound in total.
     */
    @NonNull
    public final Spinner secondPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout secondPlayerSelectionLayout;

    @NonNull
    public final Spinner sixthPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout sixthPlayerSelectionLayout;

    @NonNull
    public final TextView textPlayer1;

    @NonNull
    public final TextView textPlayer2;

    @NonNull
    public final TextView textPlayer3;

    @NonNull
    public final TextView textPlayer4;

    @NonNull
    public final TextView textPlayer5;

    @NonNull
    public final TextView textPlayer6;

    @NonNull
    public final Spinner thirdPlayerChoiceSpinner;

    @NonNull
    public final RelativeLayout thirdPlayerSelectionLayout;

    /**
     * Name text views run from player 2 to player 6; tvYou is a separate field bound from tv_you.
     */
    @NonNull
    public final TextView tvPlayer2Name;

    @NonNull
    public final TextView tvPlayer3Name;

    @NonNull
    public final TextView tvPlayer4Name;

    @NonNull
    public final TextView tvPlayer5Name;

    @NonNull
    public final TextView tvPlayer6Name;

    @NonNull
    public final TextView tvYou;

    @NonNull
    public final TextView txtAmPm;

    /**
     * Several fee views come in pairs of a txtAmt field and a plain txt field with the same
     * suffix, such as txtAmtCartTotal with txtCartTotal, txtAmtGreenFee with txtGreenFee,
     * txtAmtPayable with txtPayable and txtAmtTotal with txtTotal.
     */
    @NonNull
    public final TextView txtAmtCartTotal;

    @NonNull
    public final TextView txtAmtDueAtCourse;

    @NonNull
    public final TextView txtAmtDueOnline;

    @NonNull
    public final TextView txtAmtGreenFee;

    @NonNull
    public final TextView txtAmtPayable;

    @NonNull
    public final TextView txtAmtTaxFees;

    @NonNull
    public final TextView txtAmtTotal;

    @NonNull
    public final TextView txtCartTotal;

    @NonNull
    public final TextView txtCourseAddress;

    @NonNull
    public final TextView txtCourseName;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtDayOfWeek;

    @NonNull
    public final TextView txtGreenFee;

    @NonNull
    public final TextView txtPayable;

    /**
     * Typed as GolflerTextView rather than TextView, so the view declared under txt_search must be
     * of that class or bind fails on this field.
     */
    @NonNull
    public final GolflerTextView txtSearch;

    @NonNull
    public final TextView txtTaxDueAtCourse;

    @NonNull
    public final TextView txtTaxDueOnline;

    @NonNull
    public final TextView txtTaxOnlineFee;

    @NonNull
    public final TextView txtTerms;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTotal;

    /**
     * Private, so instances come only from bind, which passes each argument only after its null
     * check. The constructor copies references in without checking them, and its parameter order
     * must match the call in bind exactly: many parameters share a type, so a swapped pair would
     * compile and bind the wrong views.
     */
    private ActivitySlotDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull GolflerButton btnCourseDetails, @NonNull TextView courseDistance,
            @NonNull EditText edtNotesPlayer1, @NonNull EditText edtNotesPlayer2,
            @NonNull EditText edtNotesPlayer3, @NonNull EditText edtNotesPlayer4,
            @NonNull EditText edtNotesPlayer5, @NonNull EditText edtNotesPlayer6,
            @NonNull Spinner fifthPlayerChoiceSpinner,
            @NonNull RelativeLayout fifthPlayerSelectionLayout,
            @NonNull Spinner firstPlayerChoiceSpinner,
            @NonNull RelativeLayout firstPlayerSelectionLayout,
            @NonNull Spinner forthPlayerChoiceSpinner,
            @NonNull RelativeLayout forthPlayerSelectionLayout,
            @NonNull ImageView ivSearchPlayer2, @NonNull ImageView ivSearchPlayer3,
            @NonNull ImageView ivSearchPlayer4, @NonNull ImageView ivSearchPlayer5,
            @NonNull ImageView ivSearchPlayer6, @NonNull LinearLayout layoutDistance,
            @NonNull LinearLayout layoutPolicies, @NonNull LinearLayout linearLayout,
            @NonNull ImageView loc, @NonNull RadioButton rb0Carts,
            @NonNull RadioButton rb18button, @NonNull RadioButton rb1Cart,
            @NonNull RadioButton rb1Player, @NonNull RadioButton rb2Carts,
            @NonNull RadioButton rb2Players, @NonNull RadioButton rb3Carts,
            @NonNull RadioButton rb3Players, @NonNull RadioButton rb4Carts,
            @NonNull RadioButton rb4Players, @NonNull RadioButton rb5Carts,
            @NonNull RadioButton rb5Players, @NonNull RadioButton rb6Players,
            @NonNull RadioButton rb9button, @NonNull RelativeLayout relTopPlayer1,
            @NonNull RelativeLayout relTopPlayer2, @NonNull RelativeLayout relTopPlayer3,
            @NonNull RelativeLayout relTopPlayer4, @NonNull RelativeLayout relTopPlayer5,
            @NonNull RelativeLayout relTopPlayer6, @NonNull RadioGroup rgCart,
            @NonNull RadioGroup rgGolfers, @NonNull RadioGroup rgHolesGroup,
            @NonNull Spinner secondPlayerChoiceSpinner,
            @NonNull RelativeLayout secondPlayerSelectionLayout,
            @NonNull Spinner sixthPlayerChoiceSpinner,
            @NonNull RelativeLayout sixthPlayerSelectionLayout, @NonNull TextView textPlayer1,
            @NonNull TextView textPlayer2, @NonNull TextView textPlayer3,
            @NonNull TextView textPlayer4, @NonNull TextView textPlayer5,
            @NonNull TextView textPlayer6, @NonNull Spinner thirdPlayerChoiceSpinner,
            @NonNull RelativeLayout thirdPlayerSelectionLayout,
            @NonNull TextView tvPlayer2Name, @NonNull TextView tvPlayer3Name,
            @NonNull TextView tvPlayer4Name, @NonNull TextView tvPlayer5Name,
            @NonNull TextView tvPlayer6Name, @NonNull TextView tvYou, @NonNull TextView txtAmPm,
            @NonNull TextView txtAmtCartTotal, @NonNull TextView txtAmtDueAtCourse,
            @NonNull TextView txtAmtDueOnline, @NonNull TextView txtAmtGreenFee,
            @NonNull TextView txtAmtPayable, @NonNull TextView txtAmtTaxFees,
            @NonNull TextView txtAmtTotal, @NonNull TextView txtCartTotal,
            @NonNull TextView txtCourseAddress, @NonNull TextView txtCourseName,
            @NonNull TextView txtDate, @NonNull TextView txtDayOfWeek,
            @NonNull TextView txtGreenFee, @NonNull TextView txtPayable,
            @NonNull GolflerTextView txtSearch, @NonNull TextView txtTaxDueAtCourse,
            @NonNull TextView txtTaxDueOnline, @NonNull TextView txtTaxOnlineFee,
            @NonNull TextView txtTerms, @NonNull TextView txtTime, @NonNull TextView txtTotal) {
        // Stores references only; any change made through a field acts on the live view in the
        // hierarchy.
        this.rootView = rootView;
        this.btnCourseDetails = btnCourseDetails;
        this.courseDistance = courseDistance;
        this.edtNotesPlayer1 = edtNotesPlayer1;
        this.edtNotesPlayer2 = edtNotesPlayer2;
        this.edtNotesPlayer3 = edtNotesPlayer3;
        this.edtNotesPlayer4 = edtNotesPlayer4;
        this.edtNotesPlayer5 = edtNotesPlayer5;
        this.edtNotesPlayer6 = edtNotesPlayer6;
        this.fifthPlayerChoiceSpinner = fifthPlayerChoiceSpinner;
        this.fifthPlayerSelectionLayout = fifthPlayerSelectionLayout;
        this.firstPlayerChoiceSpinner = firstPlayerChoiceSpinner;
        this.firstPlayerSelectionLayout = firstPlayerSelectionLayout;
        this.forthPlayerChoiceSpinner = forthPlayerChoiceSpinner;
        this.forthPlayerSelectionLayout = forthPlayerSelectionLayout;
        this.ivSearchPlayer2 = ivSearchPlayer2;
        this.ivSearchPlayer3 = ivSearchPlayer3;
        this.ivSearchPlayer4 = ivSearchPlayer4;
        this.ivSearchPlayer5 = ivSearchPlayer5;
        this.ivSearchPlayer6 = ivSearchPlayer6;
        this.layoutDistance = layoutDistance;
        this.layoutPolicies = layoutPolicies;
        this.linearLayout = linearLayout;
        this.loc = loc;
        this.rb0Carts = rb0Carts;
        this.rb18button = rb18button;
        this.rb1Cart = rb1Cart;
        this.rb1Player = rb1Player;
        this.rb2Carts = rb2Carts;
        this.rb2Players = rb2Players;
        this.rb3Carts = rb3Carts;
        this.rb3Players = rb3Players;
        this.rb4Carts = rb4Carts;
        this.rb4Players = rb4Players;
        this.rb5Carts = rb5Carts;
        this.rb5Players = rb5Players;
        this.rb6Players = rb6Players;
        this.rb9button = rb9button;
        this.relTopPlayer1 = relTopPlayer1;
        this.relTopPlayer2 = relTopPlayer2;
        this.relTopPlayer3 = relTopPlayer3;
        this.relTopPlayer4 = relTopPlayer4;
        this.relTopPlayer5 = relTopPlayer5;
        this.relTopPlayer6 = relTopPlayer6;
        this.rgCart = rgCart;
        this.rgGolfers = rgGolfers;
        this.rgHolesGroup = rgHolesGroup;
        this.secondPlayerChoiceSpinner = secondPlayerChoiceSpinner;
        this.secondPlayerSelectionLayout = secondPlayerSelectionLayout;
        this.sixthPlayerChoiceSpinner = sixthPlayerChoiceSpinner;
        this.sixthPlayerSelectionLayout = sixthPlayerSelectionLayout;
        this.textPlayer1 = textPlayer1;
        this.textPlayer2 = textPlayer2;
        this.textPlayer3 = textPlayer3;
        this.textPlayer4 = textPlayer4;
        this.textPlayer5 = textPlayer5;
        this.textPlayer6 = textPlayer6;
        this.thirdPlayerChoiceSpinner = thirdPlayerChoiceSpinner;
        this.thirdPlayerSelectionLayout = thirdPlayerSelectionLayout;
        this.tvPlayer2Name = tvPlayer2Name;
        this.tvPlayer3Name = tvPlayer3Name;
        this.tvPlayer4Name = tvPlayer4Name;
        this.tvPlayer5Name = tvPlayer5Name;
        this.tvPlayer6Name = tvPlayer6Name;
        this.tvYou = tvYou;
        this.txtAmPm = txtAmPm;
        this.txtAmtCartTotal = txtAmtCartTotal;
        this.txtAmtDueAtCourse = txtAmtDueAtCourse;
        this.txtAmtDueOnline = txtAmtDueOnline;
        this.txtAmtGreenFee = txtAmtGreenFee;
        this.txtAmtPayable = txtAmtPayable;
        this.txtAmtTaxFees = txtAmtTaxFees;
        this.txtAmtTotal = txtAmtTotal;
        this.txtCartTotal = txtCartTotal;
        this.txtCourseAddress = txtCourseAddress;
        this.txtCourseName = txtCourseName;
        this.txtDate = txtDate;
        this.txtDayOfWeek = txtDayOfWeek;
        this.txtGreenFee = txtGreenFee;
        this.txtPayable = txtPayable;
        this.txtSearch = txtSearch;
        this.txtTaxDueAtCourse = txtTaxDueAtCourse;
        this.txtTaxDueOnline = txtTaxDueOnline;
        this.txtTaxOnlineFee = txtTaxOnlineFee;
        this.txtTerms = txtTerms;
        this.txtTime = txtTime;
        this.txtTotal = txtTotal;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, declared as LinearLayout, a
     * narrower return type than View that Java permits for an override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach; with a null parent the inflater applies none of the
     * root's layout_ attributes, since there is no parent to build layout params for.
     */
    @NonNull
    public static ActivitySlotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySlotDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but
        // attachToRoot is false so the returned view is the layout's own root and not the parent;
        // bind needs that root to cast it to LinearLayout, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_slot_details, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly; the one-argument inflate never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is absent the exception is thrown
        // while the root is already added to the parent.
        return bind(root);
    }

    /**
     * Accepts an existing tree, such as one inflated elsewhere. rootView must be the layout's root
     * LinearLayout and not a child of it, or the cast at construction throws ClassCastException
     * even when every id is found.
     */
    @NonNull
    public static ActivitySlotDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is declared outside the labeled block so the
        // error path after the block can still read the last id tried.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return at its end and
        // falling through to the throw. The String local also named missingId further down does
        // not clash with this label, because Java keeps labels and variables in separate
        // namespaces.
        missingId:
        {
            // Lookups run in the fixed order of the fields and the first null ends the search, so
            // later ids are never checked and an error names only the first absent view.
            // findChildViewById returns a generic type cast to the declared one, so a view of the
            // wrong class under a correct id throws ClassCastException here instead of taking the
            // missing-id path.
            id = R.id.btn_courseDetails;
            GolflerButton btnCourseDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnCourseDetails == null) {
                break missingId;
            }

            id = R.id.courseDistance;
            TextView courseDistance = ViewBindings.findChildViewById(rootView, id);
            if (courseDistance == null) {
                break missingId;
            }

            // Note field ids are in snake_case and map onto camel-case field names; renaming one
            // of these ids in the layout means changing both the id reference here and the field
            // it fills.
            id = R.id.edt_notes_player_1;
            EditText edtNotesPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer1 == null) {
                break missingId;
            }

            id = R.id.edt_notes_player_2;
            EditText edtNotesPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer2 == null) {
                break missingId;
            }

            id = R.id.edt_notes_player_3;
            EditText edtNotesPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer3 == null) {
                break missingId;
            }

            id = R.id.edt_notes_player_4;
            EditText edtNotesPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer4 == null) {
                break missingId;
            }

            id = R.id.edt_notes_player_5;
            EditText edtNotesPlayer5 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer5 == null) {
                break missingId;
            }

            id = R.id.edt_notes_player_6;
            EditText edtNotesPlayer6 = ViewBindings.findChildViewById(rootView, id);
            if (edtNotesPlayer6 == null) {
                break missingId;
            }

            // Spinner and layout lookups alternate in pairs, and their ids are spelled exactly
            // like the fields, in camel case, as with courseDistance, layoutDistance and the
            // textPlayer ids, unlike the snake_case ids used for most other views.
            id = R.id.fifthPlayerChoiceSpinner;
            Spinner fifthPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fifthPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.fifthPlayerSelectionLayout;
            RelativeLayout fifthPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthPlayerSelectionLayout == null) {
                break missingId;
            }

            id = R.id.firstPlayerChoiceSpinner;
            Spinner firstPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (firstPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.firstPlayerSelectionLayout;
            RelativeLayout firstPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstPlayerSelectionLayout == null) {
                break missingId;
            }

            id = R.id.forthPlayerChoiceSpinner;
            Spinner forthPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (forthPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.forthPlayerSelectionLayout;
            RelativeLayout forthPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (forthPlayerSelectionLayout == null) {
                break missingId;
            }

            id = R.id.iv_search_player_2;
            ImageView ivSearchPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlayer2 == null) {
                break missingId;
            }

            id = R.id.iv_search_player_3;
            ImageView ivSearchPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlayer3 == null) {
                break missingId;
            }

            id = R.id.iv_search_player_4;
            ImageView ivSearchPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlayer4 == null) {
                break missingId;
            }

            id = R.id.iv_search_player_5;
            ImageView ivSearchPlayer5 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlayer5 == null) {
                break missingId;
            }

            id = R.id.iv_search_player_6;
            ImageView ivSearchPlayer6 = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchPlayer6 == null) {
                break missingId;
            }

            id = R.id.layoutDistance;
            LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
            if (layoutDistance == null) {
                break missingId;
            }

            id = R.id.layout_policies;
            LinearLayout layoutPolicies = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicies == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.loc;
            ImageView loc = ViewBindings.findChildViewById(rootView, id);
            if (loc == null) {
                break missingId;
            }

            // Each radio button is looked up by its own id rather than through its RadioGroup, so
            // the lookup succeeds wherever the button sits beneath the root.
            id = R.id.rb_0Carts;
            RadioButton rb0Carts = ViewBindings.findChildViewById(rootView, id);
            if (rb0Carts == null) {
                break missingId;
            }

            id = R.id.rb_18button;
            RadioButton rb18button = ViewBindings.findChildViewById(rootView, id);
            if (rb18button == null) {
                break missingId;
            }

            id = R.id.rb_1Cart;
            RadioButton rb1Cart = ViewBindings.findChildViewById(rootView, id);
            if (rb1Cart == null) {
                break missingId;
            }

            id = R.id.rb_1Player;
            RadioButton rb1Player = ViewBindings.findChildViewById(rootView, id);
            if (rb1Player == null) {
                break missingId;
            }

            id = R.id.rb_2Carts;
            RadioButton rb2Carts = ViewBindings.findChildViewById(rootView, id);
            if (rb2Carts == null) {
                break missingId;
            }

            id = R.id.rb_2Players;
            RadioButton rb2Players = ViewBindings.findChildViewById(rootView, id);
            if (rb2Players == null) {
                break missingId;
            }

            id = R.id.rb_3Carts;
            RadioButton rb3Carts = ViewBindings.findChildViewById(rootView, id);
            if (rb3Carts == null) {
                break missingId;
            }

            id = R.id.rb_3Players;
            RadioButton rb3Players = ViewBindings.findChildViewById(rootView, id);
            if (rb3Players == null) {
                break missingId;
            }

            id = R.id.rb_4Carts;
            RadioButton rb4Carts = ViewBindings.findChildViewById(rootView, id);
            if (rb4Carts == null) {
                break missingId;
            }

            id = R.id.rb_4Players;
            RadioButton rb4Players = ViewBindings.findChildViewById(rootView, id);
            if (rb4Players == null) {
                break missingId;
            }

            id = R.id.rb_5Carts;
            RadioButton rb5Carts = ViewBindings.findChildViewById(rootView, id);
            if (rb5Carts == null) {
                break missingId;
            }

            id = R.id.rb_5Players;
            RadioButton rb5Players = ViewBindings.findChildViewById(rootView, id);
            if (rb5Players == null) {
                break missingId;
            }

            id = R.id.rb_6Players;
            RadioButton rb6Players = ViewBindings.findChildViewById(rootView, id);
            if (rb6Players == null) {
                break missingId;
            }

            id = R.id.rb_9button;
            RadioButton rb9button = ViewBindings.findChildViewById(rootView, id);
            if (rb9button == null) {
                break missingId;
            }

            id = R.id.rel_top_player1;
            RelativeLayout relTopPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer1 == null) {
                break missingId;
            }

            id = R.id.rel_top_player2;
            RelativeLayout relTopPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer2 == null) {
                break missingId;
            }

            id = R.id.rel_top_player3;
            RelativeLayout relTopPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer3 == null) {
                break missingId;
            }

            id = R.id.rel_top_player4;
            RelativeLayout relTopPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer4 == null) {
                break missingId;
            }

            id = R.id.rel_top_player5;
            RelativeLayout relTopPlayer5 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer5 == null) {
                break missingId;
            }

            id = R.id.rel_top_player6;
            RelativeLayout relTopPlayer6 = ViewBindings.findChildViewById(rootView, id);
            if (relTopPlayer6 == null) {
                break missingId;
            }

            // The three groups are looked up after all their buttons; both a button and its group
            // must be present, and either being absent stops the bind.
            id = R.id.rg_cart;
            RadioGroup rgCart = ViewBindings.findChildViewById(rootView, id);
            if (rgCart == null) {
                break missingId;
            }

            id = R.id.rg_golfers;
            RadioGroup rgGolfers = ViewBindings.findChildViewById(rootView, id);
            if (rgGolfers == null) {
                break missingId;
            }

            id = R.id.rg_holesGroup;
            RadioGroup rgHolesGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgHolesGroup == null) {
                break missingId;
            }

            id = R.id.secondPlayerChoiceSpinner;
            Spinner secondPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (secondPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.secondPlayerSelectionLayout;
            RelativeLayout secondPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondPlayerSelectionLayout == null) {
                break missingId;
            }

            id = R.id.sixthPlayerChoiceSpinner;
            Spinner sixthPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sixthPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.sixthPlayerSelectionLayout;
            RelativeLayout sixthPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthPlayerSelectionLayout == null) {
                break missingId;
            }

            id = R.id.textPlayer1;
            TextView textPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer1 == null) {
                break missingId;
            }

            id = R.id.textPlayer2;
            TextView textPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer2 == null) {
                break missingId;
            }

            id = R.id.textPlayer3;
            TextView textPlayer3 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer3 == null) {
                break missingId;
            }

            id = R.id.textPlayer4;
            TextView textPlayer4 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer4 == null) {
                break missingId;
            }

            id = R.id.textPlayer5;
            TextView textPlayer5 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer5 == null) {
                break missingId;
            }

            id = R.id.textPlayer6;
            TextView textPlayer6 = ViewBindings.findChildViewById(rootView, id);
            if (textPlayer6 == null) {
                break missingId;
            }

            id = R.id.thirdPlayerChoiceSpinner;
            Spinner thirdPlayerChoiceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (thirdPlayerChoiceSpinner == null) {
                break missingId;
            }

            id = R.id.thirdPlayerSelectionLayout;
            RelativeLayout thirdPlayerSelectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdPlayerSelectionLayout == null) {
                break missingId;
            }

            // Player name lookups start at 2, matching the ivSearchPlayer range; tv_you follows as
            // a separate lookup.
            id = R.id.tv_player2_name;
            TextView tvPlayer2Name = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer2Name == null) {
                break missingId;
            }

            id = R.id.tv_player3_name;
            TextView tvPlayer3Name = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer3Name == null) {
                break missingId;
            }

            id = R.id.tv_player4_name;
            TextView tvPlayer4Name = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer4Name == null) {
                break missingId;
            }

            id = R.id.tv_player5_name;
            TextView tvPlayer5Name = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer5Name == null) {
                break missingId;
            }

            id = R.id.tv_player6_name;
            TextView tvPlayer6Name = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer6Name == null) {
                break missingId;
            }

            id = R.id.tv_you;
            TextView tvYou = ViewBindings.findChildViewById(rootView, id);
            if (tvYou == null) {
                break missingId;
            }

            id = R.id.txt_am_pm;
            TextView txtAmPm = ViewBindings.findChildViewById(rootView, id);
            if (txtAmPm == null) {
                break missingId;
            }

            // Amount views for cart total, dues, green fee, payable, tax fees and total are looked
            // up one after another; any one absent stops the whole bind at that id.
            id = R.id.txt_amt_cartTotal;
            TextView txtAmtCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtCartTotal == null) {
                break missingId;
            }

            id = R.id.txt_amt_DueAtCourse;
            TextView txtAmtDueAtCourse = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtDueAtCourse == null) {
                break missingId;
            }

            id = R.id.txt_amt_DueOnline;
            TextView txtAmtDueOnline = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtDueOnline == null) {
                break missingId;
            }

            id = R.id.txt_amt_greenFee;
            TextView txtAmtGreenFee = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtGreenFee == null) {
                break missingId;
            }

            id = R.id.txt_amt_payable;
            TextView txtAmtPayable = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtPayable == null) {
                break missingId;
            }

            id = R.id.txt_amt_taxFees;
            TextView txtAmtTaxFees = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtTaxFees == null) {
                break missingId;
            }

            id = R.id.txt_amt_total;
            TextView txtAmtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtAmtTotal == null) {
                break missingId;
            }

            id = R.id.txt_cartTotal;
            TextView txtCartTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtCartTotal == null) {
                break missingId;
            }

            id = R.id.txt_courseAddress;
            TextView txtCourseAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseAddress == null) {
                break missingId;
            }

            id = R.id.txt_courseName;
            TextView txtCourseName = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseName == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_dayOfWeek;
            TextView txtDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (txtDayOfWeek == null) {
                break missingId;
            }

            id = R.id.txt_greenFee;
            TextView txtGreenFee = ViewBindings.findChildViewById(rootView, id);
            if (txtGreenFee == null) {
                break missingId;
            }

            id = R.id.txt_payable;
            TextView txtPayable = ViewBindings.findChildViewById(rootView, id);
            if (txtPayable == null) {
                break missingId;
            }

            // The GolflerTextView type check happens at this assignment; a plain TextView declared
            // under txt_search would throw ClassCastException here rather than reach the
            // missing-id message.
            id = R.id.txt_search;
            GolflerTextView txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            id = R.id.txt_taxDueAtCourse;
            TextView txtTaxDueAtCourse = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxDueAtCourse == null) {
                break missingId;
            }

            id = R.id.txt_taxDueOnline;
            TextView txtTaxDueOnline = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxDueOnline == null) {
                break missingId;
            }

            id = R.id.txt_taxOnlineFee;
            TextView txtTaxOnlineFee = ViewBindings.findChildViewById(rootView, id);
            if (txtTaxOnlineFee == null) {
                break missingId;
            }

            id = R.id.txt_terms;
            TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Last lookup. If only txt_total were absent, every earlier check would pass, id would
            // end holding the txt_total id, and the thrown message would carry that id's resource
            // name.
            id = R.id.txt_total;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast applies to the view
            // passed into bind, and the argument list mirrors the constructor's parameter order
            // one for one.
            return new ActivitySlotDetailsBinding((LinearLayout) rootView, btnCourseDetails,
                    courseDistance, edtNotesPlayer1, edtNotesPlayer2, edtNotesPlayer3,
                    edtNotesPlayer4, edtNotesPlayer5, edtNotesPlayer6, fifthPlayerChoiceSpinner,
                    fifthPlayerSelectionLayout, firstPlayerChoiceSpinner,
                    firstPlayerSelectionLayout, forthPlayerChoiceSpinner,
                    forthPlayerSelectionLayout, ivSearchPlayer2, ivSearchPlayer3, ivSearchPlayer4,
                    ivSearchPlayer5, ivSearchPlayer6, layoutDistance, layoutPolicies, linearLayout,
                    loc, rb0Carts, rb18button, rb1Cart, rb1Player, rb2Carts, rb2Players, rb3Carts,
                    rb3Players, rb4Carts, rb4Players, rb5Carts, rb5Players, rb6Players, rb9button,
                    relTopPlayer1, relTopPlayer2, relTopPlayer3, relTopPlayer4, relTopPlayer5,
                    relTopPlayer6, rgCart, rgGolfers, rgHolesGroup, secondPlayerChoiceSpinner,
                    secondPlayerSelectionLayout, sixthPlayerChoiceSpinner,
                    sixthPlayerSelectionLayout, textPlayer1, textPlayer2, textPlayer3, textPlayer4,
                    textPlayer5, textPlayer6, thirdPlayerChoiceSpinner, thirdPlayerSelectionLayout,
                    tvPlayer2Name, tvPlayer3Name, tvPlayer4Name, tvPlayer5Name, tvPlayer6Name,
                    tvYou, txtAmPm, txtAmtCartTotal, txtAmtDueAtCourse, txtAmtDueOnline,
                    txtAmtGreenFee, txtAmtPayable, txtAmtTaxFees, txtAmtTotal, txtCartTotal,
                    txtCourseAddress, txtCourseName, txtDate, txtDayOfWeek, txtGreenFee, txtPayable,
                    txtSearch, txtTaxDueAtCourse, txtTaxDueOnline, txtTaxOnlineFee, txtTerms,
                    txtTime, txtTotal);
        }
        // Turns the last id tried into its resource name, in the package:type/entry form that
        // Resources.getResourceName returns, so the message names the id instead of a bare
        // integer. This call itself throws Resources.NotFoundException if the root's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent required view is reported as a NullPointerException whose message is the fixed
        // prefix followed by that resource name; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
