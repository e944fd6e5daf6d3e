/*
 * Lets the user pay an order with a saved card plus its CVV, or with a Membership Id, and returns
 * the choice to the caller. onCreate binds the layout, hands the card list views to SavedCardList
 * and loads it. It shows the Membership Id field only while its checkbox is on, and opens the
 * add-card screen on request. onResume reloads the cards once when the static flag is set. confirm
 * checks the chosen mode's input and only then sets RESULT_OK and finishes.
 */
package com.cytaRo.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cytaRo.R;
import com.cytaRo.databinding.ActivityCardSelectionForOrderPaymentBinding;
import com.cytaRo.ui.accountInfo.AddNewCardScreen;
import com.cytaRo.ui.accountInfo.SavedCardList;
import com.cytaRo.ui.screens.GolflerActivity;


/**
 * Chooses how an order is paid: a saved wallet card (opened, with its CVV) or the Membership Id; a new card
 * is added through AddNewCardScreen. Answers the caller (PaymentCheckoutActivity) with RESULT_OK and
 * PaymentType "2" + CustomerWalletId + CVV, or PaymentType "0" + MembershipId.
 */
public class CardSelectionForOrderPaymentActivity extends GolflerActivity {
    /**
     * Public and static so it can be set from outside this instance. onResume clears it before
     * reloading, so the list reloads once per set.
     */
    public static boolean comingFromAddNewCard;

    private ActivityCardSelectionForOrderPaymentBinding binding;
    private SavedCardList cards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_selection_for_order_payment);
        // setContentView was given a layout id, so the binding is made from the content view's
        // first child instead of being inflated.
        binding = ActivityCardSelectionForOrderPaymentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        cards = new SavedCardList(this, binding.crediCardListing, binding.noCardFound, true);
        binding.useMemberShipId.setOnCheckedChangeListener((box, checked) -> binding.membershipIdLayout.setVisibility(checked ? View.VISIBLE : View.GONE));
        // Hidden at start, because the listener above reacts only to later changes of the box.
        binding.membershipIdLayout.setVisibility(View.GONE);
        binding.addAnotherCard.setOnClickListener(v -> startActivity(new Intent(this, AddNewCardScreen.class)));
        binding.confirmOrder.setOnClickListener(v -> confirm());
        cards.load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (comingFromAddNewCard) {
            comingFromAddNewCard = false;
            cards.load();
        }
    }

    private void confirm() {
        Intent result = new Intent();
        if (binding.useMemberShipId.isChecked()) {
            String membershipId = binding.membershipId.getText().toString().trim();
            if (membershipId.isEmpty()) {
                Toast.makeText(this, "Please enter your Membership Id.", Toast.LENGTH_SHORT).show();
                return;
            }
            result.putExtra("PaymentType", "0").putExtra("MembershipId", membershipId);
        } else if (cards.selected() == null) {
            Toast.makeText(this, "Please select a card.", Toast.LENGTH_SHORT).show();
            return;
        } else if (!cards.cvv().matches("\\d{3,4}")) {
            Toast.makeText(this, "Please enter the card's CVV.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The wallet id is sent as text, alongside the CVV that passed the check above.
            result.putExtra("PaymentType", "2").putExtra("CustomerWalletId", String.valueOf(cards.selected().getId())).putExtra("CVV", cards.cvv());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
