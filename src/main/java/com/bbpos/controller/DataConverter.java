/*
 * Translates values between the controller's Protocol enums and CaPublicKey and the device layer's
 * DeviceTypes enums and DeviceCaPublicKey, and supplies the hex, TLV-tag, key-checking and loose
 * casting helpers around those conversions. Each member is static, and the only shared state is
 * tagCategoryMap, which is filled once when the class loads. The helpers build on each other:
 * isHexString tries hexStringToBytes, both key validators call isHexString, and computeCaKeyHash
 * decodes with hexStringToBytes before encoding the digest with toHexString. No method depends on
 * another having been called first.
 */
package com.bbpos.controller;

import com.bbpos.bbdevice.DeviceCaPublicKey;
import com.bbpos.bbdevice.DeviceTypes.DeviceCardType;
import com.bbpos.bbdevice.DeviceTypes.DeviceCheckCardMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceCipherMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceDetectionStatus;
import com.bbpos.bbdevice.DeviceTypes.DeviceKeyLoadMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceKeyUsage;
import com.bbpos.bbdevice.DeviceTypes.DevicePaddingType;
import com.bbpos.bbdevice.DeviceTypes.DeviceReadMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceResultCode;
import com.bbpos.bbdevice.DeviceTypes.DeviceSessionError;
import com.bbpos.bbdevice.DeviceTypes.DeviceStartMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceTransactionType;
import com.bbpos.bbdevice.DeviceTypes.DeviceVasResult;
import com.bbpos.controller.Protocol.CardType;
import com.bbpos.controller.Protocol.CheckCardMode;
import com.bbpos.controller.Protocol.CipherMode;
import com.bbpos.controller.Protocol.NfcDetectCardResult;
import com.bbpos.controller.Protocol.KeyLoadMode;
import com.bbpos.controller.Protocol.KeyUsage;
import com.bbpos.controller.Protocol.PaddingType;
import com.bbpos.controller.Protocol.ReadMode;
import com.bbpos.controller.Protocol.TerminalSettingStatus;
import com.bbpos.controller.Protocol.SessionError;
import com.bbpos.controller.Protocol.EmvOption;
import com.bbpos.controller.Protocol.TransactionType;
import com.bbpos.controller.Protocol.VasResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

