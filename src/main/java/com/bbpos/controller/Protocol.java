/*
 * Defines the contract between the reader controller and the app: the Listener callbacks through
 * which results, prompts and device events reach the app, and the enums passed to them or taken as
 * request options. Data travels as enum constants, plain strings and Hashtables, and no behaviour
 * lives here. The only shared state is the static otaInProgress flag, which belongs to the class
 * rather than to any controller instance, so every class in the package reads and sets the same
 * value.
 */
package com.bbpos.controller;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** The reader API: the app's callback interface and the values the controller passes to it. */
public class Protocol {
    /** An OTA firmware update is running (the controller then tells BBDeviceOTAController of link failures). */
    static boolean otaInProgress = false;

    /**
     * Every method is abstract with no default body, so an implementation must override all 70 of
     * them. Adding a callback here therefore forces a change in every class that implements
     * Listener.
     */
    public interface Listener {
        void onAutoConfigCompleted(boolean isDefaultSettings, String autoConfigSettings);
        void onAutoConfigError(AutoConfigError autoConfigError);
        void onAutoConfigProgressUpdate(double percentage);
        void onBatchDataDetected();
        void onBatteryLow(BatteryLevel batteryStatus);
        void onDeviceHere(boolean isHere);
        void onDevicePlugged();
        void onDeviceReset();
        void onDeviceUnplugged();
        void onEnterStandbyMode();
        void onError(ErrorCode errorCode, String errorMessage);
        void onNoDeviceDetected();
        void onOnlineProcessDataDetected();
        void onPowerButtonPressed();
        void onPowerDown();
        void onRequestAdviceProcess(String resultTable);
        void onRequestCheckServerConnectivity();
        void onRequestClearDisplay();
        void onRequestDisplayText(DisplayMessage displayMessage);
        void onRequestFinalConfirm();
        void onRequestOnlineProcess(String tlv);
        void onRequestPinEntry();
        void onRequestReferProcess(String pan);
        void onRequestSelectApplication(ArrayList<String> appList);
        void onRequestSetAmount();
        void onRequestStartEmv();
        void onRequestTerminalTime();
        void onRequestVerifyId(String tlv);
        void onReturnApduResult(boolean isSuccess, String apdu, int apduLength);
        void onReturnApduResultWithPkcs7Padding(boolean isSuccess, String apdu);
        void onReturnBatchData(String tlv);
        void onReturnCAPKDetail(CaPublicKey capk);
        void onReturnCAPKList(List<CaPublicKey> capkList);
        void onReturnCAPKLocation(String location);
        void onReturnCancelCheckCardResult(boolean isSuccess);
        /**
         * decodeData is a java.util.Hashtable, so whoever fills it cannot store a null key or
         * value, because put throws NullPointerException. A missing field has to be left out
         * rather than mapped to null, and the same holds for every Hashtable argument in this
         * interface.
         */
        void onReturnCheckCardStatus(CardCheckResult cardStatus, Hashtable<String, String> decodeData);
        void onReturnDeviceInfo(Hashtable<String, String> deviceInfoTable);
        void onReturnEmvCardBalance(boolean isSuccess, String tlv);
        void onReturnEmvCardDataResult(boolean isSuccess, String tlv);
        void onReturnEmvCardNumber(boolean isSuccess, String cardNumber);
        void onReturnEmvLoadLog(String[] loadLogs);
        void onReturnEmvReport(String tlv);
        void onReturnEmvReportList(Hashtable<String, String> data);
        void onReturnEmvTransactionLog(String[] transactionLogs);
        void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> data);
        void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> data);
        void onReturnKsn(Hashtable<String, String> ksnTable);
        void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> data);
        /**
         * Values are typed Object, so the receiver must cast each one to the type the sender
         * stored, and a wrong cast fails only at run time. The same applies to the other
         * Hashtable<String, Object> callbacks.
         */
        void onReturnNfcDetectCardResult(NfcDetectCardResult nfcDetectCardResult, Hashtable<String, Object> data);
        void onReturnPowerOffIccResult(boolean isSuccess);
        void onReturnPowerOnIccResult(boolean isSuccess, String ksn, String atr, int atrLength);
        void onReturnReadAIDResult(Hashtable<String, Object> data);
        void onReturnReadTerminalSettingResult(Hashtable<String, Object> data);
        void onReturnReversalData(String tlv);
        void onReturnStartEmvResultWithKsn(StartEmvResult result, String ksn);
        void onReturnTerminalSettingValue(TerminalSettingStatus terminalSettingStatus, String value);
        void onReturnTransactionLog(String tlv);
        void onReturnTransactionResult(TransactionResult transResult, Hashtable<String, String> data);
        void onReturnUpdateAIDResult(Hashtable<String, TerminalSettingStatus> data);
        void onReturnUpdateCAPKResult(boolean isSuccess);
        void onReturnUpdateTerminalSettingResult(TerminalSettingStatus terminalSettingStatus);
        void onReturnVasResult(VasResult vasResult, Hashtable<String, Object> ht);
        /**
         * The table is keyed by Integer, so lookups need boxed Integer keys; a Long or String key
         * with the same number finds nothing, because Hashtable matches keys with equals.
         */
        void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> data);
        void onReturnViposExchangeApduResult(String apdu);
        void onReversalDataDetected();
        void onSessionError(SessionError sessionError, String errorMessage);
        void onSessionInitialized();
        void onUsbConnected();
        void onUsbDisconnected();
        void onWaitingForCard(CheckCardMode checkCardMode);
    }

    public enum ConnectionMode { NONE, AUDIO }
    /**
     * ordinal() and the order of values() follow declaration order, so inserting a constant shifts
     * the ordinals of every constant after it. That matters to any code that stores or compares
     * ordinals rather than names.
     */
    public enum ErrorCode { CASHBACK_NOT_SUPPORTED, CMD_NOT_AVAILABLE, COMM_ERROR, COMM_LINK_UNINITIALIZED, CRC_ERROR, DEVICE_BUSY, FAIL_TO_START_AUDIO, HARDWARE_NOT_SUPPORTED, INPUT_INVALID, INPUT_INVALID_FORMAT, INPUT_OUT_OF_RANGE, INVALID_FUNCTION_IN_CURRENT_MODE, PCI_ERROR, TAMPER, TIMEOUT, UNKNOWN, USB_DEVICE_NOT_FOUND, USB_DEVICE_PERMISSION_DENIED, USB_NOT_SUPPORTED, VOLUME_WARNING_NOT_ACCEPTED }
    public enum TransactionType { GOODS, SERVICES, CASHBACK, INQUIRY, TRANSFER, PAYMENT, REFUND }
    /**
     * Combined modes are separate constants rather than bit flags. A combination that is not
     * listed cannot be expressed, and a switch must handle each combined value on its own.
     */
    public enum CheckCardMode { SWIPE, INSERT, TAP, SWIPE_OR_INSERT, SWIPE_OR_TAP, INSERT_OR_TAP, SWIPE_OR_INSERT_OR_TAP, MANUAL_PAN_ENTRY, QR_CODE }
    public enum EmvOption { START, START_WITH_FORCE_ONLINE }
    public enum BatteryLevel { LOW, CRITICALLY_LOW }
    public enum AutoConfigError { INTERRUPTED, PHONE_NOT_SUPPORTED }
    /**
     * A switch over these constants without a default branch silently ignores any constant it does
     * not list.
     */
    public enum DisplayMessage { AMOUNT, AMOUNT_OK_OR_NOT, APPLICATION_EXPIRED, APPROVED, APPROVED_PLEASE_SIGN, AUTHORISING, CALL_YOUR_BANK, CANCEL_OR_ENTER, CAPK_LOADING_FAILED, CARD_ERROR, CARD_INSERTED, CARD_REMOVED, DECLINED, ENTER_AMOUNT, ENTER_PIN, FINAL_CONFIRM, INCORRECT_PIN, INSERT_CARD, INSERT_OR_SWIPE_CARD, INSERT_OR_TAP_CARD, INSERT_SWIPE_OR_TRY_ANOTHER_CARD, LAST_PIN_TRY, MULTIPLE_CARDS_DETECTED, NOT_ACCEPTED, NOT_ICC_CARD, NO_EMV_APPS, ONLINE_REQUIRED, PIN_OK, PIN_TRY_LIMIT_EXCEEDED, PLEASE_WAIT, PRESENT_ONLY_ONE_CARD, PROCESSING, PROCESSING_ERROR, REFER_TO_YOUR_PAYMENT_DEVICE, REMOVE_CARD, SELECT_ACCOUNT, SHOW_THANK_YOU, TAP_CARD_AGAIN, TIMEOUT, TRANSACTION_TERMINATED, TRY_AGAIN, TRY_ANOTHER_INTERFACE, USE_CHIP_READER, USE_MAG_STRIPE, WELCOME }
    public enum CardCheckResult { NONE, INSERTED_CARD, NOT_ICC, BAD_SWIPE, MCR, MAG_HEAD_FAIL, NO_RESPONSE, TRACK2_ONLY, NFC_TRACK2, USE_ICC_CARD, TAP_CARD_DETECTED, MANUAL_PAN_ENTRY }
    /**
     * Cancellation and timeout appear both together (CANCELED_OR_TIMEOUT) and apart (CANCELED,
     * TIMEOUT), so code that reacts to either case must test all three.
     */
    public enum TransactionResult { APPROVED, TERMINATED, DECLINED, CANCELED_OR_TIMEOUT, CAPK_FAIL, NOT_ICC, CARD_BLOCKED, DEVICE_ERROR, CARD_NOT_SUPPORTED, MISSING_MANDATORY_DATA, NO_EMV_APPS, INVALID_ICC_DATA, CONDITION_NOT_SATISFIED, APPLICATION_BLOCKED, ICC_CARD_REMOVED, CANCELED, TIMEOUT }
    public enum StartEmvResult { SUCCESS, FAIL }
    /**
     * Constant names are part of the API exactly as written, because Enum.valueOf and name() match
     * them character for character. Renaming one breaks any code that converts these values to or
     * from strings.
     */
    public enum TerminalSettingStatus { SUCCESS, TAG_NOT_FOUND, LENGTH_INCORRECT, TLV_INCORRECT, BOOTLOADER_NOT_SUPPORT, TAG_NOT_ALLOWED_TO_ACCESS, USER_DEFINED_DATA_NOT_ENALBLED, TAG_NOT_WRITTEN_CORRECTLY, INVALID_VALUE }
    public enum NfcDataExchangeStatus { SUCCESS, NO_RESPONSE, NOT_YET_POWER_ON }
    public enum NfcDetectCardResult { WAITING_FOR_CARD, CARD_DETECTED, WAITING_CARD_REMOVAL, CARD_REMOVED, TIMEOUT, CARD_NOT_SUPPORTED, MULTIPLE_CARD_DETECTED }
    public enum SessionError { FIRMWARE_NOT_SUPPORTED, INVALID_SESSION, INVALID_VENDOR_TOKEN, SESSION_NOT_INITIALIZED }
    public enum VasResult { SUCCESS, VAS_DATA_NOT_FOUND, VAS_DATA_NOT_ACTIVATED, USER_INTERVENTION_REQUIRED, INCORRECT_COMMAND_DATA, UNSUPPORTED_APP_VERSION, NON_VAS_CARD_DETECTED }
    public enum CipherMode { AES_CBC, AES_ECB, MAC_ANSI_X9_19, MAC_ANSI_X9_9, MAC_METHOD_1, MAC_METHOD_2, TDES_CBC, TDES_ECB }
    public enum KeyLoadMode { BOTH, BY_DEVICE_16_BYTES_RANDOM_NUMBER, BY_DEVICE_8_BYTES_RANDOM_NUMBER, BY_SERVER_16_BYTES_WORKING_KEY, BY_SERVER_8_BYTES_WORKING_KEY, STORED_IN_DEVICE_16_BYTES_KEY }
    public enum KeyUsage { TAK, TEK, TPK }
    public enum PaddingType { PKCS7, ZERO_PADDING }
    public enum ReadMode { READ_1ST, READ_NEXT }
    public enum CardType { VAS, DUAL, SINGLE, PAYMENT }
    public enum VasTerminalMode { }
    public enum NdefRecord { }
}
