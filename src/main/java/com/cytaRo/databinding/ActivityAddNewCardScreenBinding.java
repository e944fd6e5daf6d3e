/*
 * Holds direct references to the views of the add-new-card screen layout, so callers can use them
 * without repeated findViewById lookups. The inflate overloads build the layout and hand its root
 * to bind. bind looks up each required child by id, then either constructs an instance holding the
 * root plus thirteen views or throws. Every field is assigned once in the private constructor,
 * which only bind calls, so an instance never changes after it is built.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;
import com.cytaRo.views.GolflerEditTextWithImage;

public final class ActivityAddNewCardScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so binding
   * a view tree whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button authorizeCharge;

  @NonNull
  public final GolflerEditTextWithImage cardName;

  @NonNull
  public final GolflerEditTextWithImage cardNumber;

  @NonNull
  public final GolflerEditTextWithImage cvv;

  @NonNull
  public final Spinner expirationMonth;

  @NonNull
  public final Spinner expirationMonth1;

  @NonNull
  public final Spinner expirationYear;

  @NonNull
  public final Spinner expirationYear1;

  @NonNull
  public final GolflerEditTextWithImage firstName;

  @NonNull
  public final GolflerEditTextWithImage lastName;

  @NonNull
  public final CheckBox saveForFutureUse;

  @NonNull
  public final ImageView scanCard;

  @NonNull
  public final GolflerEditTextWithImage zipCode;

  /**
   * Private so that instances only come from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityAddNewCardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button authorizeCharge, @NonNull GolflerEditTextWithImage cardName,
      @NonNull GolflerEditTextWithImage cardNumber, @NonNull GolflerEditTextWithImage cvv,
      @NonNull Spinner expirationMonth, @NonNull Spinner expirationMonth1,
      @NonNull Spinner expirationYear, @NonNull Spinner expirationYear1,
      @NonNull GolflerEditTextWithImage firstName, @NonNull GolflerEditTextWithImage lastName,
      @NonNull CheckBox saveForFutureUse, @NonNull ImageView scanCard,
      @NonNull GolflerEditTextWithImage zipCode) {
    this.rootView = rootView;
    this.authorizeCharge = authorizeCharge;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.expirationMonth = expirationMonth;
    this.expirationMonth1 = expirationMonth1;
    this.expirationYear = expirationYear;
    this.expirationYear1 = expirationYear1;
    this.firstName = firstName;
    this.lastName = lastName;
    this.saveForFutureUse = saveForFutureUse;
    this.scanCard = scanCard;
    this.zipCode = zipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets default layout params rather than ones
   * derived from a container.
   */
  @NonNull
  public static ActivityAddNewCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root rather than parent, while
    // parent still supplies layout params; attaching by hand below keeps that root for bind.
    View root = inflater.inflate(R.layout.activity_add_new_card_screen, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, then searches the children of rootView; the first
   * lookup that comes back null breaks out of the labeled block with id still naming it. Lookups
   * run in a fixed order, so when several views are missing only the first is reported. Example:
   * if only scan_card is absent, the twelve earlier checks pass and the exception names scan_card.
   */
  @NonNull
  public static ActivityAddNewCardScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authorizeCharge;
      Button authorizeCharge = ViewBindings.findChildViewById(rootView, id);
      if (authorizeCharge == null) {
        break missingId;
      }

      id = R.id.cardName;
      GolflerEditTextWithImage cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      GolflerEditTextWithImage cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cvv;
      GolflerEditTextWithImage cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expirationMonth;
      Spinner expirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonth == null) {
        break missingId;
      }

      id = R.id.expirationMonth1;
      Spinner expirationMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonth1 == null) {
        break missingId;
      }

      id = R.id.expirationYear;
      Spinner expirationYear = ViewBindings.findChildViewById(rootView, id);
      if (expirationYear == null) {
        break missingId;
      }

      id = R.id.expirationYear1;
      Spinner expirationYear1 = ViewBindings.findChildViewById(rootView, id);
      if (expirationYear1 == null) {
        break missingId;
      }

      id = R.id.firstName;
      GolflerEditTextWithImage firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      GolflerEditTextWithImage lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.saveForFutureUse;
      CheckBox saveForFutureUse = ViewBindings.findChildViewById(rootView, id);
      if (saveForFutureUse == null) {
        break missingId;
      }

      // The layout id is scan_card while the field is scanCard, so search the layout for the
      // snake-case name when tracing this view.
      id = R.id.scan_card;
      ImageView scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      id = R.id.zipCode;
      GolflerEditTextWithImage zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityAddNewCardScreenBinding((RelativeLayout) rootView, authorizeCharge,
          cardName, cardNumber, cvv, expirationMonth, expirationMonth1, expirationYear,
          expirationYear1, firstName, lastName, saveForFutureUse, scanCard, zipCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