class DataConverter {
    /**
     * Lookup from four-digit string keys to an integer category (0, 2 or 3 in the entries below);
     * get returns null for any key not listed. Hashtable rejects null keys and values and
     * synchronizes each call.
     */
    protected static final Hashtable<String, Integer> tagCategoryMap = new Hashtable<String, Integer>();
    static {
        // Entries are grouped by category value; a later put of an existing key would replace its
        // earlier value.
        tagCategoryMap.put("0108", 0);
        tagCategoryMap.put("0152", 0);
        tagCategoryMap.put("0174", 0);
        tagCategoryMap.put("0218", 0);
        tagCategoryMap.put("0262", 0);
        tagCategoryMap.put("0324", 0);
        tagCategoryMap.put("0352", 0);
        tagCategoryMap.put("0392", 0);
        tagCategoryMap.put("0410", 0);
        tagCategoryMap.put("0548", 0);
        tagCategoryMap.put("0600", 0);
        tagCategoryMap.put("0646", 0);
        tagCategoryMap.put("0704", 0);
        tagCategoryMap.put("0800", 0);
        tagCategoryMap.put("0940", 0);
        tagCategoryMap.put("0950", 0);
        tagCategoryMap.put("0952", 0);
        tagCategoryMap.put("0953", 0);
        tagCategoryMap.put("0974", 0);
        tagCategoryMap.put("0990", 0);

        tagCategoryMap.put("0008", 2);
        tagCategoryMap.put("0012", 2);
        tagCategoryMap.put("0032", 2);
        tagCategoryMap.put("0036", 2);
        tagCategoryMap.put("0044", 2);
        tagCategoryMap.put("0050", 2);
        tagCategoryMap.put("0051", 2);
        tagCategoryMap.put("0052", 2);
        tagCategoryMap.put("0060", 2);
        tagCategoryMap.put("0064", 2);
        tagCategoryMap.put("0068", 2);
        tagCategoryMap.put("0072", 2);
        tagCategoryMap.put("0084", 2);
        tagCategoryMap.put("0090", 2);
        tagCategoryMap.put("0096", 2);
        tagCategoryMap.put("0104", 2);
        tagCategoryMap.put("0116", 2);
        tagCategoryMap.put("0124", 2);
        tagCategoryMap.put("0132", 2);
        tagCategoryMap.put("0136", 2);
        tagCategoryMap.put("0144", 2);
        tagCategoryMap.put("0156", 2);
        tagCategoryMap.put("0170", 2);
        tagCategoryMap.put("0188", 2);
        tagCategoryMap.put("0191", 2);
        tagCategoryMap.put("0192", 2);
        tagCategoryMap.put("0203", 2);
        tagCategoryMap.put("0208", 2);
        tagCategoryMap.put("0214", 2);
        tagCategoryMap.put("0222", 2);
        tagCategoryMap.put("0230", 2);
        tagCategoryMap.put("0232", 2);
        tagCategoryMap.put("0238", 2);
        tagCategoryMap.put("0242", 2);
        tagCategoryMap.put("0270", 2);
        tagCategoryMap.put("0292", 2);
        tagCategoryMap.put("0320", 2);
        tagCategoryMap.put("0328", 2);
        tagCategoryMap.put("0332", 2);
        tagCategoryMap.put("0340", 2);
        tagCategoryMap.put("0344", 2);
        tagCategoryMap.put("0348", 2);
        tagCategoryMap.put("0356", 2);
        tagCategoryMap.put("0360", 2);
        tagCategoryMap.put("0364", 2);
        tagCategoryMap.put("0376", 2);
        tagCategoryMap.put("0388", 2);
        tagCategoryMap.put("0398", 2);
        tagCategoryMap.put("0404", 2);
        tagCategoryMap.put("0408", 2);
        tagCategoryMap.put("0417", 2);
        tagCategoryMap.put("0418", 2);
        tagCategoryMap.put("0422", 2);
        tagCategoryMap.put("0426", 2);
        tagCategoryMap.put("0428", 2);
        tagCategoryMap.put("0430", 2);
        tagCategoryMap.put("0440", 2);
        tagCategoryMap.put("0446", 2);
        tagCategoryMap.put("0454", 2);
        tagCategoryMap.put("0458", 2);
        tagCategoryMap.put("0462", 2);
        tagCategoryMap.put("0478", 2);
        tagCategoryMap.put("0480", 2);
        tagCategoryMap.put("0484", 2);
        tagCategoryMap.put("0496", 2);
        tagCategoryMap.put("0498", 2);
        tagCategoryMap.put("0504", 2);
        tagCategoryMap.put("0516", 2);
        tagCategoryMap.put("0524", 2);
        tagCategoryMap.put("0532", 2);
        tagCategoryMap.put("0533", 2);
        tagCategoryMap.put("0554", 2);
        tagCategoryMap.put("0558", 2);
        tagCategoryMap.put("0566", 2);
        tagCategoryMap.put("0578", 2);
        tagCategoryMap.put("0586", 2);
        tagCategoryMap.put("0590", 2);
        tagCategoryMap.put("0598", 2);
        tagCategoryMap.put("0604", 2);
        tagCategoryMap.put("0608", 2);
        tagCategoryMap.put("0634", 2);
        tagCategoryMap.put("0643", 2);
        tagCategoryMap.put("0654", 2);
        tagCategoryMap.put("0678", 2);
        tagCategoryMap.put("0682", 2);
        tagCategoryMap.put("0690", 2);
        tagCategoryMap.put("0694", 2);
        tagCategoryMap.put("0702", 2);
        tagCategoryMap.put("0706", 2);
        tagCategoryMap.put("0710", 2);
        tagCategoryMap.put("0728", 2);
        tagCategoryMap.put("0748", 2);
        tagCategoryMap.put("0752", 2);
        tagCategoryMap.put("0756", 2);
        tagCategoryMap.put("0760", 2);
        tagCategoryMap.put("0764", 2);
        tagCategoryMap.put("0776", 2);
        tagCategoryMap.put("0780", 2);
        tagCategoryMap.put("0784", 2);
        tagCategoryMap.put("0807", 2);
        tagCategoryMap.put("0818", 2);
        tagCategoryMap.put("0826", 2);
        tagCategoryMap.put("0834", 2);
        tagCategoryMap.put("0840", 2);
        tagCategoryMap.put("0858", 2);
        tagCategoryMap.put("0860", 2);
        tagCategoryMap.put("0882", 2);
        tagCategoryMap.put("0886", 2);
        tagCategoryMap.put("0901", 2);
        tagCategoryMap.put("0931", 2);
        tagCategoryMap.put("0932", 2);
        tagCategoryMap.put("0934", 2);
        tagCategoryMap.put("0936", 2);
        tagCategoryMap.put("0937", 2);
        tagCategoryMap.put("0938", 2);
        tagCategoryMap.put("0941", 2);
        tagCategoryMap.put("0943", 2);
        tagCategoryMap.put("0944", 2);
        tagCategoryMap.put("0946", 2);
        tagCategoryMap.put("0947", 2);
        tagCategoryMap.put("0948", 2);
        tagCategoryMap.put("0949", 2);
        tagCategoryMap.put("0951", 2);
        tagCategoryMap.put("0967", 2);
        tagCategoryMap.put("0968", 2);
        tagCategoryMap.put("0969", 2);
        tagCategoryMap.put("0970", 2);
        tagCategoryMap.put("0971", 2);
        tagCategoryMap.put("0972", 2);
        tagCategoryMap.put("0973", 2);
        tagCategoryMap.put("0975", 2);
        tagCategoryMap.put("0976", 2);
        tagCategoryMap.put("0977", 2);
        tagCategoryMap.put("0978", 2);
        tagCategoryMap.put("0979", 2);
        tagCategoryMap.put("0980", 2);
        tagCategoryMap.put("0981", 2);
        tagCategoryMap.put("0984", 2);
        tagCategoryMap.put("0985", 2);
        tagCategoryMap.put("0986", 2);
        tagCategoryMap.put("0997", 2);
        tagCategoryMap.put("0998", 2);

        tagCategoryMap.put("0933", 2);

        tagCategoryMap.put("0048", 3);
        tagCategoryMap.put("0368", 3);
        tagCategoryMap.put("0400", 3);
        tagCategoryMap.put("0414", 3);
        tagCategoryMap.put("0434", 3);
        tagCategoryMap.put("0512", 3);
        tagCategoryMap.put("0788", 3);

    }

