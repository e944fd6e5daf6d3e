package com.cytaRo.ui.events;

import com.cytaRo.ui.screens.GolflerActivity;

/** Placeholder from helper "wallet" (AddNewCardScreen sets comingFromAddNewCard); helper "events" writes the screen and replaces this file. */
public class EventCardSelectionForPaymentActivity extends GolflerActivity {
    public static boolean comingFromAddNewCard;
}
