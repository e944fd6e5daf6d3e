// Stand-in for the BBPOS vendor SDK (com.bbpos.bbdevice): the delegate-side value types
// that DataConverter converts the reader API enums to and from. Not the vendor code.
package com.bbpos.bbdevice;

public class DeviceTypes {
    public enum DeviceCardType { DUAL, PAYMENT, SINGLE, VAS }
    public enum DeviceCheckCardMode { INSERT, INSERT_OR_TAP, MANUAL_PAN_ENTRY, QR_CODE, SWIPE, SWIPE_OR_INSERT, SWIPE_OR_INSERT_OR_TAP, SWIPE_OR_TAP, TAP }
    public enum DeviceCipherMode { AES_CBC, AES_ECB, MAC_ANSI_X9_19, MAC_ANSI_X9_9, MAC_METHOD_1, MAC_METHOD_2, TDES_CBC, TDES_ECB }
    public enum DeviceDetectionStatus { CARD_DETECTED, CARD_NOT_SUPPORTED, CARD_REMOVED, MULTIPLE_CARD_DETECTED, TIMEOUT, WAITING_CARD_REMOVAL, WAITING_FOR_CARD }
    public enum DeviceKeyLoadMode { BOTH, BY_DEVICE_16_BYTES_RANDOM_NUMBER, BY_DEVICE_8_BYTES_RANDOM_NUMBER, BY_SERVER_16_BYTES_WORKING_KEY, BY_SERVER_8_BYTES_WORKING_KEY, STORED_IN_DEVICE_16_BYTES_KEY }
    public enum DeviceKeyUsage { TAK, TEK, TPK }
    public enum DevicePaddingType { PKCS7, ZERO_PADDING }
    public enum DeviceReadMode { READ_1ST, READ_NEXT }
    public enum DeviceResultCode { BOOTLOADER_NOT_SUPPORTED, INVALID_LENGTH, INVALID_TLV_FORMAT, INVALID_VALUE, SUCCESS, TAG_NOT_ALLOWED_TO_ACCESS, TAG_NOT_FOUND, TAG_NOT_WRITTEN_CORRECTLY, USER_DEFINED_DATA_NOT_ENALBLED }
    public enum DeviceSessionError { SessionError_FirmwareNotSupported, SessionError_InvalidSession, SessionError_InvalidVendorToken, SessionError_SessionNotInitialized }
    public enum DeviceStartMode { START, START_WITH_FORCE_ONLINE }
    public enum DeviceTransactionType { CASHBACK, GOODS, INQUIRY, PAYMENT, REFUND, SERVICES, TRANSFER }
    public enum DeviceVasResult { INCORRECT_COMMAND_DATA, NON_VAS_CARD_DETECTED, SUCCESS, UNSUPPORTED_APP_VERSION, USER_INTERVENTION_REQUIRED, VAS_DATA_NOT_ACTIVATED, VAS_DATA_NOT_FOUND }
    public enum DeviceVasTerminalMode { }
    public enum DeviceNdefRecord { }
}
