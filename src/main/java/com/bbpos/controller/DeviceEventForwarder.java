/*
 * Receives device callbacks by implementing d and passes the ones it handles on to a
 * DeviceController, converting values to Protocol enums or through DataConverter on the way. Most
 * methods log a tag and make one forwarding call. Some only log, and several have empty bodies, so
 * those events stop here. A USB disconnect and three USB-related errors also tear down shared
 * state: the static DeviceController.delegateEnabled and currentState are cleared before the
 * controller is asked to reset its connection mode and delete itself. Callbacks that switch over
 * enum values forward nothing when the incoming value has no listed case, and the only state held
 * here is the deviceStateChanged flag.
 */
package com.bbpos.controller;

import android.bluetooth.BluetoothDevice;

import com.bbpos.bbdevice001.f.a;
import com.bbpos.bbdevice001.f.aa;
import com.bbpos.bbdevice001.f.ab;
import com.bbpos.bbdevice001.f.ac;
import com.bbpos.bbdevice001.f.ad;
import com.bbpos.bbdevice001.f.ae;
import com.bbpos.bbdevice.DeviceTypes.DeviceSessionError;
import com.bbpos.bbdevice.DeviceTypes.DeviceResultCode;
import com.bbpos.bbdevice001.f.aj;
import com.bbpos.bbdevice.DeviceTypes.DeviceVasResult;
import com.bbpos.bbdevice001.f.c;
import com.bbpos.bbdevice001.f.d;
import com.bbpos.bbdevice001.f.e;
import com.bbpos.bbdevice.DeviceTypes.DeviceCheckCardMode;
import com.bbpos.bbdevice001.f.g;
import com.bbpos.bbdevice001.f.i;
import com.bbpos.bbdevice001.f.m;
import com.bbpos.bbdevice001.f.n;
import com.bbpos.bbdevice001.f.t;
import com.bbpos.bbdevice.DeviceTypes.DeviceDetectionStatus;
import com.bbpos.bbdevice001.f.z;
import com.bbpos.bbdevice.DeviceCaPublicKey;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Every event goes straight to the one controller given at construction, with no queue or thread
 * hand-off here, so controller methods run on whatever thread delivers the callback.
 */
class DeviceEventForwarder implements d {
	private static final String CLASS_NAME = d.class.getName();

	/**
	 * Set to true by onUsbConnected, onDevicePlugged and onDeviceUnplugged and never reset in this
	 * class; because it is protected, subclasses or other code in the package are left to read and
	 * clear it.
	 */
	protected boolean deviceStateChanged = false;
	/**
	 * Receives every forwarded event and is not null-checked, so a null controller makes the first
	 * forwarding callback throw a NullPointerException.
	 */
	protected DeviceController controller;

	/**
	 * The constructor is protected, so instances come only from this package or from subclasses.
	 */
	protected DeviceEventForwarder(DeviceController controller) {
		this.controller = controller;
	}

	/*
	 * Device Connection Events
	 */
	@Override
	public void onUsbConnected() {
		log("[onUsbConnected]");

		// The flag is raised before the controller is notified, so code reached through
		// controller.onUsbConnected already sees it set.
		deviceStateChanged = true;
		controller.onUsbConnected();
	}

	@Override
	public void onUsbDisconnected() {
		log("[onUsbDisconnected]");
		// The static delegate flag and current state are cleared first, then the connection mode
		// is reset and the controller deleted, and only then is controller.onUsbDisconnected
		// called; the USB failure cases in onError repeat this same sequence.
		DeviceController.delegateEnabled = false;
		DeviceController.currentState = null;
		controller.resetConnectionMode();
		controller.deleteDeviceController();
		controller.onUsbDisconnected();
	}

	/**
	 * The serial and Bluetooth connection callbacks that follow only log, so the controller gets
	 * no connect or disconnect notice for those links, and the discovered device list and selected
	 * device are dropped.
	 */
	@Override
	public void onSerialConnected() {
		log("[onSerialConnected]");
	}

	@Override
	public void onSerialDisconnected() {
		log("[onSerialDisconnected]");
	}

	@Override
	public void onBTv2DeviceListRefresh(List<BluetoothDevice> foundDevices) {
		log("[onBTv2DeviceListRefresh]");
	}

	@Override
	public void onBTv2Connected(BluetoothDevice selectedDevice) {
		log("[onBTv2Connected]");
	}

	@Override
	public void onBTv2Disconnected() {
		log("[onBTv2Disconnected]");
	}

	@Override
	public void onBTv4Connected(BluetoothDevice selectedDevice) {
		log("[onBTv4Connected]");
	}

	@Override
	public void onBTv4Disconnected() {
		log("[onBTv4Disconnected]");
	}

	/**
	 * These overloads have empty bodies, so the values that arrive through them are discarded
	 * without a log entry or a forwarded call.
	 */
	@Override
	public void aaa000(a audioState, int errorCode) {
	}

	@Override
	public void aaa000(i status) {
	}

	@Override
	public void aaa000(com.bbpos.bbdevice001.f.j infoEvent) {
	}

	@Override
	public void aaa000(m notice) {
	}

	@Override
	public void onWaitingForCard(DeviceCheckCardMode entryMode) {
		log("[onWaitingForCard]");
		// The entry mode is converted by DataConverter.toApiEntryMode before forwarding, so the
		// controller only ever sees the API form.
		controller.onWaitingForCard(DataConverter.toApiEntryMode(entryMode));
	}

