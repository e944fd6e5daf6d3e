package com.bbpos.controller;

import android.os.Handler;

import com.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.bbpos.delegate.DeviceDelegate;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;

class DeviceController {
    private static Handler handler;
    private static int retryCount = 0;
    private static ResponseDispatcher session; // manage session
    private static boolean amountEntered = false;
    private static byte[] capk;
    private static HeadsetPlugReceiver cardReaderState; // manage reader state
    protected static DeviceDelegate deviceDelegate;
    protected static Protocol.Listener listener;
    protected static final Object lock = new Object();
    private static AudioPlayer audioPlayer;
    protected static boolean delegateEnabled = false;
    protected static boolean autoConfig = false;
    protected static double audioLevel = 0.0;
    private static int lastStatus = -1;
    private static Protocol.AmountData pendingAmount = null;
    // Position in the CAPK data while it is sent to the device
    private static int capkPacketIndex = 0;

    protected void getDeviceInfo() {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            updateDeviceState();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isReadyForCommand()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getDeviceInfo();
                    return;
                }
                DeviceController.session.resetState();
                if (!DeviceController.this.sendCommand(new CommandPacket((byte) 8, new byte[]{CommandController.commandPrefix}))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void getCAPKList() {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            updateDeviceState();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isReadyForCommand()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getCAPKList();
                    return;
                }
                DeviceController.session.resetState();
                if (!DeviceController.this.sendCommand(new CommandPacket((byte) 96, new byte[]{CommandController.commandPrefix}))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void getCAPKDetail(final String location) {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            updateDeviceState();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isReadyForCommand()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.getCAPKDetail(location);
                    return;
                }
                if (!DataConverter.isHexString(location)) {
                    DeviceController.listener.onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                }
                Hashtable<String, String> hashtable = new Hashtable<>();
                hashtable.put("location", location);
                if (!DataConverter.isValidCaPublicKeyFields(hashtable)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid CAPK location");
                    return;
                }
                String paddedLocation = location;
                if (paddedLocation.length() % 2 != 0) {
                    paddedLocation = "0" + paddedLocation;
                }
                String tlv = "DF824A" + TlvParser.encodeLength(paddedLocation.length() / 2) + paddedLocation;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byteArrayOutputStream.write(CommandController.commandPrefix);
                byteArrayOutputStream.write(Binder.decode(tlv), 0, tlv.length() / 2);
                DeviceController.session.resetState();
                if (!DeviceController.this.sendCommand(new CommandPacket((byte) 100, byteArrayOutputStream.toByteArray()))) {
                    DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void findCAPKLocation(final Hashtable<String, String> hashtable) {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            updateDeviceState();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isReadyForCommand()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.findCAPKLocation(hashtable);
                    return;
                }
                String rid = (String) hashtable.get("rid");
                String index = (String) hashtable.get("index");
                if (rid != null && index != null) {
                    if (!DataConverter.isValidCaPublicKeyFields(hashtable)) {
                        DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input");
                        return;
                    }
                    if (index.length() % 2 != 0) {
                        index = "0" + index;
                    }
                    String indexTlv = "9F22" + TlvParser.encodeLength(index.length() / 2) + index;
                    if (rid.length() % 2 != 0) {
                        rid = "0" + rid;
                    }
                    String tlv = indexTlv + "DF824B" + TlvParser.encodeLength(rid.length() / 2) + rid;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byteArrayOutputStream.write(CommandController.commandPrefix);
                    byteArrayOutputStream.write(Binder.decode(tlv), 0, tlv.length() / 2);
                    DeviceController.session.resetState();
                    if (!DeviceController.this.sendCommand(new CommandPacket((byte) 102, byteArrayOutputStream.toByteArray()))) {
                        DeviceController.this.onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    }
                    return;
                }
                DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "");
            }
        }).start();
    }

    protected void setCapk(final CaPublicKey capKey) {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (!delegateEnabled) {
            updateDeviceState();
            if (!cardReaderState.isMicConnected()) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.busy) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!DeviceController.this.isReadyForCommand()) {
                    return;
                }
                if (DeviceController.delegateEnabled) {
                    DeviceController.deviceDelegate.setCapk(DataConverter.toDeviceCaPublicKey(capKey));
                    return;
                }
                if (!DataConverter.isValidCaPublicKey(capKey)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input. CAPK format error");
                    return;
                }
                if (!DataConverter.computeCaKeyHash(capKey).equalsIgnoreCase(capKey.checksum)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid input. CAPK checksum error");
                    return;
                }
                // Build the CAPK TLV: location, RID, index, exponent, size, modulus, checksum
                String location = capKey.location;
                if (location.length() % 2 != 0) {
                    location = "0" + location;
                }
                String locationPart = "DF824A" + TlvParser.encodeLength(location.length() / 2) + location;
                String rid = capKey.rid;
                if (rid.length() % 2 != 0) {
                    rid = "0" + rid;
                }
                String ridPart = locationPart + "DF824B" + TlvParser.encodeLength(rid.length() / 2) + rid;
                String index = capKey.index;
                if (index.length() % 2 != 0) {
                    index = "0" + index;
                }
                String indexPart = ridPart + "9F22" + TlvParser.encodeLength(index.length() / 2) + index;
                String exponent = capKey.exponent;
                if (exponent.length() % 2 != 0) {
                    exponent = "0" + exponent;
                }
                String exponentPart = indexPart + "DF824D" + TlvParser.encodeLength(exponent.length() / 2) + exponent;
                String size = capKey.size;
                if (size.length() % 2 != 0) {
                    size = "0" + size;
                }
                String sizePart = exponentPart + "DF8250" + TlvParser.encodeLength(size.length() / 2) + size;
                String modulus = capKey.modulus;
                if (modulus.length() % 2 != 0) {
                    modulus = "0" + modulus;
                }
                String modulusPart = sizePart + "DF824E" + TlvParser.encodeLength(modulus.length() / 2) + modulus;
                String checksum = capKey.checksum;
                if (checksum.length() % 2 != 0) {
                    checksum = "0" + checksum;
                }
                String tlv = modulusPart + "DF824F" + TlvParser.encodeLength(checksum.length() / 2) + checksum;
                if (!DataConverter.isHexString(tlv)) {
                    DeviceController.this.onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                DeviceController.capk = Binder.decode(tlv);
                DeviceController.capkPacketIndex = 0;
                DeviceController.this.sendNextCapkPacket();
            }
        }).start();
    }

    protected void onReturnKeyExchangeResult(boolean isSuccess, Hashtable<String, String> data) {
        DebugLog.log("[EmvSwipe] [onReturnKeyExchangeResult] isSuccess : " + isSuccess + ", data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof EmvCallbacks.EmvListener) {
                    ((EmvCallbacks.EmvListener) listener).onReturnKeyExchangeResult(isSuccess, data);
                }
            }
        });
    }

    protected void onReturnIntegrityCheckResult(boolean isSuccess) {
        DebugLog.log("[EmvSwipe] [onReturnIntegrityCheckResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof EmvCallbacks.EmvListener) {
                    ((EmvCallbacks.EmvListener) listener).onReturnIntegrityCheckResult(isSuccess);
                }
            }
        });
    }

    protected void onRequestSelectApplication(ArrayList<String> appList) {
        DebugLog.log("[EmvSwipe] [onRequestSelectApplication] appList : " + appList);
        lastStatus = appList.size();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestSelectApplication(appList);
            }
        });
    }

    protected void onRequestSetAmount() {
        DebugLog.log("[EmvSwipe] [onRequestSetAmount]");
        if (pendingAmount != null) {
            sendTransaction();
        } else {
            if (!delegateEnabled) {
                amountEntered = true;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestSetAmount();
                }
            });
        }
    }

    protected void onRequestPinEntry() {
        DebugLog.log("[EmvSwipe] [onRequestPinEntry]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestPinEntry();
            }
        });
    }

    protected void onRequestVerifyId(String tlv) {
        DebugLog.log("[EmvSwipe] [onRequestVerifyID] tlv : " + tlv);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestVerifyId(tlv);
            }
        });
    }

    protected void onRequestCheckServerConnectivity() {
        DebugLog.log("[EmvSwipe] [onRequestCheckServerConnectivity]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestCheckServerConnectivity();
            }
        });
    }

    protected void onRequestOnlineProcess(String tlv) {
        DebugLog.log("[EmvSwipe] [onRequestOnlineProcess] tlv : " + tlv);
        handler.post(new Runnable() {
            @Override
            public void run() {
                DebugLog.logVerbose("onRequestOnlineProcess: " + tlv);
                listener.onRequestOnlineProcess(tlv);
            }
        });
    }

    protected void onRequestTerminalTime() {
        DebugLog.log("[EmvSwipe] [onRequestTerminalTime]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestTerminalTime();
            }
        });
    }

    protected void onRequestDisplayText(Protocol.DisplayMessage displayMessage) {
        DebugLog.log("[EmvSwipe] [onRequestDisplayText] displayText : " + displayMessage);
        if (displayMessage != Protocol.DisplayMessage.ENTER_AMOUNT && displayMessage != Protocol.DisplayMessage.ENTER_PIN) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestDisplayText(displayMessage);
                }
            });
        }
    }

    protected void onRequestClearDisplay() {
        DebugLog.log("[EmvSwipe] [onRequestClearDisplay]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestClearDisplay();
            }
        });
    }

    protected void onRequestReferProcess(String pan) {
        DebugLog.log("[EmvSwipe] [onRequestReferProcess] pan : " + pan);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestReferProcess(pan);
            }
        });
    }

    protected void onRequestAdviceProcess(String resultTable) {
        DebugLog.log("[EmvSwipe] [onRequestAdviceProcess] resultTable : " + resultTable);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestAdviceProcess(resultTable);
            }
        });
    }

    protected void onRequestFinalConfirm() {
        DebugLog.log("[EmvSwipe] [onRequestFinalConfirm]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestFinalConfirm();
            }
        });
    }

    protected void onAutoConfigProgressUpdate(double percentage) {
        DebugLog.log("[EmvSwipe] [onAutoConfigProgressUpdate] percentage : " + percentage);
        if (!delegateEnabled) {
            audioLevel = percentage;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigProgressUpdate(percentage);
            }
        });
    }

    protected void onAutoConfigCompleted(boolean isDefaultSettings, String autoConfigSettings) {
        DebugLog.log("[EmvSwipe] [onAutoConfigCompleted] isDefaultSettings : " + isDefaultSettings + ", autoConfigSettings : " + autoConfigSettings);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigCompleted(isDefaultSettings, autoConfigSettings);
            }
        });
    }

    protected void onAutoConfigError(Protocol.AutoConfigError autoConfigError) {
        DebugLog.log("[EmvSwipe] [onAutoConfigError] autoConfigError : " + autoConfigError);
        if (autoConfig) {
            autoConfig = false;
            deviceDelegate.restartAutoConfig();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAutoConfigError(autoConfigError);
            }
        });
    }

    protected void onBatteryLow(Protocol.BatteryLevel batteryStatus) {
        DebugLog.log("[EmvSwipe] [onBatteryLow] batteryStatus : " + batteryStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBatteryLow(batteryStatus);
            }
        });
    }

    protected void onNoDeviceDetected() {
        DebugLog.log("[EmvSwipe] [onNoDeviceDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onNoDeviceDetected();
            }
        });
    }

    protected void onDevicePlugged() {
        DebugLog.log("[EmvSwipe] [onDevicePlugged]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDevicePlugged();
            }
        });
    }

    protected void onDeviceUnplugged() {
        DebugLog.log("[EmvSwipe] [onDeviceUnplugged]");
        if (Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        audioPlayer.clearPending();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeviceUnplugged();
            }
        });
    }

    protected void onDeviceHere(boolean isHere) {
        DebugLog.log("[EmvSwipe] [onDeviceHere] isHere : " + isHere);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeviceHere(isHere);
            }
        });
    }

    protected void onError(final Protocol.ErrorCode errorCode, final String errorMessage) {
        DebugLog.log("[EmvSwipe] [onError] errorState : " + errorCode + ", errorMessage : " + errorMessage);
        if (errorCode == Protocol.ErrorCode.COMM_ERROR) {
            audioPlayer.clearPending();
            synchronized (lock) {
                lock.notify();
            }
        }
        if (Protocol.otaInProgress && (errorCode == Protocol.ErrorCode.COMM_ERROR || errorCode == Protocol.ErrorCode.CRC_ERROR || errorCode == Protocol.ErrorCode.DEVICE_BUSY || errorCode == Protocol.ErrorCode.INPUT_INVALID || errorCode == Protocol.ErrorCode.UNKNOWN)) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        if (errorCode == Protocol.ErrorCode.CMD_NOT_AVAILABLE && Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "Device cannot support OTA");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        if (errorCode == Protocol.ErrorCode.TIMEOUT && Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "Device timeout");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(errorCode, errorMessage);
            }
        });
    }

    protected void onPowerDown() {
        DebugLog.log("[EmvSwipe] [onPowerDown]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPowerDown();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onPowerButtonPressed() {
        DebugLog.log("[EmvSwipe] [onPowerButtonPressed]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPowerButtonPressed();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onDeviceReset() {
        DebugLog.log("[EmvSwipe] [onDeviceReset]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDeviceReset();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onEnterStandbyMode() {
        DebugLog.log("[EmvSwipe] [onEnterStandbyMode]");
        if (!CommandController.busy) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEnterStandbyMode();
                }
            });
        } else {
            CommandController.setBusy(false);
        }
    }

    protected void onUsbConnected() {
        DebugLog.log("[EmvSwipe] [onUsbConnected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUsbConnected();
            }
        });
    }

    protected void onUsbDisconnected() {
        DebugLog.log("[EmvSwipe] [onUsbDisconnected]");
        if (Protocol.otaInProgress) {
            try {
                BBDeviceOTAController.getInstance(null, null).internalFunction1(true, "USB disconnected");
            } catch (Throwable ignored) {
                // failures while notifying the OTA controller are ignored
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onUsbDisconnected();
            }
        });
    }

    protected void onSessionInitialized() {
        DebugLog.log("[EmvSwipe] [onSessionInitialized]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSessionInitialized();
            }
        });
    }

    protected void onSessionError(final Protocol.SessionError sessionError, final String errorMessage) {
        DebugLog.log("[EmvSwipe] [onSessionError] sessionError : " + sessionError + ", errorMessage : " + errorMessage);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSessionError(sessionError, errorMessage);
            }
        });
    }

    protected void onReturnVasResult(final Protocol.VasResult vasResult, final Hashtable<String, Object> ht) {
        DebugLog.log("[EmvSwipe] [onReturnVasResult] result : " + vasResult + ", data : " + ht);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnVasResult(vasResult, ht);
            }
        });
    }

    protected void onRequestStartEmv() {
        DebugLog.log("[EmvSwipe] [onRequestStartEmv]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestStartEmv();
            }
        });
    }
}
