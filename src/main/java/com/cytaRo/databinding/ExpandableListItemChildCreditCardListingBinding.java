/*
 * Binds the expandable_list_item_child_credit_card_listing layout, a LinearLayout root with a
 * TextView, an EditText and a Button that are all required. inflate detaches, optionally attaches
 * to the parent, then calls bind, which finds cardName, cvvNumber and deleteCard in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ExpandableListItemChildCreditCardListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final EditText cvvNumber;

  @NonNull
  public final Button deleteCard;

  private ExpandableListItemChildCreditCardListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardName, @NonNull EditText cvvNumber, @NonNull Button deleteCard) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cvvNumber = cvvNumber;
    this.deleteCard = deleteCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemChildCreditCardListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemChildCreditCardListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row's own root; attaching is done afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_list_item_child_credit_card_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemChildCreditCardListingBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block, so the code after it runs only on a missing view,
    // with id still set to that view's id.
    missingId: {
      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cvvNumber;
      EditText cvvNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvvNumber == null) {
        break missingId;
      }

      id = R.id.deleteCard;
      Button deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a LinearLayout for the cast.
      return new ExpandableListItemChildCreditCardListingBinding((LinearLayout) rootView, cardName,
          cvvNumber, deleteCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
