/*
 * Holds typed references to the views of the activity_event_register layout. The layout is a
 * registration screen with ten player slots, each with name, email and fee-type inputs, plus event
 * header views, a register button and a nested toolbar binding. The class is abstract and extends
 * ViewDataBinding, so callers get an instance only through the static inflate or bind methods.
 * Those methods pass R.layout.activity_event_register to the data binding library and receive the
 * binding that the library maps to that layout. Each non-deprecated overload fills in
 * DataBindingUtil's default component and then calls the deprecated overload that takes the
 * component explicitly.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

/**
 * Every field is public and final and is assigned exactly once in the constructor, so a binding's
 * view references never change after it is built. Code that shows, hides or reads player slots
 * always works on these same view objects.
 */
public abstract class ActivityEventRegisterBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, not in slot order, so lrEightPlayer comes
   * before lrFirstPlayer and ninePlayerFeeType comes before secondPlayerFeeType. The constructor
   * takes its view arguments in this same order, so a new view must be inserted at the matching
   * position in both lists.
   */
  @NonNull
  public final LinearLayout allLrLayout;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView eightTxtPlayerDetails;

  @NonNull
  public final EditText eightTxtPlayerEmail;

  @NonNull
  public final EditText eightTxtPlayerFirstName;

  @NonNull
  public final EditText eightTxtPlayerLastName;

  @NonNull
  public final Spinner eighttPlayerFeeType;

  @NonNull
  public final Spinner fifthPlayerFeeType;

  @NonNull
  public final TextView fifthTxtPlayerDetails;

  @NonNull
  public final EditText fifthTxtPlayerEmail;

  @NonNull
  public final EditText fifthTxtPlayerFirstName;

  @NonNull
  public final EditText fifthTxtPlayerLastName;

  /**
   * The first slot's inputs are named without the Txt infix that slots three to ten use, and the
   * second slot has no details TextView. Code that walks the slots one through ten therefore
   * cannot build every name from one pattern and must treat those two slots separately.
   */
  @NonNull
  public final EditText firstPlayerEmail;

  @NonNull
  public final Spinner firstPlayerFeeType;

  @NonNull
  public final EditText firstPlayerFirstName;

  @NonNull
  public final EditText firstPlayerLastName;

  @NonNull
  public final TextView firstTxtPlayerDetails;

  @NonNull
  public final Spinner fourthPlayerFeeType;

  @NonNull
  public final TextView fourthTxtPlayerDetails;

  @NonNull
  public final EditText fourthTxtPlayerEmail;

  @NonNull
  public final EditText fourthTxtPlayerFirstName;

  @NonNull
  public final EditText fourthTxtPlayerLastName;

  @NonNull
  public final ImageView imgEvent;

  /**
   * These are the ten per-slot LinearLayouts, first to tenth, listed alphabetically. They are
   * distinct objects from the slot's EditText and Spinner fields, so changing a container's
   * visibility does not by itself clear or reset those inputs.
   */
  @NonNull
  public final LinearLayout lrEightPlayer;

  @NonNull
  public final LinearLayout lrFifthPlayer;

  @NonNull
  public final LinearLayout lrFirstPlayer;

  @NonNull
  public final LinearLayout lrFourthPlayer;

  @NonNull
  public final LinearLayout lrNinePlayer;

  @NonNull
  public final LinearLayout lrSecondPlayer;

  @NonNull
  public final LinearLayout lrSevenPlayer;

  @NonNull
  public final LinearLayout lrSixthPlayer;

  @NonNull
  public final LinearLayout lrTenthPlayer;

  @NonNull
  public final LinearLayout lrThirdPlayer;

  @NonNull
  public final Spinner ninePlayerFeeType;

  @NonNull
  public final TextView nineTxtPlayerDetails;

  @NonNull
  public final EditText nineTxtPlayerEmail;

  @NonNull
  public final EditText nineTxtPlayerFirstName;

  @NonNull
  public final EditText nineTxtPlayerLastName;

  @NonNull
  public final Spinner secondPlayerFeeType;

  @NonNull
  public final EditText secondTxtPlayerEmail;

  @NonNull
  public final EditText secondTxtPlayerFirstName;

  @NonNull
  public final EditText secondTxtPlayerLastName;

  @NonNull
  public final Spinner sevenPlayerFeeType;

  @NonNull
  public final TextView sevenTxtPlayerDetails;

  @NonNull
  public final EditText sevenTxtPlayerEmail;

  @NonNull
  public final EditText sevenTxtPlayerFirstName;

  @NonNull
  public final EditText sevenTxtPlayerLastName;

  @NonNull
  public final Spinner sixPlayerFeeType;

  @NonNull
  public final TextView sixthTxtPlayerDetails;

  @NonNull
  public final EditText sixthTxtPlayerEmail;

  @NonNull
  public final EditText sixthTxtPlayerFirstName;

  @NonNull
  public final EditText sixthTxtPlayerLastName;

  /**
   * The field is named plainly spinner, separately from the per-slot fee-type spinners and from
   * txtSpinner1Quantity. It must be referred to by exactly this name.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner tenthPlayerFeeType;

  @NonNull
  public final TextView tenthTxtPlayerDetails;

  @NonNull
  public final EditText tenthTxtPlayerEmail;

  @NonNull
  public final EditText tenthTxtPlayerFirstName;

  @NonNull
  public final EditText tenthTxtPlayerLastName;

  @NonNull
  public final Spinner thirdPlayerFeeType;

  @NonNull
  public final TextView thirdTxtPlayerDetails;

  @NonNull
  public final EditText thirdTxtPlayerEmail;

  @NonNull
  public final EditText thirdTxtPlayerFirstName;

  @NonNull
  public final EditText thirdTxtPlayerLastName;

  /**
   * The toolbar is held as a binding object, not as a View. Its own views are reached through the
   * fields of GolflerToolbarNormalBinding rather than through this class.
   */
  @NonNull
  public final GolflerToolbarNormalBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEventDescription;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtPlayerDetails;

  @NonNull
  public final TextView txtRegister;

  /**
   * Despite its txt prefix, this field is typed as a Spinner, not a TextView. Its value is
   * therefore read through the spinner's selection methods, not through getText.
   */
  @NonNull
  public final Spinner txtSpinner1Quantity;

  /**
   * Each view argument is stored in the field of the same name, so the parameter list must stay in
   * step with the field list. The first three arguments go to ViewDataBinding unchanged: the root
   * becomes what getRoot returns, and the local field count sets how many observable values the
   * base class can track for this binding.
   */
  protected ActivityEventRegisterBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout allLrLayout, @NonNull Button btnRegister,
      @NonNull TextView eightTxtPlayerDetails, @NonNull EditText eightTxtPlayerEmail,
      @NonNull EditText eightTxtPlayerFirstName, @NonNull EditText eightTxtPlayerLastName,
      @NonNull Spinner eighttPlayerFeeType, @NonNull Spinner fifthPlayerFeeType,
      @NonNull TextView fifthTxtPlayerDetails, @NonNull EditText fifthTxtPlayerEmail,
      @NonNull EditText fifthTxtPlayerFirstName, @NonNull EditText fifthTxtPlayerLastName,
      @NonNull EditText firstPlayerEmail, @NonNull Spinner firstPlayerFeeType,
      @NonNull EditText firstPlayerFirstName, @NonNull EditText firstPlayerLastName,
      @NonNull TextView firstTxtPlayerDetails, @NonNull Spinner fourthPlayerFeeType,
      @NonNull TextView fourthTxtPlayerDetails, @NonNull EditText fourthTxtPlayerEmail,
      @NonNull EditText fourthTxtPlayerFirstName, @NonNull EditText fourthTxtPlayerLastName,
      @NonNull ImageView imgEvent, @NonNull LinearLayout lrEightPlayer,
      @NonNull LinearLayout lrFifthPlayer, @NonNull LinearLayout lrFirstPlayer,
      @NonNull LinearLayout lrFourthPlayer, @NonNull LinearLayout lrNinePlayer,
      @NonNull LinearLayout lrSecondPlayer, @NonNull LinearLayout lrSevenPlayer,
      @NonNull LinearLayout lrSixthPlayer, @NonNull LinearLayout lrTenthPlayer,
      @NonNull LinearLayout lrThirdPlayer, @NonNull Spinner ninePlayerFeeType,
      @NonNull TextView nineTxtPlayerDetails, @NonNull EditText nineTxtPlayerEmail,
      @NonNull EditText nineTxtPlayerFirstName, @NonNull EditText nineTxtPlayerLastName,
      @NonNull Spinner secondPlayerFeeType, @NonNull EditText secondTxtPlayerEmail,
      @NonNull EditText secondTxtPlayerFirstName, @NonNull EditText secondTxtPlayerLastName,
      @NonNull Spinner sevenPlayerFeeType, @NonNull TextView sevenTxtPlayerDetails,
      @NonNull EditText sevenTxtPlayerEmail, @NonNull EditText sevenTxtPlayerFirstName,
      @NonNull EditText sevenTxtPlayerLastName, @NonNull Spinner sixPlayerFeeType,
      @NonNull TextView sixthTxtPlayerDetails, @NonNull EditText sixthTxtPlayerEmail,
      @NonNull EditText sixthTxtPlayerFirstName, @NonNull EditText sixthTxtPlayerLastName,
      @NonNull Spinner spinner, @NonNull Spinner tenthPlayerFeeType,
      @NonNull TextView tenthTxtPlayerDetails, @NonNull EditText tenthTxtPlayerEmail,
      @NonNull EditText tenthTxtPlayerFirstName, @NonNull EditText tenthTxtPlayerLastName,
      @NonNull Spinner thirdPlayerFeeType, @NonNull TextView thirdTxtPlayerDetails,
      @NonNull EditText thirdTxtPlayerEmail, @NonNull EditText thirdTxtPlayerFirstName,
      @NonNull EditText thirdTxtPlayerLastName, @NonNull GolflerToolbarNormalBinding toolbar,
      @NonNull TextView txtDate, @NonNull TextView txtEventDescription,
      @NonNull TextView txtEventName, @NonNull TextView txtFee,
      @NonNull TextView txtPlayerDetails, @NonNull TextView txtRegister,
      @NonNull Spinner txtSpinner1Quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLrLayout = allLrLayout;
    this.btnRegister = btnRegister;
    this.eightTxtPlayerDetails = eightTxtPlayerDetails;
    this.eightTxtPlayerEmail = eightTxtPlayerEmail;
    this.eightTxtPlayerFirstName = eightTxtPlayerFirstName;
    this.eightTxtPlayerLastName = eightTxtPlayerLastName;
    this.eighttPlayerFeeType = eighttPlayerFeeType;
    this.fifthPlayerFeeType = fifthPlayerFeeType;
    this.fifthTxtPlayerDetails = fifthTxtPlayerDetails;
    this.fifthTxtPlayerEmail = fifthTxtPlayerEmail;
    this.fifthTxtPlayerFirstName = fifthTxtPlayerFirstName;
    this.fifthTxtPlayerLastName = fifthTxtPlayerLastName;
    this.firstPlayerEmail = firstPlayerEmail;
    this.firstPlayerFeeType = firstPlayerFeeType;
    this.firstPlayerFirstName = firstPlayerFirstName;
    this.firstPlayerLastName = firstPlayerLastName;
    this.firstTxtPlayerDetails = firstTxtPlayerDetails;
    this.fourthPlayerFeeType = fourthPlayerFeeType;
    this.fourthTxtPlayerDetails = fourthTxtPlayerDetails;
    this.fourthTxtPlayerEmail = fourthTxtPlayerEmail;
    this.fourthTxtPlayerFirstName = fourthTxtPlayerFirstName;
    this.fourthTxtPlayerLastName = fourthTxtPlayerLastName;
    this.imgEvent = imgEvent;
    this.lrEightPlayer = lrEightPlayer;
    this.lrFifthPlayer = lrFifthPlayer;
    this.lrFirstPlayer = lrFirstPlayer;
    this.lrFourthPlayer = lrFourthPlayer;
    this.lrNinePlayer = lrNinePlayer;
    this.lrSecondPlayer = lrSecondPlayer;
    this.lrSevenPlayer = lrSevenPlayer;
    this.lrSixthPlayer = lrSixthPlayer;
    this.lrTenthPlayer = lrTenthPlayer;
    this.lrThirdPlayer = lrThirdPlayer;
    this.ninePlayerFeeType = ninePlayerFeeType;
    this.nineTxtPlayerDetails = nineTxtPlayerDetails;
    this.nineTxtPlayerEmail = nineTxtPlayerEmail;
    this.nineTxtPlayerFirstName = nineTxtPlayerFirstName;
    this.nineTxtPlayerLastName = nineTxtPlayerLastName;
    this.secondPlayerFeeType = secondPlayerFeeType;
    this.secondTxtPlayerEmail = secondTxtPlayerEmail;
    this.secondTxtPlayerFirstName = secondTxtPlayerFirstName;
    this.secondTxtPlayerLastName = secondTxtPlayerLastName;
    this.sevenPlayerFeeType = sevenPlayerFeeType;
    this.sevenTxtPlayerDetails = sevenTxtPlayerDetails;
    this.sevenTxtPlayerEmail = sevenTxtPlayerEmail;
    this.sevenTxtPlayerFirstName = sevenTxtPlayerFirstName;
    this.sevenTxtPlayerLastName = sevenTxtPlayerLastName;
    this.sixPlayerFeeType = sixPlayerFeeType;
    this.sixthTxtPlayerDetails = sixthTxtPlayerDetails;
    this.sixthTxtPlayerEmail = sixthTxtPlayerEmail;
    this.sixthTxtPlayerFirstName = sixthTxtPlayerFirstName;
    this.sixthTxtPlayerLastName = sixthTxtPlayerLastName;
    this.spinner = spinner;
    this.tenthPlayerFeeType = tenthPlayerFeeType;
    this.tenthTxtPlayerDetails = tenthTxtPlayerDetails;
    this.tenthTxtPlayerEmail = tenthTxtPlayerEmail;
    this.tenthTxtPlayerFirstName = tenthTxtPlayerFirstName;
    this.tenthTxtPlayerLastName = tenthTxtPlayerLastName;
    this.thirdPlayerFeeType = thirdPlayerFeeType;
    this.thirdTxtPlayerDetails = thirdTxtPlayerDetails;
    this.thirdTxtPlayerEmail = thirdTxtPlayerEmail;
    this.thirdTxtPlayerFirstName = thirdTxtPlayerFirstName;
    this.thirdTxtPlayerLastName = thirdTxtPlayerLastName;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtEventDescription = txtEventDescription;
    this.txtEventName = txtEventName;
    this.txtFee = txtFee;
    this.txtPlayerDetails = txtPlayerDetails;
    this.txtRegister = txtRegister;
    this.txtSpinner1Quantity = txtSpinner1Quantity;
  }

  /**
   * Inflates the layout using the library's default component. With attachToRoot true, the
   * inflated tree is added to root. With attachToRoot false, root only supplies layout parameters
   * for the top view, and the caller adds the view later.
   */
  @NonNull
  public static ActivityEventRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or in the two-argument component form below.
   * inflateInternal inflates R.layout.activity_event_register through DataBindingUtil and returns
   * the binding for that layout, already typed as this class. The component argument may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityEventRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventRegisterBinding>inflateInternal(inflater, R.layout.activity_event_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The top view therefore gets no layout parameters
   * from its XML layout attributes until the caller adds it to a parent. Use the three-argument
   * form when the parent is already known.
   */
  @NonNull
  public static ActivityEventRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which is the same as the three-argument form
    // with no parent.
    return ViewDataBinding.<ActivityEventRegisterBinding>inflateInternal(inflater, R.layout.activity_event_register, null, false, component);
  }

  /**
   * Wraps views that were already inflated from activity_event_register instead of inflating new
   * ones. The view passed in must be the root of that layout, because the library chooses the
   * binding by the layout id given in the overload below.
   */
  @NonNull
  public static ActivityEventRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, and the cast narrows it to this type. This
    // works because the layout id passed is this class's own layout.
    return (ActivityEventRegisterBinding)bind(component, view, R.layout.activity_event_register);
  }
}
