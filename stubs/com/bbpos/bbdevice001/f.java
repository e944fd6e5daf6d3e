// Stand-in for the BBPOS vendor SDK's obfuscated reader controller (com.bbpos.bbdevice001.f,
// the newer USB/audio reader the library hands jobs to in "delegate" mode) and its listener d.
// Not the vendor code: no reader is attached, so a session reports "no device" and jobs do nothing.
package com.bbpos.bbdevice001;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.bbpos.bbdevice.DeviceCaPublicKey;
import com.bbpos.bbdevice.DeviceTypes.DeviceCheckCardMode;
import com.bbpos.bbdevice.DeviceTypes.DeviceDetectionStatus;
import com.bbpos.bbdevice.DeviceTypes.DeviceResultCode;
import com.bbpos.bbdevice.DeviceTypes.DeviceSessionError;
import com.bbpos.bbdevice.DeviceTypes.DeviceVasResult;

import java.util.Hashtable;
import java.util.List;

public class f {
    public enum ConnectionType { AUDIO, USB }
    public enum g { BAD_SWIPE, INSERTED_CARD, MAG_HEAD_FAIL, MANUAL_PAN_ENTRY, MCR, NOT_ICC, NO_CARD, TAP_CARD_DETECTED }
    public enum c { INTERRUPTED, PHONE_NOT_SUPPORTED }
    public enum e { CRITICALLY_LOW, LOW }
    public enum t { CASHBACK_NOT_SUPPORTED, CMD_NOT_AVAILABLE, CMD_NOT_SUPPORT, COMM_ERROR, COMM_LINK_UNINITIALIZED, CRC_ERROR, DEVICE_BUSY, FAIL_TO_START_AUDIO, HARDWARE_NOT_SUPPORTED, INPUT_INVALID, INVALID_FUNCTION_IN_CURRENT_MODE, PCI_ERROR, TAMPER, TIMEOUT, UNKNOWN, USB_DEVICE_NOT_FOUND, USB_DEVICE_PERMISSION_DENIED, USB_NOT_SUPPORTED, VOLUME_WARNING_NOT_ACCEPTED, WAITING_FOR_DEVICE }
    public enum n { AMOUNT, AMOUNT_OK_OR_NOT, APPLICATION_EXPIRED, APPROVED, APPROVED_PLEASE_SIGN, AUTHORISING, CALL_YOUR_BANK, CANCEL_OR_ENTER, CAPK_LOADING_FAILED, CARD_ERROR, CARD_INSERTED, CARD_REMOVED, DECLINED, ENTER_AMOUNT, ENTER_PIN, FINAL_CONFIRM, INCORRECT_PIN, INSERT_CARD, INSERT_OR_SWIPE_CARD, INSERT_OR_TAP_CARD, INSERT_SWIPE_OR_TRY_ANOTHER_CARD, LAST_PIN_TRY, MULTIPLE_CARDS_DETECTED, NOT_ACCEPTED, NOT_ICC_CARD, NO_EMV_APPS, ONLINE_REQUIRED, PIN_OK, PIN_TRY_LIMIT_EXCEEDED, PLEASE_WAIT, PRESENT_ONLY_ONE_CARD, PROCESSING, PROCESSING_ERROR, REFER_TO_YOUR_PAYMENT_DEVICE, REMOVE_CARD, SELECT_ACCOUNT, SHOW_THANK_YOU, TAP_CARD_AGAIN, TIMEOUT, TRANSACTION_TERMINATED, TRY_AGAIN, TRY_ANOTHER_INTERFACE, USE_CHIP_READER, USE_MAG_STRIPE, WELCOME }
    public enum aj { APPLICATION_BLOCKED, APPROVED, CANCELED, CANCELED_OR_TIMEOUT, CAPK_FAIL, CARD_BLOCKED, CARD_NOT_SUPPORTED, CONDITION_NOT_SATISFIED, DECLINED, DEVICE_ERROR, ICC_CARD_REMOVED, INVALID_ICC_DATA, MISSING_MANDATORY_DATA, NOT_ACCEPTED, NOT_ICC, NO_EMV_APPS, TERMINATED, TIMEOUT }
    public enum a {  }
    public enum i {  }
    public enum j {  }
    public enum m {  }
    public enum aa {  }
    public enum ab {  }
    public enum ac {  }
    public enum ad {  }
    public enum ae {  }
    public enum z {  }

