package com.cytaRo.ui.teeBookings;

import com.cytaRo.ui.screens.GolflerActivity;

/** Placeholder from helper "wallet" (AddNewCardScreen sets comingFromAddNewCard); helper "tee" writes the screen and replaces this file. */
public class SlotCardSelectionForPaymentActivity extends GolflerActivity {
    public static boolean comingFromAddNewCard;
}
