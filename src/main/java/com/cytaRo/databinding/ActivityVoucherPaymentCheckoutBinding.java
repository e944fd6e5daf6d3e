/*
 * Gives typed access to the views of the voucher payment checkout layout through final fields, so
 * callers avoid repeated id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * looks up each required id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it passes every view to the private constructor, which
 * only stores them. The root must be a RelativeLayout, and the toolbar section is exposed as a
 * nested binding rather than as a view.
 */
package com.cytaRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bolt.consumersdk.views.CCConsumerCreditCardNumberEditText;
import com.bolt.consumersdk.views.CCConsumerCvvEditText;
import com.bolt.consumersdk.views.CCConsumerExpirationDateEditText;
import com.cytaRo.R;
import com.cytaRo.views.GolflerEditText;
import com.cytaRo.views.GolflerTextView;

/**
 * Each field is set once in the constructor and points into the single hierarchy that bind was
 * given. Inflating the layout again requires a new binding.
 */
public final class ActivityVoucherPaymentCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView cardPaymentExpandIcon;

  @NonNull
  public final CheckBox chkMembershipCondition;

  @NonNull
  public final GolflerEditText edtCardNumber;

  @NonNull
  public final GolflerEditText edtCvv;

  @NonNull
  public final EditText edtMembershipId;

  @NonNull
  public final GolflerEditText edtName;

  @NonNull
  public final GolflerEditText edtNameCardConnect;

  /**
   * Holds a nested binding rather than a view. bind builds it from the included toolbar's root
   * view, so toolbar children are reached through this object's own fields.
   */
  @NonNull
  public final GolflerToolbarNormalBinding golflerToolbarNormal;

  @NonNull
  public final LinearLayout lnrBottom;

  @NonNull
  public final LinearLayout lnrCardConnect;

  @NonNull
  public final LinearLayout lnrCardFirstPay;

  @NonNull
  public final LinearLayout lnrInfo;

  @NonNull
  public final LinearLayout lnrPaymentDetails;

  @NonNull
  public final ImageView orderStatusItemExpandIcon;

  @NonNull
  public final RelativeLayout relCardConnect;

  @NonNull
  public final RelativeLayout relCardHeader;

  @NonNull
  public final RelativeLayout relCardPayment;

  /**
   * Typed as LinearLayout to match the lookup in bind, even though the name starts with rel like
   * the RelativeLayout fields around it.
   */
  @NonNull
  public final LinearLayout relMembershipId;

  @NonNull
  public final RelativeLayout relMembershipIdHeader;

  @NonNull
  public final NestedScrollView scrollableContainer;

  /**
   * textEditCreditCardCvv, textEditCreditCardExpirationDate and textEditCreditCardNumber are
   * card-entry views from the imported consumer SDK. They are separate from the GolflerEditText
   * fields edtCardNumber and edtCvv.
   */
  @NonNull
  public final CCConsumerCvvEditText textEditCreditCardCvv;

  @NonNull
  public final CCConsumerExpirationDateEditText textEditCreditCardExpirationDate;

  @NonNull
  public final CCConsumerCreditCardNumberEditText textEditCreditCardNumber;

  /**
   * tvMonth and tvYear are GolflerTextView rather than plain TextView. Code that needs that
   * subclass can use them without a cast.
   */
  @NonNull
  public final GolflerTextView tvMonth;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPendingAmount;

  @NonNull
  public final TextView tvTotalPaid;

  @NonNull
  public final GolflerTextView tvYear;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found. Many neighbouring parameters share a type (four GolflerEditText, several
   * LinearLayout and RelativeLayout). Swapping two of them in the call from bind would still
   * compile but would wire the wrong views.
   */
  private ActivityVoucherPaymentCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPay, @NonNull ImageView cardPaymentExpandIcon,
      @NonNull CheckBox chkMembershipCondition, @NonNull GolflerEditText edtCardNumber,
      @NonNull GolflerEditText edtCvv, @NonNull EditText edtMembershipId,
      @NonNull GolflerEditText edtName, @NonNull GolflerEditText edtNameCardConnect,
      @NonNull GolflerToolbarNormalBinding golflerToolbarNormal, @NonNull LinearLayout lnrBottom,
      @NonNull LinearLayout lnrCardConnect, @NonNull LinearLayout lnrCardFirstPay,
      @NonNull LinearLayout lnrInfo, @NonNull LinearLayout lnrPaymentDetails,
      @NonNull ImageView orderStatusItemExpandIcon, @NonNull RelativeLayout relCardConnect,
      @NonNull RelativeLayout relCardHeader, @NonNull RelativeLayout relCardPayment,
      @NonNull LinearLayout relMembershipId, @NonNull RelativeLayout relMembershipIdHeader,
      @NonNull NestedScrollView scrollableContainer,
      @NonNull CCConsumerCvvEditText textEditCreditCardCvv,
      @NonNull CCConsumerExpirationDateEditText textEditCreditCardExpirationDate,
      @NonNull CCConsumerCreditCardNumberEditText textEditCreditCardNumber,
      @NonNull GolflerTextView tvMonth, @NonNull TextView tvPayable,
      @NonNull TextView tvPendingAmount, @NonNull TextView tvTotalPaid,
      @NonNull GolflerTextView tvYear) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardPaymentExpandIcon = cardPaymentExpandIcon;
    this.chkMembershipCondition = chkMembershipCondition;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtMembershipId = edtMembershipId;
    this.edtName = edtName;
    this.edtNameCardConnect = edtNameCardConnect;
    this.golflerToolbarNormal = golflerToolbarNormal;
    this.lnrBottom = lnrBottom;
    this.lnrCardConnect = lnrCardConnect;
    this.lnrCardFirstPay = lnrCardFirstPay;
    this.lnrInfo = lnrInfo;
    this.lnrPaymentDetails = lnrPaymentDetails;
    this.orderStatusItemExpandIcon = orderStatusItemExpandIcon;
    this.relCardConnect = relCardConnect;
    this.relCardHeader = relCardHeader;
    this.relCardPayment = relCardPayment;
    this.relMembershipId = relMembershipId;
    this.relMembershipIdHeader = relMembershipIdHeader;
    this.scrollableContainer = scrollableContainer;
    this.textEditCreditCardCvv = textEditCreditCardCvv;
    this.textEditCreditCardExpirationDate = textEditCreditCardExpirationDate;
    this.textEditCreditCardNumber = textEditCreditCardNumber;
    this.tvMonth = tvMonth;
    this.tvPayable = tvPayable;
    this.tvPendingAmount = tvPendingAmount;
    this.tvTotalPaid = tvTotalPaid;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind. This is the view a caller adds to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityVoucherPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. LayoutInflater then ignores the root's layout_
    // attributes from the XML, and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root. With
    // true, LayoutInflater would return parent, and bind would search and cast the wrong view.
    // parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_voucher_payment_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView gives the same result either way, since bind only reads
    // the inflated subtree.
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherPaymentCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the failing id.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.card_payment_expand_icon;
      ImageView cardPaymentExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentExpandIcon == null) {
        break missingId;
      }

      id = R.id.chk_membership_condition;
      CheckBox chkMembershipCondition = ViewBindings.findChildViewById(rootView, id);
      if (chkMembershipCondition == null) {
        break missingId;
      }

      id = R.id.edt_card_number;
      GolflerEditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edt_cvv;
      GolflerEditText edtCvv = ViewBindings.findChildViewById(rootView, id);
      if (edtCvv == null) {
        break missingId;
      }

      id = R.id.edt_membership_id;
      EditText edtMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (edtMembershipId == null) {
        break missingId;
      }

      id = R.id.edt_name;
      GolflerEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_name_card_connect;
      GolflerEditText edtNameCardConnect = ViewBindings.findChildViewById(rootView, id);
      if (edtNameCardConnect == null) {
        break missingId;
      }

      id = R.id.golfler_toolbar_normal;
      // Found as a plain View because the binding is built from the included layout's root. Any
      // exception from the nested bind propagates before the remaining ids are checked.
      View golflerToolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (golflerToolbarNormal == null) {
        break missingId;
      }
      GolflerToolbarNormalBinding binding_golflerToolbarNormal = GolflerToolbarNormalBinding.bind(golflerToolbarNormal);

      id = R.id.lnr_bottom;
      LinearLayout lnrBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottom == null) {
        break missingId;
      }

      id = R.id.lnr_card_connect;
      LinearLayout lnrCardConnect = ViewBindings.findChildViewById(rootView, id);
      if (lnrCardConnect == null) {
        break missingId;
      }

      id = R.id.lnr_card_first_pay;
      LinearLayout lnrCardFirstPay = ViewBindings.findChildViewById(rootView, id);
      if (lnrCardFirstPay == null) {
        break missingId;
      }

      id = R.id.lnr_info;
      LinearLayout lnrInfo = ViewBindings.findChildViewById(rootView, id);
      if (lnrInfo == null) {
        break missingId;
      }

      id = R.id.lnr_payment_details;
      LinearLayout lnrPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrPaymentDetails == null) {
        break missingId;
      }

      id = R.id.order_status_item_expand_icon;
      ImageView orderStatusItemExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusItemExpandIcon == null) {
        break missingId;
      }

      id = R.id.rel_card_connect;
      RelativeLayout relCardConnect = ViewBindings.findChildViewById(rootView, id);
      if (relCardConnect == null) {
        break missingId;
      }

      id = R.id.rel_card_header;
      RelativeLayout relCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (relCardHeader == null) {
        break missingId;
      }

      id = R.id.rel_card_payment;
      RelativeLayout relCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (relCardPayment == null) {
        break missingId;
      }

      id = R.id.rel_membership_id;
      LinearLayout relMembershipId = ViewBindings.findChildViewById(rootView, id);
      if (relMembershipId == null) {
        break missingId;
      }

      id = R.id.rel_membership_id_header;
      RelativeLayout relMembershipIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (relMembershipIdHeader == null) {
        break missingId;
      }

      id = R.id.scrollable_container;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_cvv;
      CCConsumerCvvEditText textEditCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_expiration_date;
      CCConsumerExpirationDateEditText textEditCreditCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.text_edit_credit_card_number;
      CCConsumerCreditCardNumberEditText textEditCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEditCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_month;
      GolflerTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_payable;
      TextView tvPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tv_pending_amount;
      TextView tvPendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_paid;
      TextView tvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      id = R.id.tv_year;
      GolflerTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This is reached
      // only once every lookup has succeeded.
      return new ActivityVoucherPaymentCheckoutBinding((RelativeLayout) rootView, btnPay,
          cardPaymentExpandIcon, chkMembershipCondition, edtCardNumber, edtCvv, edtMembershipId,
          edtName, edtNameCardConnect, binding_golflerToolbarNormal, lnrBottom, lnrCardConnect,
          lnrCardFirstPay, lnrInfo, lnrPaymentDetails, orderStatusItemExpandIcon, relCardConnect,
          relCardHeader, relCardPayment, relMembershipId, relMembershipIdHeader, scrollableContainer,
          textEditCreditCardCvv, textEditCreditCardExpirationDate, textEditCreditCardNumber, tvMonth,
          tvPayable, tvPendingAmount, tvTotalPaid, tvYear);
    }
    // Example: if btn_pay through tv_pending_amount are all found but tv_total_paid is not, id
    // still holds R.id.tv_total_paid. The message then ends with that entry's full resource name
    // in package:id/entry form, tv_total_paid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