    public interface d {
        void onUsbConnected();
        void onUsbDisconnected();
        void onSerialConnected();
        void onSerialDisconnected();
        void onBTv2DeviceListRefresh(List<BluetoothDevice> foundDevices);
        void onBTv2Connected(BluetoothDevice selectedDevice);
        void onBTv2Disconnected();
        void onBTv4Connected(BluetoothDevice selectedDevice);
        void onBTv4Disconnected();
        void aaa000(a audioState, int errorCode);
        void aaa000(i status);
        void aaa000(j infoEvent);
        void aaa000(m notice);
        void onWaitingForCard(DeviceCheckCardMode entryMode);
        void onWaitingReprintOrPrintNext();
        void onBatchDataDetected();
        void onOnlineProcessDataDetected();
        void aaa005(int value);
        void aaa005(Hashtable<String, String> data);
        void onReversalDataDetected();
        void onReturnCheckCardResult(g checkCardResult, Hashtable<String, String> decodeData);
        void onAutoConfigCompleted(boolean isDefaultSettingsTrigger, String ksn);
        void onAutoConfigError(c errorState);
        void onAutoConfigProgressUpdate(double percentage);
        void onPrintDataCancelled();
        void onPrintDataEnd();
        void onBatteryLow(e batteryStatus);
        void onNoDeviceDetected();
        void onDeviceHere(boolean isDeviceReady);
        void aaa009(String name);
        void aaa013(String message);
        void aaa026();
        void onDeviceDisplayingPrompt();
        void onDevicePlugged();
        void onDeviceUnplugged();
        void onError(t errorState, String errorMessage);
        void onPowerDown();
        void onProductionTest(ad arg0, String arg1);
        void onProductionTestResult(ad arg0, ae arg1, String arg2);
        void onProductionTestCancel(ad arg0, boolean arg1);
        void onRequestClearDisplay();
        void onRequestDisplayAsterix(int arg0);
        void onRequestDisplayText(n arg0);
        void onRequestFinalConfirm();
        void onRequestOnlineProcess(String tlv);
        void onRequestPanConfirm();
        void onRequestPinEntry(ab pinType);
        void onRequestPrintData(int index, boolean isContinuousPrint);
        void onRequestSelectApplication(List<String> applicationList, boolean isEmvApp);
        void onRequestSetAmount();
        void onRequestTerminalTime();
        void onRequestVerifyID(String language);
        void onReturnAmount(Hashtable<String, String> result);
        void onReturnAmountConfirmResult(boolean isSuccess);
        void onReturnApduResult(boolean isSuccess, Hashtable<String, String> result);
        void onReturnBatchData(String tlv);
        void onReturnCancelCheckCardResult(boolean isSuccess);
        void onReturnCAPKDetail(DeviceCaPublicKey CAPK);
        void onReturnCAPKList(List<DeviceCaPublicKey> CAPKList);
        void onReturnCAPKLocation(String location);
        void onReturnControlLEDResult(boolean isSuccess, String result);
        void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData);
        void onReturnDisableInputAmountResult(boolean isSuccess);
        void onReturnEmvCardBalance(boolean isSuccess, String resultTlv);
        void onReturnEmvCardDataResult(boolean isSuccess, String result);
        void onReturnEmvCardNumber(boolean isSuccess, String result);
        void onReturnEmvLoadLog(String[] emvLog);
        void onReturnEmvReport(String emvReport);
        void onReturnEmvReportList(Hashtable<String, String> emvReportListData);
        void onReturnEmvTransactionLog(String[] emvLog);
        void onReturnMagStripeCardNumber(g checkCardResult, String resultTlv);
        void onReturnEnableAccountSelectionResult(boolean isSuccess);
        void onReturnEnableBluetoothResult(boolean isSuccess);
        void onReturnEnableInputAmountResult(boolean isSuccess);
        void onReturnEncryptDataResult(boolean isSuccess, Hashtable<String, String> result);
        void onReturnEncryptPinResult(boolean isSuccess, Hashtable<String, String> result);
        void aaa001(boolean isSuccess, Hashtable<String, String> result);
        void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> result);
        void onReturnKsn(Hashtable<String, String> result);
        void onReturnPhoneNumber(z phoneNumberType, String phoneNumber);
        void onReturnPinEntryResult(aa pinType, Hashtable<String, String> result);
        void onReturnPowerOffIccResult(boolean isSuccess);
        void onReturnPowerOnIccResult(boolean isSuccess, Hashtable<String, String> result);
        void onReturnPrintResult(ac printResultStatus);
        void onReturnReadAIDResult(Hashtable<String, Object> terminalSetting);
        void onReturnReadGprsSettingsResult(boolean isSuccess, Hashtable<String, Object> map);
        void onReturnReadTerminalSettingResult(DeviceResultCode resultCode, String value);
        void aaa004(Hashtable<String, Object> terminalSetting);
        void onReturnReadWiFiSettingsResult(boolean isSuccess, Hashtable<String, Object> map);
        void onReturnReversalData(String tlv);
        void onReturnTransactionResult(aj transactionResult);
        void onReturnUpdateCAPKResult(boolean isSuccess);
        void onReturnUpdateGprsSettingsResult(boolean isSuccess, Hashtable<String, DeviceResultCode> result);
        void onReturnUpdateTerminalSettingResult(DeviceResultCode resultCode);
        void onReturnUpdateWiFiSettingsResult(boolean isSuccess, Hashtable<String, DeviceResultCode> result);
        void onReturnViposBatchExchangeApduResult(Hashtable<Integer, String> result);
        void onReturnViposExchangeApduResult(String result);
        void onRequestKeypadResponse();
        void onReturnPanConfirmResult(boolean arg0);
        void onReturnIntegrityCheckResult(boolean arg0);
        void onReturnDisableInjectMasterKey(boolean arg0);
        void onReturnInjectSessionKeyResult(boolean arg0, Hashtable<String, String> arg1);
        void onReturnNfcDetectCardResult(DeviceDetectionStatus resultCode, Hashtable<String, Object> returnedData);
        void onReturnNfcDataExchangeResult(boolean isSuccess, Hashtable<String, String> returnedData);
        void onSessionInitialized();
        void onReturnDisableAccountSelectionResult(boolean arg0);
        void onSessionError(DeviceSessionError sessionError, String errorMessage);
        void aaa006(boolean arg0);
        void onRequestStartEmv();
        void aaa000(DeviceVasResult arg0, Hashtable<String, Object> arg1);
        void onDeviceReset();
        void onPowerButtonPressed();
        void onEnterStandbyMode();
        void aaa007(boolean arg0);
        void onReturnUpdateAIDResult(Hashtable<String, DeviceResultCode> result);
    }

    protected final d listener;
    private boolean connected;

    public f(Context context, d listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        connected = false;
    }

    public void startSession(Hashtable<String, String> settings) {
        listener.onNoDeviceDetected();
        listener.onDeviceUnplugged();
    }

    public void getCAPKDetail(String value) { }
    public void getEmvReport(String value) { }
    public void initSession(String value) { }
    public void readAID(String value) { }
    public void readTerminalSetting(String value) { }
    public void selectKeyset(String value) { }
    public void sendData(String value) { }
    public void sendOnlineProcessResult(String value) { }
    public void sendPinEntryResult(String value) { }
    public void sendTerminalTime(String value) { }
    public void setExtraData(String value) { }
    public void updateTerminalSetting(String value) { }
    public void abortTransaction() { }
    public void bypassPinEntry() { }
    public void cancelCheckCard() { }
    public void cancelPinEntry() { }
    public void cancelSelectApplication() { }
    public void cancelSetAmount() { }
    public void deleteController() { }
    public void getCAPKList() { }
    public void getDeviceInfo() { }
    public void getDeviceInfo2() { }
    public void getEmvCardData() { }
    public void getEmvCardNumber() { }
    public void getEmvReportList() { }
    public void powerOffIcc() { }
    public void prepareForCard() { }
    public void resetDevice() { }
    public void resetSession() { }
    public void restartAutoConfig() { }
    public void startAudio() { }
    public void startAudioCapture() { }
    public void stopAudio() { }
    public void stopAudioCapture() { }
    public void stopUsb() { }
    public void checkCard(Hashtable<?, ?> input) { }
    public void encryptDataWithSettings(Hashtable<?, ?> input) { }
    public void encryptPin(Hashtable<?, ?> input) { }
    public void findCAPKLocation(Hashtable<?, ?> input) { }
    public void nfcDataExchange(Hashtable<?, ?> input) { }
    public void sendAidConfigs(Hashtable<?, ?> input) { }
    public void sendApdu(Hashtable<?, ?> input) { }
    public void startEmv(Hashtable<?, ?> input) { }
    public void startNfcDetection(Hashtable<?, ?> input) { }
    public void stopNfcDetection(Hashtable<?, ?> input) { }
    public void updateAID(Hashtable<?, ?> input) { }
    public void selectApplication(int index) { }
    public void sendFinalConfirmResult(boolean isConfirmed) { }
    public void sendFinalConfirmResult(boolean isConfirmed, String language) { }
    public void setCapk(DeviceCaPublicKey capk) { }
    public boolean setAmount(Hashtable<?, ?> input) { return false; }
    public boolean isConnected() { return connected; }
    public void isDeviceHere() { listener.onDeviceHere(connected); }
    public boolean isSessionInitialized() { return false; }
    public ConnectionType getConnectionType() { return ConnectionType.USB; }
    public static String getApiVersion() { return "stand-in"; }
}
