/*
 * Wraps the inflated credit-card header row so callers reach its name label and outer layout as
 * typed fields instead of looking them up by id. Both inflate overloads end in bind, which checks
 * the one required child, and the root LinearLayout serves as both the binding root and the header
 * layout.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytaRo.R;

public final class ExpandableListItemHeaderCreditCardListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final LinearLayout headerLinearLayout;

  private ExpandableListItemHeaderCreditCardListingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditCardName, @NonNull LinearLayout headerLinearLayout) {
    this.rootView = rootView;
    this.creditCardName = creditCardName;
    this.headerLinearLayout = headerLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListItemHeaderCreditCardListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container, and attaching is off, so the null
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListItemHeaderCreditCardListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the add is
    // done explicitly below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.expandable_list_item_header_credit_card_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListItemHeaderCreditCardListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight to the error below while id still holds
    // the missing view's resource id.
    missingId: {
      id = R.id.creditCardName;
      TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      // The header layout is the root itself, so headerLinearLayout and getRoot() return the same
      // object; a root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout headerLinearLayout = (LinearLayout) rootView;

      return new ExpandableListItemHeaderCreditCardListingBinding((LinearLayout) rootView,
          creditCardName, headerLinearLayout);
    }
    // Reached only after a break; getResourceName turns the stored id into its name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