	@Override
	public void onWaitingReprintOrPrintNext() {
		log("[onWaitingReprintOrPrintNext]");
	}

	@Override
	public void onBatchDataDetected() {
		log("[onBatchDataDetected]");
		// Batch, online-process and reversal detection carry no data and are forwarded one to one.
		controller.onBatchDataDetected();
	}

	@Override
	public void onOnlineProcessDataDetected() {
		log("[onOnlineProcessDataDetected]");
		controller.onOnlineProcessDataDetected();
	}

	/**
	 * Both overloads are empty, so neither the int nor the map reaches the controller.
	 */
	@Override
	public void aaa005(int value) {
	}

	@Override
	public void aaa005(Hashtable<String, String> data) {
	}

	@Override
	public void onReversalDataDetected() {
		log("[onReversalDataDetected]");
		controller.onReversalDataDetected();
	}

	@Override
	public void onReturnCheckCardResult(g checkCardResult,
			Hashtable<String, String> decodeData) {
		log("[onReturnCheckCardResult]");
		// Each listed value maps to the CardCheckResult constant of the same name, except NO_CARD,
		// which becomes NONE; decodeData is handed over unchanged.
		Protocol.CardCheckResult result = null;
		switch (checkCardResult) {
        case BAD_SWIPE:
            result = Protocol.CardCheckResult.BAD_SWIPE;
            break;
        case INSERTED_CARD:
            result = Protocol.CardCheckResult.INSERTED_CARD;
            break;
        case MAG_HEAD_FAIL:
            result = Protocol.CardCheckResult.MAG_HEAD_FAIL;
            break;
        case MCR:
            result = Protocol.CardCheckResult.MCR;
            break;
        case NOT_ICC:
            result = Protocol.CardCheckResult.NOT_ICC;
            break;
        case NO_CARD:
            result = Protocol.CardCheckResult.NONE;
            break;
        case TAP_CARD_DETECTED:
            result = Protocol.CardCheckResult.TAP_CARD_DETECTED;
            break;
        case MANUAL_PAN_ENTRY:
            result = Protocol.CardCheckResult.MANUAL_PAN_ENTRY;
            break;
        default:
            // Any other value returns early, so onReturnCheckCardStatus is skipped and decodeData
            // is dropped; as a result, the controller never receives a null result here.
            return;
		}
		controller.onReturnCheckCardStatus(result, decodeData);
	}

	@Override
	public void onAutoConfigCompleted(boolean isDefaultSettingsTrigger,
			String ksn) {
		log("[onAutoConfigCompleted]");

		// Only a run not triggered by default settings has its ksn stored through
		// CommandController; either way the controller is then told of completion, with the flag
		// and ksn passed through.
		if (isDefaultSettingsTrigger == false) {
			CommandController.storeAutoConfigResult(ksn);
		}

		controller.onAutoConfigCompleted(isDefaultSettingsTrigger, ksn);
	}

	@Override
	public void onAutoConfigError(c errorState) {
		log("[onAutoConfigError]");
		// Only INTERRUPTED and PHONE_NOT_SUPPORTED are forwarded; any other error state returns
		// without notifying the controller.
		switch (errorState) {
		case INTERRUPTED:
			controller
					.onAutoConfigError(Protocol.AutoConfigError.INTERRUPTED);
			break;
		case PHONE_NOT_SUPPORTED:
			controller
					.onAutoConfigError(Protocol.AutoConfigError.PHONE_NOT_SUPPORTED);
			break;
		default:
			return;
		}
	}

	@Override
	public void onAutoConfigProgressUpdate(double percentage) {
		log("[onAutoConfigProgressUpdate]");
		// keep the shown progress moving while the reported value lags behind it
		if (percentage < DeviceController.audioLevel) {
			// Worked example: with audioLevel at 55 and a reported 40, audioLevel becomes 56 and
			// 56 is shown; with audioLevel at 99 the increment reaches 100 and is undone, so 99 is
			// shown again.
			DeviceController.audioLevel++;
			if (DeviceController.audioLevel >= 100) {
				DeviceController.audioLevel--;
			}
			controller.onAutoConfigProgressUpdate(DeviceController.audioLevel);
		} else {
			// When the reported value has caught up it is passed through as is, and audioLevel is
			// left unchanged in this branch.
			controller.onAutoConfigProgressUpdate(percentage);
		}
	}

	@Override
	public void onPrintDataCancelled() {
		log("[onPrintDataCancelled]");
	}

	@Override
	public void onPrintDataEnd() {
		log("[onPrintDataEnd]");
	}

	@Override
	public void onBatteryLow(e batteryStatus) {
		log("[onBatteryLow]");
		// Only CRITICALLY_LOW and LOW are passed on, each to the BatteryLevel constant of the same
		// name; any other status is ignored.
		switch (batteryStatus) {
		case CRITICALLY_LOW:
			controller.onBatteryLow(Protocol.BatteryLevel.CRITICALLY_LOW);
			break;
		case LOW:
			controller.onBatteryLow(Protocol.BatteryLevel.LOW);
			break;
		default:
			break;
		}
	}

