/*
 * Holds two fixed login type codes and mutable static fields that screens read and write between
 * each other. HAS_CHARGE_ACCOUNT is a boxed Boolean, so it stays null until set.
 */
package com.cytaRo.util;

/** App-wide flags shared between screens. */
public class GlobalConstants {
    public static final int TYPE_LOGIN_NORMAL = 1;
    public static final int TYPE_LOGIN_FACEBOOK = 2;

    public static boolean MESSAGE_VISIBILITY = false;
    public static boolean IS_CHAT_OPEN = false;
    public static boolean isComingFromCardPaymentScreen = false;
    public static boolean MANAGE_TEE_SUCCESS = false;
    public static Boolean HAS_CHARGE_ACCOUNT;
    public static int CARD_WALLET_COUNT = 0;
    public static String MEMBEREMAIL;
}