    /**
     * Upper-case digit characters in value order, so hexDigits[n] is the digit for n from 0 to 15;
     * toHexByte and toHexString build their digits through Integer.toString and emit lower case
     * instead.
     */
    protected final static char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * Decodes two hex characters per byte, high nibble first; an empty string gives an empty array
     * and null throws NullPointerException. Odd-length input fails at the last character, with
     * StringIndexOutOfBoundsException if that character is a hex digit or IllegalArgumentException
     * if not, which is why isHexString rejects odd lengths first.
     */
    protected static byte[] hexStringToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        // Steps by two so that i always points at the high-nibble character of the byte being
        // built and i / 2 is its index in data.
        for (int i = 0; i < len; i += 2) {
            // Character.digit returns -1 for a non-hex character; it accepts both cases of A to F,
            // and also any other character that Character.digit treats as a digit below 16. The ||
            // stops at the first bad character, so a bad high nibble is reported without reading i
            // + 1.
            if (Character.digit(s.charAt(i), 16) == -1 || Character.digit(s.charAt(i + 1), 16) == -1) {
                throw new IllegalArgumentException();
            }
            // Example: "4F" gives (4 << 4) + 15 = 79 = 0x4F; "FF" gives 255, which the byte cast
            // stores as -1.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * True only for non-empty, even-length text that hexStringToBytes accepts in full, e.g. "0a1F"
     * is true while "", "0A1" and "zz" are false; null is false without an exception.
     */
    protected static boolean isHexString(String s) {
        // Length checks come first because hexStringToBytes would throw
        // StringIndexOutOfBoundsException on odd length and would accept "" as a valid empty
        // array.
        if (s == null || s.length() == 0 || s.length() % 2 != 0) {
            return false;
        }

        // The decoded bytes are discarded; any exception from decoding simply means the string is
        // not hex.
        try {
            hexStringToBytes(s);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Maps each TransactionType constant to the DeviceTransactionType constant of the same name;
     * null gives null, and a constant with no case here would also give null.
     */
    protected static DeviceTransactionType toDeviceTransactionType(TransactionType transactionType) {
        if (transactionType == null) {
            return null;
        }

        DeviceTransactionType resultCode = null;
        switch (transactionType) {
            case CASHBACK:
                resultCode = DeviceTransactionType.CASHBACK;
                break;
            case GOODS:
                resultCode = DeviceTransactionType.GOODS;
                break;
            case INQUIRY:
                resultCode = DeviceTransactionType.INQUIRY;
                break;
            case PAYMENT:
                resultCode = DeviceTransactionType.PAYMENT;
                break;
            case REFUND:
                resultCode = DeviceTransactionType.REFUND;
                break;
            case SERVICES:
                resultCode = DeviceTransactionType.SERVICES;
                break;
            case TRANSFER:
                resultCode = DeviceTransactionType.TRANSFER;
                break;
        }
        return resultCode;
    }

    /**
     * Device-to-API direction of the entry-mode mapping, inverse of toDeviceEntryMode; each listed
     * constant keeps its name, null gives null, and an unlisted one gives null.
     */
    protected static CheckCardMode toApiEntryMode(DeviceCheckCardMode entryMode) {
        if (entryMode == null) {
            return null;
        }

        CheckCardMode resultCode = null;
        switch (entryMode) {
            case INSERT:
                resultCode = CheckCardMode.INSERT;
                break;
            case INSERT_OR_TAP:
                resultCode = CheckCardMode.INSERT_OR_TAP;
                break;
            case SWIPE:
                resultCode = CheckCardMode.SWIPE;
                break;
            case SWIPE_OR_INSERT:
                resultCode = CheckCardMode.SWIPE_OR_INSERT;
                break;
            case SWIPE_OR_INSERT_OR_TAP:
                resultCode = CheckCardMode.SWIPE_OR_INSERT_OR_TAP;
                break;
            case SWIPE_OR_TAP:
                resultCode = CheckCardMode.SWIPE_OR_TAP;
                break;
            case TAP:
                resultCode = CheckCardMode.TAP;
                break;
            case MANUAL_PAN_ENTRY:
                resultCode = CheckCardMode.MANUAL_PAN_ENTRY;
                break;
            case QR_CODE:
                resultCode = CheckCardMode.QR_CODE;
                break;
        }
        return resultCode;
    }

    /**
     * API-to-device direction of the entry-mode mapping; the same nine names are handled as in
     * toApiEntryMode, so a mode added to one switch must be added to both to survive a round trip.
     */
    protected static DeviceCheckCardMode toDeviceEntryMode(CheckCardMode entryMode) {
        if (entryMode == null) {
            return null;
        }

        DeviceCheckCardMode resultCode = null;
        switch (entryMode) {
            case INSERT:
                resultCode = DeviceCheckCardMode.INSERT;
                break;
            case INSERT_OR_TAP:
                resultCode = DeviceCheckCardMode.INSERT_OR_TAP;
                break;
            case SWIPE:
                resultCode = DeviceCheckCardMode.SWIPE;
                break;
            case SWIPE_OR_INSERT:
                resultCode = DeviceCheckCardMode.SWIPE_OR_INSERT;
                break;
            case SWIPE_OR_INSERT_OR_TAP:
                resultCode = DeviceCheckCardMode.SWIPE_OR_INSERT_OR_TAP;
                break;
            case SWIPE_OR_TAP:
                resultCode = DeviceCheckCardMode.SWIPE_OR_TAP;
                break;
            case TAP:
                resultCode = DeviceCheckCardMode.TAP;
                break;
            case MANUAL_PAN_ENTRY:
                resultCode = DeviceCheckCardMode.MANUAL_PAN_ENTRY;
                break;
            case QR_CODE:
                resultCode = DeviceCheckCardMode.QR_CODE;
                break;
        }
        return resultCode;
    }

    /**
     * Turns an EmvOption into the device start mode of the same name; null or an unlisted option
     * gives null.
     */
    protected static DeviceStartMode toDeviceStartMode(EmvOption startMode) {
        if (startMode == null) {
            return null;
        }

        DeviceStartMode resultCode = null;
        switch (startMode) {
            case START:
                resultCode = DeviceStartMode.START;
                break;
            case START_WITH_FORCE_ONLINE:
                resultCode = DeviceStartMode.START_WITH_FORCE_ONLINE;
                break;
        }
        return resultCode;
    }

    /**
     * Field-by-field copy into a new DeviceCaPublicKey; the seven field values are assigned by
     * reference, so both objects share the same values. Null gives null.
     */
    protected static DeviceCaPublicKey toDeviceCaPublicKey(CaPublicKey publicKey) {
        if (publicKey == null) {
            return null;
        }

        DeviceCaPublicKey resultCode = new DeviceCaPublicKey();
        resultCode.checksum = publicKey.checksum;
        resultCode.exponent = publicKey.exponent;
        resultCode.index = publicKey.index;
        resultCode.location = publicKey.location;
        resultCode.modulus = publicKey.modulus;
        resultCode.rid = publicKey.rid;
        resultCode.size = publicKey.size;

        return resultCode;
    }

    /**
     * Reverse of toDeviceCaPublicKey, copying the same seven fields into a new CaPublicKey; null
     * gives null.
     */
    protected static CaPublicKey toCaPublicKey(DeviceCaPublicKey publicKey) {
        if (publicKey == null) {
            return null;
        }

        CaPublicKey resultCode = new CaPublicKey();
        resultCode.checksum = publicKey.checksum;
        resultCode.exponent = publicKey.exponent;
        resultCode.index = publicKey.index;
        resultCode.location = publicKey.location;
        resultCode.modulus = publicKey.modulus;
        resultCode.rid = publicKey.rid;
        resultCode.size = publicKey.size;

        return resultCode;
    }

    /**
     * Same-name mapping of the six key load modes; null or an unlisted mode gives null.
     */
    protected static DeviceKeyLoadMode toDeviceKeyLoadMode(KeyLoadMode keyLoadMode) {
        if (keyLoadMode == null) {
            return null;
        }

        DeviceKeyLoadMode resultCode = null;
        switch (keyLoadMode) {
            case BOTH:
                resultCode = DeviceKeyLoadMode.BOTH;
                break;
            case BY_DEVICE_16_BYTES_RANDOM_NUMBER:
                resultCode = DeviceKeyLoadMode.BY_DEVICE_16_BYTES_RANDOM_NUMBER;
                break;
            case BY_DEVICE_8_BYTES_RANDOM_NUMBER:
                resultCode = DeviceKeyLoadMode.BY_DEVICE_8_BYTES_RANDOM_NUMBER;
                break;
            case BY_SERVER_16_BYTES_WORKING_KEY:
                resultCode = DeviceKeyLoadMode.BY_SERVER_16_BYTES_WORKING_KEY;
                break;
            case BY_SERVER_8_BYTES_WORKING_KEY:
                resultCode = DeviceKeyLoadMode.BY_SERVER_8_BYTES_WORKING_KEY;
                break;
            case STORED_IN_DEVICE_16_BYTES_KEY:
                resultCode = DeviceKeyLoadMode.STORED_IN_DEVICE_16_BYTES_KEY;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of TAK, TEK and TPK; any other value, like null, gives null.
     */
    protected static DeviceKeyUsage toDeviceKeyUsage(KeyUsage keyUsage) {
        if (keyUsage == null) {
            return null;
        }

        DeviceKeyUsage resultCode = null;
        switch (keyUsage) {
            case TAK:
                resultCode = DeviceKeyUsage.TAK;
                break;
            case TEK:
                resultCode = DeviceKeyUsage.TEK;
                break;
            case TPK:
                resultCode = DeviceKeyUsage.TPK;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of the eight cipher and MAC modes; null or an unlisted mode gives null.
     */
    protected static DeviceCipherMode toDeviceCipherMode(CipherMode cipherMode) {
        if (cipherMode == null) {
            return null;
        }

        DeviceCipherMode resultCode = null;
        switch (cipherMode) {
            case AES_CBC:
                resultCode = DeviceCipherMode.AES_CBC;
                break;
            case AES_ECB:
                resultCode = DeviceCipherMode.AES_ECB;
                break;
            case MAC_ANSI_X9_19:
                resultCode = DeviceCipherMode.MAC_ANSI_X9_19;
                break;
            case MAC_ANSI_X9_9:
                resultCode = DeviceCipherMode.MAC_ANSI_X9_9;
                break;
            case MAC_METHOD_1:
                resultCode = DeviceCipherMode.MAC_METHOD_1;
                break;
            case MAC_METHOD_2:
                resultCode = DeviceCipherMode.MAC_METHOD_2;
                break;
            case TDES_CBC:
                resultCode = DeviceCipherMode.TDES_CBC;
                break;
            case TDES_ECB:
                resultCode = DeviceCipherMode.TDES_ECB;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of PKCS7 and ZERO_PADDING; null or another value gives null.
     */
    protected static DevicePaddingType toDevicePaddingType(PaddingType paddingType) {
        if (paddingType == null) {
            return null;
        }

        DevicePaddingType resultCode = null;
        switch (paddingType) {
            case PKCS7:
                resultCode = DevicePaddingType.PKCS7;
                break;
            case ZERO_PADDING:
                resultCode = DevicePaddingType.ZERO_PADDING;
                break;
        }
        return resultCode;
    }

    /**
     * Unlike the other mappers, several names change here: INVALID_LENGTH becomes
     * LENGTH_INCORRECT, INVALID_TLV_FORMAT becomes TLV_INCORRECT and BOOTLOADER_NOT_SUPPORTED
     * becomes BOOTLOADER_NOT_SUPPORT. Null or an unlisted code gives null.
     */
    protected static TerminalSettingStatus toApiResultCode(DeviceResultCode resultCode) {
        if (resultCode == null) {
            return null;
        }

        TerminalSettingStatus apiResultCode = null;
        switch (resultCode) {
            case SUCCESS:
                apiResultCode = TerminalSettingStatus.SUCCESS;
                break;
            case TAG_NOT_FOUND:
                apiResultCode = TerminalSettingStatus.TAG_NOT_FOUND;
                break;
            case INVALID_LENGTH:
                apiResultCode = TerminalSettingStatus.LENGTH_INCORRECT;
                break;
            case INVALID_TLV_FORMAT:
                apiResultCode = TerminalSettingStatus.TLV_INCORRECT;
                break;
            case BOOTLOADER_NOT_SUPPORTED:
                apiResultCode = TerminalSettingStatus.BOOTLOADER_NOT_SUPPORT;
                break;
            case TAG_NOT_ALLOWED_TO_ACCESS:
                apiResultCode = TerminalSettingStatus.TAG_NOT_ALLOWED_TO_ACCESS;
                break;
            case USER_DEFINED_DATA_NOT_ENALBLED:
                apiResultCode = TerminalSettingStatus.USER_DEFINED_DATA_NOT_ENALBLED;
                break;
            case TAG_NOT_WRITTEN_CORRECTLY:
                apiResultCode = TerminalSettingStatus.TAG_NOT_WRITTEN_CORRECTLY;
                break;
            case INVALID_VALUE:
                apiResultCode = TerminalSettingStatus.INVALID_VALUE;
                break;
        }
        return apiResultCode;
    }

    /**
     * Builds a new table with the same keys, each value run through toApiResultCode; an empty
     * input gives an empty table and a null input throws NullPointerException.
     */
    protected static Hashtable<String, TerminalSettingStatus> toApiResultCodes(Hashtable<String, DeviceResultCode> tagResultCodes) {
        Hashtable<String, TerminalSettingStatus> apiTagResultCodes = new Hashtable<String, TerminalSettingStatus>();
        Object[] keys = tagResultCodes.keySet().toArray();
        // The sort fixes the order in which keys are converted; the returned Hashtable keeps no
        // order of its own.
        Arrays.sort(keys);
        for (Object key : keys) {
            // If toApiResultCode returns null for an unlisted device code, Hashtable.put throws
            // NullPointerException and no table is returned.
            apiTagResultCodes.put((String) key, DataConverter.toApiResultCode(tagResultCodes.get(key)));
        }
        return apiTagResultCodes;
    }

    /**
     * Copies String values unchanged and converts DeviceResultCode values with toApiResultCode;
     * values of any other type are left out. Example: {"a" = "12", "b" = SUCCESS, "c" = 5} becomes
     * {"a" = "12", "b" = TerminalSettingStatus.SUCCESS}.
     */
    protected static Hashtable<String, Object> convertResultParams(Hashtable<String, Object> tagResultCodes) {
        Hashtable<String, Object> apiTagResultCodes = new Hashtable<String, Object>();
        Object[] keys = tagResultCodes.keySet().toArray();
        Arrays.sort(keys);
        for (Object key : keys) {
            // Type is tested on each get because the table mixes value types; the casts match the
            // branch taken, so neither can fail.
            if (tagResultCodes.get(key) instanceof String) {
                apiTagResultCodes.put((String) key, (String) tagResultCodes.get(key));
            } else if (tagResultCodes.get(key) instanceof DeviceResultCode) {
                apiTagResultCodes.put((String) key, DataConverter.toApiResultCode((DeviceResultCode) tagResultCodes.get(key)));
            }
        }
        return apiTagResultCodes;
    }

    /**
     * Same-name mapping of READ_1ST and READ_NEXT; null or another value gives null.
     */
    protected static DeviceReadMode toDeviceReadMode(ReadMode readMode) {
        if (readMode == null) {
            return null;
        }

        DeviceReadMode resultCode = null;
        switch (readMode) {
            case READ_1ST:
                resultCode = DeviceReadMode.READ_1ST;
                break;
            case READ_NEXT:
                resultCode = DeviceReadMode.READ_NEXT;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of the seven card detection states; null or an unlisted state gives null.
     */
    protected static NfcDetectCardResult toApiDetectionStatus(DeviceDetectionStatus detectionStatus) {
        if (detectionStatus == null) {
            return null;
        }

        NfcDetectCardResult resultCode = null;
        switch (detectionStatus) {
            case WAITING_FOR_CARD:
                resultCode = NfcDetectCardResult.WAITING_FOR_CARD;
                break;
            case CARD_DETECTED:
                resultCode = NfcDetectCardResult.CARD_DETECTED;
                break;
            case WAITING_CARD_REMOVAL:
                resultCode = NfcDetectCardResult.WAITING_CARD_REMOVAL;
                break;
            case CARD_REMOVED:
                resultCode = NfcDetectCardResult.CARD_REMOVED;
                break;
            case TIMEOUT:
                resultCode = NfcDetectCardResult.TIMEOUT;
                break;
            case CARD_NOT_SUPPORTED:
                resultCode = NfcDetectCardResult.CARD_NOT_SUPPORTED;
                break;
            case MULTIPLE_CARD_DETECTED:
                resultCode = NfcDetectCardResult.MULTIPLE_CARD_DETECTED;
                break;
        }
        return resultCode;
    }

    /**
     * Drops the SessionError_ prefix and converts to upper-case underscore names, e.g.
     * SessionError_InvalidVendorToken becomes INVALID_VENDOR_TOKEN; null or an unlisted error
     * gives null.
     */
    protected static SessionError toApiSessionError(DeviceSessionError sessionError) {
        if (sessionError == null) {
            return null;
        }

        SessionError resultCode = null;
        switch (sessionError) {
            case SessionError_FirmwareNotSupported:
                resultCode = SessionError.FIRMWARE_NOT_SUPPORTED;
                break;
            case SessionError_InvalidSession:
                resultCode = SessionError.INVALID_SESSION;
                break;
            case SessionError_InvalidVendorToken:
                resultCode = SessionError.INVALID_VENDOR_TOKEN;
                break;
            case SessionError_SessionNotInitialized:
                resultCode = SessionError.SESSION_NOT_INITIALIZED;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of VAS, DUAL, SINGLE and PAYMENT; null or another value gives null.
     */
    protected static DeviceCardType toDeviceCardType(CardType cardType) {
        if (cardType == null) {
            return null;
        }

        DeviceCardType resultCode = null;
        switch (cardType) {
            case VAS:
                resultCode = DeviceCardType.VAS;
                break;
            case DUAL:
                resultCode = DeviceCardType.DUAL;
                break;
            case SINGLE:
                resultCode = DeviceCardType.SINGLE;
                break;
            case PAYMENT:
                resultCode = DeviceCardType.PAYMENT;
                break;
        }
        return resultCode;
    }

    /**
     * Same-name mapping of the seven VAS outcomes; null or an unlisted outcome gives null.
     */
    protected static VasResult toApiVasResult(DeviceVasResult vasResult) {
        if (vasResult == null) {
            return null;
        }

        VasResult resultCode = null;
        switch (vasResult) {
            case SUCCESS:
                resultCode = VasResult.SUCCESS;
                break;
            case VAS_DATA_NOT_FOUND:
                resultCode = VasResult.VAS_DATA_NOT_FOUND;
                break;
            case VAS_DATA_NOT_ACTIVATED:
                resultCode = VasResult.VAS_DATA_NOT_ACTIVATED;
                break;
            case USER_INTERVENTION_REQUIRED:
                resultCode = VasResult.USER_INTERVENTION_REQUIRED;
                break;
            case INCORRECT_COMMAND_DATA:
                resultCode = VasResult.INCORRECT_COMMAND_DATA;
                break;
            case UNSUPPORTED_APP_VERSION:
                resultCode = VasResult.UNSUPPORTED_APP_VERSION;
                break;
            case NON_VAS_CARD_DETECTED:
                resultCode = VasResult.NON_VAS_CARD_DETECTED;
                break;
        }
        return resultCode;
    }

    /**
     * Adding 0x100 to the unsigned byte value always yields three hex digits, and substring(1)
     * keeps the last two, giving a zero-padded lower-case pair. Example: 0x0A gives 266 = "10a"
     * and so "0a"; -1 gives 511 = "1ff" and so "ff".
     */
    protected static String toHexByte(byte b) {
        return Integer.toString((b & 0xFF) + 0x100, 16).substring(1);
    }

    /**
     * Same per-byte encoding as toHexByte, joined in array order; an empty array gives "" and
     * output digits are lower case, e.g. {0x4F, -1} gives "4fff".
     */
    protected static String toHexString(byte[] b) {
        String result = "";
        for (int i = 0; i < b.length; i++) {
            result += Integer.toString((b[i] & 0xFF) + 0x100, 16).substring(1);
        }
        return result;
    }

    /**
     * Splits a hex string made only of consecutive tags (no lengths or values) into one lower-case
     * string per tag, following the BER-TLV tag rule. Invalid hex throws from hexStringToBytes.
     */
    protected static List<String> splitTlvTags(String data) {
        List<String> tagList = new ArrayList<String>();
        byte[] dataBytes = DataConverter.hexStringToBytes(data);
        String tlvTag = "";
        int sizeOfLength = 0; // bytes of a multi-byte tag read so far
        for (int i = 0; i < dataBytes.length; i++) {
            tlvTag += toHexByte(dataBytes[i]);
            // A first byte whose low five bits are all set, or a later byte with its top bit set,
            // means more tag bytes follow. Example: "9F025A" reads 0x9F (low bits 0x1F, continue),
            // 0x02 (top bit clear, end) to give "9f02", then 0x5A (low bits 0x1A) to give "5a".
            if ((sizeOfLength == 0 && (dataBytes[i] & 0x1F) == 0x1F) || (sizeOfLength > 0 && (dataBytes[i] & 0x80) == 0x80)) {
                sizeOfLength++;
            } else {
                // A tag is complete, so it is stored and the state is reset for the next tag's
                // first byte.
                tagList.add(tlvTag);
                tlvTag = "";
                sizeOfLength = 0;
            }
        }
        // Bytes of a tag still waiting for its last byte when the input ends are not added to the
        // list.
        return tagList;
    }

    /**
     * Requires exact hex lengths, in characters: location 2, rid 10, exponent 2 or 6, checksum 40,
     * size 4 and index 2, i.e. 1, 5, 1 or 3, 20, 2 and 1 bytes; modulus must be non-empty
     * even-length hex of any size.
     */
    protected static boolean isValidCaPublicKey(CaPublicKey caPublicKey) {
        // Lengths are read directly, so a null object or a null field among the first six throws
        // NullPointerException rather than returning false.
        if (caPublicKey.location.length() != 2)
            return false;
        if (caPublicKey.rid.length() != 10)
            return false;
        if (caPublicKey.exponent.length() != 2 && caPublicKey.exponent.length() != 6)
            return false;
        if (caPublicKey.checksum.length() != 40)
            return false;
        if (caPublicKey.size.length() != 4)
            return false;
        if (caPublicKey.index.length() != 2)
            return false;
        // Each field already has an even, non-zero length here, so these checks only test that
        // every character is a hex digit.
        if (!DataConverter.isHexString(caPublicKey.location))
            return false;
        if (!DataConverter.isHexString(caPublicKey.rid))
            return false;
        if (!DataConverter.isHexString(caPublicKey.exponent))
            return false;
        if (!DataConverter.isHexString(caPublicKey.checksum))
            return false;
        if (!DataConverter.isHexString(caPublicKey.size))
            return false;
        if (!DataConverter.isHexString(caPublicKey.index))
            return false;
        // Modulus has no length check; a null or empty modulus fails through isHexString.
        if (!DataConverter.isHexString(caPublicKey.modulus))
            return false;
        return true;
    }

    /**
     * Checks a name-to-value table in which each recognised name, matched ignoring case, must hold
     * exactly minLength bytes of hex; names not listed are ignored and missing names are not
     * required, so an empty table passes.
     */
    protected static boolean isValidCaPublicKeyFields(Hashtable<String, String> caPublicKey) {
        Object[] keys = caPublicKey.keySet().toArray();
        Arrays.sort(keys);
        for (Object keyObj : keys) {
            String key = (String) keyObj;
            String value = caPublicKey.get(key);
            int minLength = 0;
            boolean isHexString = false;

            // Byte counts match isValidCaPublicKey except exponent, which here must be exactly one
            // byte (2 characters).
            if (key.equalsIgnoreCase("location")) {
                minLength = 1;
                isHexString = true;
            } else if (key.equalsIgnoreCase("rid")) {
                minLength = 5;
                isHexString = true;
            } else if (key.equalsIgnoreCase("exponent")) {
                minLength = 1;
                isHexString = true;
            } else if (key.equalsIgnoreCase("checksum")) {
                minLength = 20;
                isHexString = true;
            } else if (key.equalsIgnoreCase("size")) {
                minLength = 2;
                isHexString = true;
            } else if (key.equalsIgnoreCase("index")) {
                minLength = 1;
                isHexString = true;
            } else if (key.equalsIgnoreCase("modulus")) {
                if (!DataConverter.isHexString(value))
                    return false;
            }

            // Example: a rid of "A000000003" has 10 = 5 * 2 characters and passes, while
            // "A0000000" fails on length.
            if (isHexString) {
                if (value.length() != minLength * 2 || !DataConverter.isHexString(value)) {
                    return false;
                }
            }
        }

        // Reached only when no recognised field failed; the sorted key order fixes which failure
        // stops the loop first but not the outcome.
        return true;
    }

    /**
     * Hashes the byte form of rid, index, modulus and exponent, joined in that order, with SHA-1
     * and returns the 20-byte digest as 40 lower-case hex characters, the same length
     * isValidCaPublicKey requires of checksum.
     */
    protected static String computeCaKeyHash(CaPublicKey caPublicKey) {
        // Concatenating hex text before decoding only works if each field has even length; an odd
        // or non-hex total makes hexStringToBytes throw, and that exception is not caught here.
        String hashInput = caPublicKey.rid + caPublicKey.index + caPublicKey.modulus + caPublicKey.exponent;
        // Falls back to the unhashed hex input, returned as is only if SHA-1 is missing.
        String result = hashInput;

        try {
            // Every Java platform must provide SHA-1, so the catch branch is reached only on a
            // non-conforming runtime.
            MessageDigest digester = MessageDigest.getInstance("SHA-1");
            byte[] digest = digester.digest(DataConverter.hexStringToBytes(hashInput));
            result = toHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the object itself when it is a String and null for any other type or for null,
     * without converting.
     */
    protected static String asString(Object object) {
        if (object == null) {
            return null;
        }

        String result = null;
        try {
            if (object instanceof String) {
                result = (String) object;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Converts String, Integer and Long to text; any other type, including Double and Float, gives
     * null. Example: Integer 42 gives "42".
     */
    protected static String toStringValue(Object object) {
        if (object == null) {
            return null;
        }

        String result = null;
        try {
            if (object instanceof String) {
                result = (String) object;
            } else if (object instanceof Integer) {
                result = Integer.toString((Integer) object);
            } else if (object instanceof Long) {
                result = Long.toString((Long) object);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Extends toStringValue with Double and Float, using their toString forms, e.g. Double 1.5
     * gives "1.5" and Integer 7 gives "7"; other types give null.
     */
    protected static String toStringOrNumber(Object object) {
        if (object == null) {
            return null;
        }

        String result = null;
        try {
            if (object instanceof String) {
                result = (String) object;
            } else if (object instanceof Integer) {
                result = Integer.toString((Integer) object);
            } else if (object instanceof Long) {
                result = Long.toString((Long) object);
            } else if (object instanceof Double) {
                result = Double.toString((Double) object);
            } else if (object instanceof Float) {
                result = Float.toString((Float) object);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Returns the object as a TransactionType when it is one and null otherwise, so a caller can
     * pass an untyped value without a ClassCastException.
     */
    protected static TransactionType castToTransactionType(Object object) {
        if (object == null) {
            return null;
        }
        TransactionType result = null;
        try {
            if (object instanceof TransactionType) {
                result = (TransactionType) object;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Maps by constant name through valueOf, so the device enum must hold the same name; otherwise
     * valueOf throws IllegalArgumentException. Null gives null.
     */
    protected static com.bbpos.bbdevice.DeviceTypes.DeviceVasTerminalMode convertVasTerminalMode(Protocol.VasTerminalMode mode) {
        return mode == null ? null : com.bbpos.bbdevice.DeviceTypes.DeviceVasTerminalMode.valueOf(mode.name());
    }

    /**
     * Same name-based mapping as convertVasTerminalMode, applied to NDEF record types; an
     * unmatched name throws IllegalArgumentException and null gives null.
     */
    protected static com.bbpos.bbdevice.DeviceTypes.DeviceNdefRecord convertNdefRecord(Protocol.NdefRecord record) {
        return record == null ? null : com.bbpos.bbdevice.DeviceTypes.DeviceNdefRecord.valueOf(record.name());
    }
}