	@Override
	public void onNoDeviceDetected() {
		log("[onNoDeviceDetected]");
		// Detection results go straight to the controller, and the readiness flag is passed
		// unchanged.
		controller.onNoDeviceDetected();
	}

	@Override
	public void onDeviceHere(boolean isDeviceReady) {
		log("[onDeviceHere]");
		controller.onDeviceHere(isDeviceReady);
	}

	/**
	 * These three methods have empty bodies, so their name, message or signal is not logged or
	 * forwarded.
	 */
	@Override
	public void aaa009(String name) {
	}

	@Override
	public void aaa013(String message) {
	}

	@Override
	public void aaa026() {
	}

	/**
	 * Has no body at all, not even a log call, so the controller never hears of a prompt being
	 * shown.
	 */
	@Override
	public void onDeviceDisplayingPrompt() {
	}

	@Override
	public void onDevicePlugged() {
		log("[onDevicePlugged]");
		// Plugging and unplugging only raise the flag; the controller is not called for either
		// event.
		deviceStateChanged = true;
	}

	@Override
	public void onDeviceUnplugged() {
		log("[onDeviceUnplugged]");
		deviceStateChanged = true;
	}

	@Override
	public void onError(t errorState, String errorMessage) {
		log("[onError]");
		// Most values map to the ErrorCode of the same name, but CMD_NOT_SUPPORT is reported as
		// CMD_NOT_AVAILABLE and WAITING_FOR_DEVICE as DEVICE_BUSY, so the controller sees the same
		// code for each pair; values without a case are dropped.
		switch (errorState) {
		case CMD_NOT_AVAILABLE:
			controller.onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE,
					errorMessage);
			break;
		case CMD_NOT_SUPPORT:
			controller.onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE,
					errorMessage);
			break;
		case COMM_ERROR:
			controller.onError(Protocol.ErrorCode.COMM_ERROR, errorMessage);
			break;
		case COMM_LINK_UNINITIALIZED:
			controller.onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED,
					errorMessage);
			break;
		case CRC_ERROR:
			controller.onError(Protocol.ErrorCode.CRC_ERROR, errorMessage);
			break;
		case DEVICE_BUSY:
			controller.onError(Protocol.ErrorCode.DEVICE_BUSY, errorMessage);
			break;
		case INPUT_INVALID:
			controller.onError(Protocol.ErrorCode.INPUT_INVALID, errorMessage);
			break;
		case CASHBACK_NOT_SUPPORTED:
			controller.onError(Protocol.ErrorCode.CASHBACK_NOT_SUPPORTED,
					errorMessage);
			break;
		case INVALID_FUNCTION_IN_CURRENT_MODE:
			controller.onError(
					Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE,
					errorMessage);
			break;
		case TIMEOUT:
			controller.onError(Protocol.ErrorCode.TIMEOUT, errorMessage);
			break;
		case UNKNOWN:
			controller.onError(Protocol.ErrorCode.UNKNOWN, errorMessage);
			break;
		case VOLUME_WARNING_NOT_ACCEPTED:
			controller.onError(
					Protocol.ErrorCode.VOLUME_WARNING_NOT_ACCEPTED,
					errorMessage);
			break;
		case WAITING_FOR_DEVICE:
			controller.onError(Protocol.ErrorCode.DEVICE_BUSY, errorMessage);
			break;
		case FAIL_TO_START_AUDIO:
			// An audio start failure disables the delegate and resets the connection mode but,
			// unlike the USB cases below, keeps currentState and does not delete the controller
			// before reporting.
			DeviceController.delegateEnabled = false;

			controller.resetConnectionMode();
			controller.onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO,
					errorMessage);
			break;
		case USB_DEVICE_NOT_FOUND:
			// This repeats the onUsbDisconnected teardown but ends with an error report instead of
			// a disconnect notice; the USB_DEVICE_PERMISSION_DENIED and USB_NOT_SUPPORTED cases
			// follow the same steps.
			DeviceController.delegateEnabled = false;

			DeviceController.currentState = null;
			controller.resetConnectionMode();
			controller.deleteDeviceController();
			controller.onError(Protocol.ErrorCode.USB_DEVICE_NOT_FOUND,
					errorMessage);
			break;
		case USB_DEVICE_PERMISSION_DENIED:
			DeviceController.delegateEnabled = false;

			DeviceController.currentState = null;
			controller.resetConnectionMode();
			controller.deleteDeviceController();
			controller.onError(
					Protocol.ErrorCode.USB_DEVICE_PERMISSION_DENIED,
					errorMessage);
			break;
		case USB_NOT_SUPPORTED:
			DeviceController.delegateEnabled = false;

			DeviceController.currentState = null;
			controller.resetConnectionMode();
			controller.deleteDeviceController();
			controller.onError(Protocol.ErrorCode.USB_NOT_SUPPORTED,
					errorMessage);
			break;
		case HARDWARE_NOT_SUPPORTED:
			controller.onError(Protocol.ErrorCode.HARDWARE_NOT_SUPPORTED,
					errorMessage);
			break;
		case TAMPER:
			controller.onError(Protocol.ErrorCode.TAMPER, errorMessage);
			break;
		case PCI_ERROR:
			controller.onError(Protocol.ErrorCode.PCI_ERROR, errorMessage);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPowerDown() {
		log("[onPowerDown]");
		// Power-down carries no data and is forwarded directly.
		controller.onPowerDown();
	}

	@Override
	public void onProductionTest(ad arg0, String arg1) {
		// The production test callbacks only log, so test ids, results and cancel flags are not
		// passed on.
		log("[onProductionTest]");
	}

	@Override
	public void onProductionTestResult(ad arg0, ae arg1, String arg2) {
		log("[onProductionTestResult]");
	}

	@Override
	public void onProductionTestCancel(ad arg0, boolean arg1) {
		log("[onProductionTestCancel]");
	}

	@Override
	public void onRequestClearDisplay() {
		log("[onRequestClearDisplay]");
		controller.onRequestClearDisplay();
	}

	@Override
	public void onRequestDisplayAsterix(int arg0) {
		// Only logs; the asterisk count is not forwarded.
		log("[onRequestDisplayAsterix]");
	}

	@Override
	public void onRequestDisplayText(n arg0) {
		log("[onRequestDisplayText]");
		// Each listed value maps to the DisplayMessage constant of the same name; a value without
		// a case is dropped and no display request is sent.
		switch (arg0) {
        case AMOUNT:
            controller.onRequestDisplayText(Protocol.DisplayMessage.AMOUNT);
            break;
        case AMOUNT_OK_OR_NOT:
            controller.onRequestDisplayText(Protocol.DisplayMessage.AMOUNT_OK_OR_NOT);
            break;
        case APPROVED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.APPROVED);
            break;
        case CALL_YOUR_BANK:
            controller.onRequestDisplayText(Protocol.DisplayMessage.CALL_YOUR_BANK);
            break;
        case CANCEL_OR_ENTER:
        	
            controller.onRequestDisplayText(Protocol.DisplayMessage.CANCEL_OR_ENTER);
            break;
        case CAPK_LOADING_FAILED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.CAPK_LOADING_FAILED);
            break;
        case CARD_ERROR:
            controller.onRequestDisplayText(Protocol.DisplayMessage.CARD_ERROR);
            break;
        case DECLINED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.DECLINED);
            break;
        case ENTER_AMOUNT:
            controller.onRequestDisplayText(Protocol.DisplayMessage.ENTER_AMOUNT);
            break;
        case ENTER_PIN:
        	
            controller.onRequestDisplayText(Protocol.DisplayMessage.ENTER_PIN);
            break;
        case INCORRECT_PIN:
            controller.onRequestDisplayText(Protocol.DisplayMessage.INCORRECT_PIN);
            break;
        case INSERT_CARD:
            controller.onRequestDisplayText(Protocol.DisplayMessage.INSERT_CARD);
            break;
        case LAST_PIN_TRY:
            controller.onRequestDisplayText(Protocol.DisplayMessage.LAST_PIN_TRY);
            break;
        case NOT_ACCEPTED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.NOT_ACCEPTED);
            break;
        case ONLINE_REQUIRED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.ONLINE_REQUIRED);
            break;
        case PIN_OK:
            controller.onRequestDisplayText(Protocol.DisplayMessage.PIN_OK);
            break;
        case PLEASE_WAIT:
            controller.onRequestDisplayText(Protocol.DisplayMessage.PLEASE_WAIT);
            break;
        case PRESENT_ONLY_ONE_CARD:
            controller.onRequestDisplayText(Protocol.DisplayMessage.PRESENT_ONLY_ONE_CARD);
            break;
        case PROCESSING:
            controller.onRequestDisplayText(Protocol.DisplayMessage.PROCESSING);
            break;
        case PROCESSING_ERROR:
            controller.onRequestDisplayText(Protocol.DisplayMessage.PROCESSING_ERROR);
            break;
        case REFER_TO_YOUR_PAYMENT_DEVICE:
            controller.onRequestDisplayText(Protocol.DisplayMessage.REFER_TO_YOUR_PAYMENT_DEVICE);
            break;
        case REMOVE_CARD:
			controller.onRequestDisplayText(Protocol.DisplayMessage.REMOVE_CARD);
            break;
        case TRANSACTION_TERMINATED:
            controller.onRequestDisplayText(Protocol.DisplayMessage.TRANSACTION_TERMINATED);
            break;
        case TRY_AGAIN:
            controller.onRequestDisplayText(Protocol.DisplayMessage.TRY_AGAIN);
            break;
        case TRY_ANOTHER_INTERFACE:
            controller.onRequestDisplayText(Protocol.DisplayMessage.TRY_ANOTHER_INTERFACE);
            break;
        case USE_CHIP_READER:
            controller.onRequestDisplayText(Protocol.DisplayMessage.USE_CHIP_READER);
            break;
        case USE_MAG_STRIPE:
            controller.onRequestDisplayText(Protocol.DisplayMessage.USE_MAG_STRIPE);
            break;
        case WELCOME:
            controller.onRequestDisplayText(Protocol.DisplayMessage.WELCOME);
            break;	
        case INSERT_OR_TAP_CARD:
        	controller.onRequestDisplayText(Protocol.DisplayMessage.INSERT_OR_TAP_CARD);
        	break;
        case SELECT_ACCOUNT:
        	controller.onRequestDisplayText(Protocol.DisplayMessage.SELECT_ACCOUNT);
        	break;
		case APPROVED_PLEASE_SIGN:
			controller.onRequestDisplayText(Protocol.DisplayMessage.APPROVED_PLEASE_SIGN);
			break;
		case TAP_CARD_AGAIN:
			controller.onRequestDisplayText(Protocol.DisplayMessage.TAP_CARD_AGAIN);
			break;
		case AUTHORISING:
			controller.onRequestDisplayText(Protocol.DisplayMessage.AUTHORISING);
			break;
		case INSERT_SWIPE_OR_TRY_ANOTHER_CARD:
			controller.onRequestDisplayText(Protocol.DisplayMessage.INSERT_SWIPE_OR_TRY_ANOTHER_CARD);
			break;
		case INSERT_OR_SWIPE_CARD:
			controller.onRequestDisplayText(Protocol.DisplayMessage.INSERT_OR_SWIPE_CARD);
			break;
		case MULTIPLE_CARDS_DETECTED:
			controller.onRequestDisplayText(Protocol.DisplayMessage.MULTIPLE_CARDS_DETECTED);
			break;
		case TIMEOUT:
			controller.onRequestDisplayText(Protocol.DisplayMessage.TIMEOUT);
			break;
		case APPLICATION_EXPIRED:
			controller.onRequestDisplayText(Protocol.DisplayMessage.APPLICATION_EXPIRED);
			break;
		case FINAL_CONFIRM:
			controller.onRequestDisplayText(Protocol.DisplayMessage.FINAL_CONFIRM);
			break;
		case SHOW_THANK_YOU:
			controller.onRequestDisplayText(Protocol.DisplayMessage.SHOW_THANK_YOU);
			break;
		case PIN_TRY_LIMIT_EXCEEDED:
			controller.onRequestDisplayText(Protocol.DisplayMessage.PIN_TRY_LIMIT_EXCEEDED);
			break;
		case NOT_ICC_CARD:
			controller.onRequestDisplayText(Protocol.DisplayMessage.NOT_ICC_CARD);
			break;
		case CARD_INSERTED:
			controller.onRequestDisplayText(Protocol.DisplayMessage.CARD_INSERTED);
			   break;
		case CARD_REMOVED:
			controller.onRequestDisplayText(Protocol.DisplayMessage.CARD_REMOVED);
			   break;
		case NO_EMV_APPS:
			controller.onRequestDisplayText(Protocol.DisplayMessage.NO_EMV_APPS);
			break;

		default:
			break;
		}
	}

	@Override
	public void onRequestFinalConfirm() {
		log("[onRequestFinalConfirm]");
		controller.onRequestFinalConfirm();
	}

	@Override
	public void onRequestOnlineProcess(String tlv) {
		log("[onRequestOnlineProcess]");
		// The TLV string is passed through unparsed, so the controller does any decoding.
		controller.onRequestOnlineProcess(tlv);
	}

	@Override
	public void onRequestPanConfirm() {
		// Only logs; no PAN confirmation request reaches the controller.
		log("[onRequestPanConfirm]");
	}

	@Override
	public void onRequestPinEntry(ab pinType) {
		log("[onRequestPinEntry]");
		// The PIN type is not passed on; the controller only learns that PIN entry is requested.
		controller.onRequestPinEntry();
	}

	@Override
	public void onRequestPrintData(int index, boolean isContinuousPrint) {
		log("[onRequestPrintData]");
	}

	@Override
	public void onRequestSelectApplication(List<String> applicationList,
			boolean isEmvApp) {
		log("[onRequestSelectApplication]");
		// Only the application list is forwarded; the isEmvApp flag is dropped.
		controller
				.onRequestSelectApplication((ArrayList<String>) applicationList);
	}

	@Override
	public void onRequestSetAmount() {
		log("[onRequestSetAmount]");
		controller.onRequestSetAmount();
	}

	@Override
	public void onRequestTerminalTime() {
		log("[onRequestTerminalTime]");
		controller.onRequestTerminalTime();
	}

	@Override
	public void onRequestVerifyID(String language) {
		log("[onRequestVerifyID]");
		// The language string is passed unchanged to the controller's onRequestVerifyId.
		controller.onRequestVerifyId(language);
	}

	@Override
	public void onReturnAmount(Hashtable<String, String> result) {
		// Amount and amount-confirm results only log and are not forwarded.
		log("[onReturnAmount]");
	}

	@Override
	public void onReturnAmountConfirmResult(boolean isSuccess) {
		log("[onReturnAmountConfirmResult]");
	}

	@Override
	public void onReturnApduResult(boolean isSuccess,
			Hashtable<String, String> result) {
		log("[onReturnApduResult]");
		// Without a result map, the controller still gets a call, with an empty APDU and a length
		// of 0.
		if (result == null) {
			controller.onReturnApduResult(isSuccess, "", 0);
		} else {
			String apdu = result.get("apdu");
			// A missing apdu entry becomes an empty string, so the length computed next is 0
			// rather than a failure.
			if (apdu == null) {
				apdu = "";
			}
			int apduLen = 0;
			// The length defaults to the APDU string's own length and is replaced by apduLength
			// when that entry parses as an int. A missing or non-numeric entry makes parseInt
			// throw, the exception is swallowed, and the default stays. Example: apdu "ABCD" with
			// no apduLength gives 4, while apduLength "2" gives 2.
			apduLen = apdu.length();
			try {
				apduLen = Integer.parseInt(result.get("apduLength"));
			} catch (Exception e) {
			}
			controller.onReturnApduResult(isSuccess, apdu, apduLen);
		}
	}

	@Override
	public void onReturnBatchData(String tlv) {
		log("[onReturnBatchData]");
		controller.onReturnBatchData(tlv);
	}

	@Override
	public void onReturnCancelCheckCardResult(boolean isSuccess) {
		log("[onReturnCancelCheckCardResult]");
		controller.onReturnCancelCheckCardResult(isSuccess);
	}

	@Override
	public void onReturnCAPKDetail(DeviceCaPublicKey CAPK) {
		log("[onReturnCAPKDetail]");
		// The single key is converted by DataConverter.toCaPublicKey before forwarding.
		controller.onReturnCAPKDetail(DataConverter.toCaPublicKey(CAPK));
	}

	@Override
	public void onReturnCAPKList(List<DeviceCaPublicKey> CAPKList) {
		log("[onReturnCAPKList]");
		// Each key is converted by DataConverter.toCaPublicKey into a new list in the same order;
		// an empty input list gives an empty list.
		List<CaPublicKey> list = new ArrayList<CaPublicKey>();
		for (int i = 0; i < CAPKList.size(); i++) {
			list.add(DataConverter.toCaPublicKey(CAPKList.get(i)));
		}
		controller.onReturnCAPKList(list);
	}

	@Override
	public void onReturnCAPKLocation(String location) {
		log("[onReturnCAPKLocation]");
		controller.onReturnCAPKLocation(location);
	}

	/**
	 * Empty body, so LED results are neither logged nor forwarded.
	 */
	@Override
	public void onReturnControlLEDResult(boolean isSuccess, String result) {
	}

	@Override
	public void onReturnDeviceInfo(Hashtable<String, String> deviceInfoData) {
		log("[onReturnDeviceInfo]");
		// The device info map is forwarded as received, with no conversion or copying here.
		controller.onReturnDeviceInfo(deviceInfoData);
	}

	@Override
	public void onReturnDisableInputAmountResult(boolean isSuccess) {
		log("[onReturnDisableInputAmountResult]");
	}

	@Override
	public void onReturnEmvCardBalance(boolean isSuccess, String resultTlv) {
		log("[onReturnEmvCardBalance]");
		controller.onReturnEmvCardBalance(isSuccess, resultTlv);
	}

	@Override
	public void onReturnEmvCardDataResult(boolean isSuccess, String result) {
		log("[onReturnEmvCardDataResult]");
		controller.onReturnEmvCardDataResult(isSuccess, result);
	}

	@Override
	public void onReturnEmvCardNumber(boolean isSuccess, String result) {
		log("[onReturnEmvCardNumber]");
		controller.onReturnEmvCardNumber(isSuccess, result);
	}

	@Override
	public void onReturnEmvLoadLog(String[] emvLog) {
		log("[onReturnEmvLoadLog]");
		controller.onReturnEmvLoadLog(emvLog);
	}

	@Override
	public void onReturnEmvReport(String emvReport) {
		log("[onReturnEmvReport]");
		controller.onReturnEmvReport(emvReport);
	}

	@Override
	public void onReturnEmvReportList(
			Hashtable<String, String> emvReportListData) {
		log("[onReturnEmvReportList]");
		controller.onReturnEmvReportList(emvReportListData);
	}

	@Override
	public void onReturnEmvTransactionLog(String[] emvLog) {
		log("[onReturnEmvTransactionLog]");
		controller.onReturnEmvTransactionLog(emvLog);
	}

	@Override
	public void onReturnMagStripeCardNumber(g checkCardResult,
			String resultTlv) {
		// Only logs; neither the check result nor the TLV is forwarded.
		log("[onReturnMagStripeCardNumber]");
	}

	@Override
	public void onReturnEnableAccountSelectionResult(boolean isSuccess) {
	}

	/**
	 * Enable-Bluetooth and input-amount results only log.
	 */
	@Override
	public void onReturnEnableBluetoothResult(boolean isSuccess) {
		log("[onReturnEnableBluetoothResult]");
	}

	@Override
	public void onReturnEnableInputAmountResult(boolean isSuccess) {
		log("[onReturnEnableInputAmountResult]");
	}

	@Override
	public void onReturnEncryptDataResult(boolean isSuccess,
			Hashtable<String, String> result) {
		log("[onReturnEncryptDataResult]");
		controller.onReturnEncryptDataResult(isSuccess, result);
	}

	@Override
	public void onReturnEncryptPinResult(boolean isSuccess,
			Hashtable<String, String> result) {
		log("[onReturnEncryptPinResult]");
		controller.onReturnEncryptPinResult(isSuccess, result);
	}

	@Override
	public void aaa001(boolean isSuccess,
			Hashtable<String, String> result) {
		// Forwarded as the controller's master-key injection result, without a log entry.
		controller.onReturnInjectMasterKeyResult(isSuccess, result);
	}

	@Override
	public void onReturnKeyExchangeResult(boolean isSuccess,
			Hashtable<String, String> result) {
		log("[onReturnKeyExchangeResult]");
		controller.onReturnKeyExchangeResult(isSuccess, result);
	}

	@Override
	public void onReturnKsn(Hashtable<String, String> result) {
		log("[onReturnKsn]");
		controller.onReturnKsn(result);
	}

	@Override
	public void onReturnPhoneNumber(z phoneNumberType, String phoneNumber) {
		// Phone number and PIN entry results only log, so the controller never receives them.
		log("[onReturnPhoneNumber]");
	}

	@Override
	public void onReturnPinEntryResult(aa pinType,
			Hashtable<String, String> result) {
		log("[onReturnPinEntryResult]");
	}

	@Override
	public void onReturnPowerOffIccResult(boolean isSuccess) {
		log("[onReturnPowerOffIccResult]");
		controller.onReturnPowerOffIccResult(isSuccess);
	}

	@Override
	public void onReturnPowerOnIccResult(boolean isSuccess,
			Hashtable<String, String> result) {
		log("[onReturnPowerOnIccResult]");
		// Reads atr, atrLength and ksn from the map, parses atrLength as an int, and passes them
		// to the controller in the order ksn, atr, length.
		String atr = result.get("atr");
		int atrLength = Integer.parseInt(result.get("atrLength"));

		String ksn = result.get("ksn");

		controller.onReturnPowerOnIccResult(isSuccess, ksn, atr, atrLength);
	}

	@Override
	public void onReturnPrintResult(ac printResultStatus) {
		// Print results only log.
		log("[onReturnPrintResult]");
	}

	@Override
	public void onReturnReadAIDResult(Hashtable<String, Object> terminalSetting) {
	     // The settings map goes through DataConverter.convertResultParams before forwarding, the
	     // same conversion aaa004 uses.
	     controller.onReturnReadAIDResult(DataConverter
	     .convertResultParams(terminalSetting));
	}

	/**
	 * The GPRS and WiFi settings callbacks here and below are empty, so their results are
	 * discarded.
	 */
	@Override
	public void onReturnReadGprsSettingsResult(boolean isSuccess,
			Hashtable<String, Object> map) {
	}

	@Override
	public void onReturnReadTerminalSettingResult(DeviceResultCode resultCode, String value) {
		log("[onReturnReadTerminalSettingResult]");
		// The result code is converted by DataConverter.toApiResultCode; the value string is
		// passed unchanged.
		controller.onReturnTerminalSettingValue(
				DataConverter.toApiResultCode(resultCode), value);
	}

	@Override
	public void aaa004(
			Hashtable<String, Object> terminalSetting) {
		log("[onReturnReadTerminalSettingResult]");

		 // Uses the same conversion as onReturnReadAIDResult but delivers to
		 // onReturnReadTerminalSettingResult.
		 controller.onReturnReadTerminalSettingResult(DataConverter
		 .convertResultParams(terminalSetting));
		 
	}

	@Override
	public void onReturnReadWiFiSettingsResult(boolean isSuccess,
			Hashtable<String, Object> map) {
	}

	@Override
	public void onReturnReversalData(String tlv) {
		log("[onReturnReversalData]");
		controller.onReturnReversalData(tlv);
	}

	@Override
	public void onReturnTransactionResult(aj transactionResult) {
		log("[onReturnTransactionResult]");
		Protocol.TransactionResult result = null;
		// Listed values map to the TransactionResult of the same name, except NOT_ACCEPTED, which
		// is reported as DECLINED.
		switch (transactionResult) {
        case APPLICATION_BLOCKED:
            result = Protocol.TransactionResult.APPLICATION_BLOCKED;
            break;
        case APPROVED:
            result = Protocol.TransactionResult.APPROVED;
            break;
        case CANCELED_OR_TIMEOUT:
            result = Protocol.TransactionResult.CANCELED_OR_TIMEOUT;
            break;
        case CAPK_FAIL:
            result = Protocol.TransactionResult.CAPK_FAIL;
            break;
        case CARD_BLOCKED:
            result = Protocol.TransactionResult.CARD_BLOCKED;
            break;
        case CARD_NOT_SUPPORTED:
            result = Protocol.TransactionResult.CARD_NOT_SUPPORTED;
            break;
        case CONDITION_NOT_SATISFIED:
            result = Protocol.TransactionResult.CONDITION_NOT_SATISFIED;
            break;
        case DECLINED:
            result = Protocol.TransactionResult.DECLINED;
            break;
        case DEVICE_ERROR:
            result = Protocol.TransactionResult.DEVICE_ERROR;
            break;
        case ICC_CARD_REMOVED:
            result = Protocol.TransactionResult.ICC_CARD_REMOVED;
            break;
        case INVALID_ICC_DATA:
            result = Protocol.TransactionResult.INVALID_ICC_DATA;
            break;
        case MISSING_MANDATORY_DATA:
            result = Protocol.TransactionResult.MISSING_MANDATORY_DATA;
            break;
        case NOT_ACCEPTED:
            result = Protocol.TransactionResult.DECLINED;
			break;
        case NOT_ICC:
            result = Protocol.TransactionResult.NOT_ICC;
            break;
        case NO_EMV_APPS:
            result = Protocol.TransactionResult.NO_EMV_APPS;
            break;
        case TERMINATED:
            result = Protocol.TransactionResult.TERMINATED;
            break;
        case CANCELED:
            result = Protocol.TransactionResult.CANCELED;
            break;
        case TIMEOUT:
        	result = Protocol.TransactionResult.TIMEOUT;
        	break;
        default:
        	// Unlisted values return without notifying the controller.
        	return;
		}
		// Each forwarded result comes with a new, empty Hashtable, since this callback receives no
		// data map.
		controller.onReturnTransactionResult(result,
				new Hashtable<String, String>());
	}

	@Override
	public void onReturnUpdateCAPKResult(boolean isSuccess) {
		log("[onReturnUpdateCAPKResult]");
		controller.onReturnUpdateCAPKResult(isSuccess);
	}

	@Override
	public void onReturnUpdateGprsSettingsResult(boolean isSuccess,
			Hashtable<String, DeviceResultCode> result) {
	}

	@Override
	public void onReturnUpdateTerminalSettingResult(DeviceResultCode resultCode) {
		log("[onReturnUpdateTerminalSettingResult]");
		// The device result code is converted by DataConverter.toApiResultCode before forwarding.
		controller.onReturnUpdateTerminalSettingResult(DataConverter
				.toApiResultCode(resultCode));
	}

	@Override
	public void onReturnUpdateWiFiSettingsResult(boolean isSuccess,
			Hashtable<String, DeviceResultCode> result) {
	}

	@Override
	public void onReturnViposBatchExchangeApduResult(
			Hashtable<Integer, String> result) {
		log("[onReturnViposBatchExchangeApduResult]");
		// Both VIPOS exchange results are passed through unchanged, keyed map and string alike.
		controller.onReturnViposBatchExchangeApduResult(result);
	}

	@Override
	public void onReturnViposExchangeApduResult(String result) {
		log("[onReturnViposExchangeApduResult]");
		controller.onReturnViposExchangeApduResult(result);
	}

	private void log(String message) {
	}

	/**
	 * Empty body, so keypad response requests are dropped.
	 */
	@Override
	public void onRequestKeypadResponse() {
	}

	@Override
	public void onReturnPanConfirmResult(boolean arg0) {
		// Only logs; the PAN confirm result is not forwarded.
		log("[onReturnPanConfirmResult]");
	}

	@Override
	public void onReturnIntegrityCheckResult(boolean arg0) {
		log("[onReturnIntegrityCheckResult]");
		// The integrity check flag is forwarded unchanged.
		controller.onReturnIntegrityCheckResult(arg0);
	}

	@Override
	public void onReturnDisableInjectMasterKey(boolean arg0) {
		// Disable-inject and session-key results only log.
		log("[onReturnDisableInjectMasterKey]");
	}

	@Override
	public void onReturnInjectSessionKeyResult(boolean arg0,
			Hashtable<String, String> arg1) {
		log("[onReturnInjectSessionKeyResult]");
	}

	@Override
	public void onReturnNfcDetectCardResult(DeviceDetectionStatus resultCode,
			Hashtable<String, Object> returnedData) {
		log("[onReturnNfcDetectCardResult]");

		// The detection status is converted by DataConverter.toApiDetectionStatus; returnedData is
		// passed unchanged.
		controller.onReturnNfcDetectCardResult(
				DataConverter.toApiDetectionStatus(resultCode), returnedData);
	}

	@Override
	public void onReturnNfcDataExchangeResult(boolean isSuccess,
			Hashtable<String, String> returnedData) {
		log("[onReturnNfcDataExchangeResult]");
		controller.onReturnNfcDataExchangeResult(isSuccess, returnedData);
	}

	@Override
	public void onSessionInitialized() {
		log("[onSessionInitialized]");
		// Session start carries no data and is forwarded directly.
		controller.onSessionInitialized();
	}

	/**
	 * Empty body, so the account selection result is dropped.
	 */
	@Override
	public void onReturnDisableAccountSelectionResult(boolean arg0) {
	}

	@Override
	public void onSessionError(DeviceSessionError sessionError, String errorMessage) {
		log("[onSessionError]");
		// The session error is converted by DataConverter.toApiSessionError; the message is passed
		// unchanged.
		controller.onSessionError(DataConverter.toApiSessionError(sessionError),
				errorMessage);
	}

	/**
	 * Empty body; the flag is discarded.
	 */
	@Override
	public void aaa006(boolean arg0) {

	}

	@Override
	public void onRequestStartEmv() {
		// From here on, forwarding methods skip the log call.
		controller.onRequestStartEmv();
	}

	@Override
	public void aaa000(DeviceVasResult arg0,
			Hashtable<String, Object> arg1) {
		// The result is converted by DataConverter.toApiVasResult; the map is passed unchanged.
		controller.onReturnVasResult(DataConverter.toApiVasResult(arg0), arg1);
	}

	@Override
	public void onDeviceReset() {
		// Reset, power button and standby events carry no data and go straight to the controller.
		controller.onDeviceReset();
	}

	@Override
	public void onPowerButtonPressed() {
		controller.onPowerButtonPressed();
	}

	@Override
	public void onEnterStandbyMode() {
		controller.onEnterStandbyMode();
	}

	/**
	 * Empty body; the flag is discarded.
	 */
	@Override
	public void aaa007(boolean arg0) {
		
	}
	
	@Override
	public void onReturnUpdateAIDResult(
			Hashtable<String, DeviceResultCode> result) {
		// The map of device result codes is converted as a whole by DataConverter.toApiResultCodes
		// before forwarding.
		controller
				.onReturnUpdateAIDResult(DataConverter.toApiResultCodes(result));
	}
}
