package com.bbpos.bb03z;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.List;

class CardReader {

    private static AudioCommandSender audioPlayer = null;
    private static HeadsetPlugReceiver cardReaderState = null;
    private static ResponseDispatcher session = null;
    private static Handler handler = null;

    private static Hashtable<Integer, String> batchResponses = null;

    // Batch / APDU exchange state
    private static boolean commandStarted = false;
    private static int batchIndex = 0;
    private static String[] aidEntries = null;
    private static int[] apduIndexes = null;
    private static int apduPosition = 0;
    protected static String[] apduHexList = null;
    protected static Hashtable<Integer, String[]> aidConfigs = null;

    protected static final Object lock = new Object();
    protected static byte[] currentState = null;
    protected static boolean delegateEnabled = false;
    protected static boolean autoConfigPending = false;
    private static boolean aborted = false;
    protected static Protocol.Listener listener = null;

    protected void sendNextApdu() {
        if (aidConfigs == null || apduHexList == null || apduPosition >= apduHexList.length) {
            onReturnViposBatchExchangeApduResult(batchResponses);
        } else {
            if (!delegateEnabled) {
                ensureReceiverActive();
                if (!cardReaderState.isMicConnected()) {
                    onNoDeviceDetected();
                    return;
                } else if (CommandController.autoConfigRunning) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    return;
                }
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (!isSessionOpen()) return;
                    session.resetState();
                    ByteArrayOutputStream frame = new ByteArrayOutputStream();
                    if (!Util.isHexString(apduHexList[apduPosition])) {
                        onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                        return;
                    }
                    byte[] payload = HexUtil.hexStringToBytes(apduHexList[apduPosition]);
                    apduPosition++;
                    frame.write(CommandController.commandPrefix);
                    frame.write(0x1B);
                    frame.write(0xFF);
                    frame.write(0x00);
                    frame.write(0x00);
                    frame.write(payload.length >> 8 & 0xff);
                    frame.write(payload.length & 0xff);
                    frame.write(payload, 0, payload.length);
                    if (!sendPacket(new Command((byte) 0x76, frame.toByteArray())))
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }).start();
        }
    }

    // Stores the response of the current batch command and sends the next one;
    // after the last one the APDU list is processed.
    protected void handleBatchResponse(String response) {
        batchResponses.put(apduIndexes[batchIndex], response);
        if (++batchIndex < aidEntries.length) {
            sendHexData();
        }
        int index = batchIndex;
        if (index >= aidEntries.length) {
            index--;
            batchResponses.put(apduIndexes[index], response);
            if (!response.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(batchResponses);
                return;
            }
            sendNextApdu();
        }
    }

    protected void handleViposApduResponse(String response) {
        if (apduHexList != null) {
            batchResponses.put(apduIndexes[batchIndex - 1], response);
            if (!response.endsWith("9000")) {
                onReturnViposBatchExchangeApduResult(batchResponses);
                return;
            }
            sendNextApdu();
        } else {
            onReturnViposExchangeApduResult(response);
        }
    }

    protected boolean isSessionOpen() {
        if (currentState == null) {
            if (!sendPacket(new Command((byte) 0x50, new byte[]{CommandController.commandPrefix, 0x00, (byte) 0xFA}))) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return false;
            }
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return currentState != null;
    }

    protected boolean sendDeviceStartCommand() {
        if (!cardReaderState.isMicConnected()) {
            onNoDeviceDetected();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isSessionOpen()) return;
                if (autoConfigPending) {
                    if (CommandController.autoConfigRunning) {
                        audioPlayer.clearPending();
                        CommandController.stopAudioCapture();
                    }
                } else {
                    session.resetState();
                    if (!sendPacket(new Command((byte) 0x08, new byte[]{CommandController.commandPrefix})))
                        onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
        return true;
    }

    protected boolean sendRawCommand(final byte[] data) {
        if (!cardReaderState.isMicConnected()) {
            onNoDeviceDetected();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!isSessionOpen()) return;
                if (autoConfigPending) {
                    if (CommandController.autoConfigRunning) {
                        audioPlayer.clearPending();
                        CommandController.stopAudioCapture();
                    }
                    return;
                }
                session.resetState();
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                frame.write(CommandController.commandPrefix);
                frame.write(data, 0, data.length);
                if (!sendPacket(new Command((byte) 0x4A, frame.toByteArray())))
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            }
        }).start();
        return true;
    }

    protected void setResponseData(byte[] data) {
        currentState = data;
        updateSettings(false);
        synchronized (lock) {
            lock.notify();
        }
    }

    protected void forwardCommand(Command command) {
        if (aborted) return;
        if (command.getCode() == 0x4E) {
            int pending = audioPlayer.getCurrentCommandCode();
            if (pending != -1) {
                return;
            }
        }
        if (session.getLastCommandTag() != command.getCode() || command.getLength() == 0) {
            audioPlayer.clearPending();
        }
        session.dispatch(command);
    }

    protected void onWaitingForCard(final Protocol.CheckCardMode checkCardMode) {
        Logger.logDebug("[EmvSwipe] [onWaitingForCard] checkCardMode : " + checkCardMode);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWaitingForCard(checkCardMode);
            }
        });
    }

    protected void onOnlineProcessDataDetected() {
        Logger.logDebug("[EmvSwipe] [onOnlineProcessDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOnlineProcessDataDetected();
            }
        });
    }

    protected void onBatchDataDetected() {
        Logger.logDebug("[EmvSwipe] [onBatchDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBatchDataDetected();
            }
        });
    }

    protected void onReversalDataDetected() {
        Logger.logDebug("[EmvSwipe] [onReversalDataDetected]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReversalDataDetected();
            }
        });
    }

    protected void onReturnCheckCardResult(final Protocol.CardCheckResult cardStatus) {
        Logger.logDebug("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        onReturnCheckCardStatus(cardStatus, null);
    }

    protected void onReturnEncryptPinResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEncryptPinResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEncryptPinResult(isSuccess, data);
            }
        });
    }

    protected void onReturnEncryptDataResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEncryptDataResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEncryptDataResult(isSuccess, data);
            }
        });
    }

    protected void onReturnCheckCardStatus(final Protocol.CardCheckResult cardStatus, final Hashtable<String, String> decodeData) {
        Logger.logDebug("[EmvSwipe] [onReturnCheckCardResult] cardStatus : " + cardStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCheckCardStatus(cardStatus, decodeData);
            }
        });
    }

    protected void onReturnCancelCheckCardResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnCancelCheckCardResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCancelCheckCardResult(isSuccess);
            }
        });
    }

    protected void onReturnStartEmvResult(final Protocol.StartEmvResult result) {
        Logger.logDebug("[EmvSwipe] [onReturnStartEmvResult] result : " + result);
        onReturnStartEmvResultWithKsn(result, "");
    }

    protected void onReturnStartEmvResultWithKsn(final Protocol.StartEmvResult result, final String ksn) {
        Logger.logDebug("[EmvSwipe] [onReturnStartEmvResult] result : " + result);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnStartEmvResultWithKsn(result, ksn);
            }
        });
    }

    protected void onReturnDeviceInfo(final Hashtable<String, String> deviceInfoTable) {
        Logger.logDebug("[EmvSwipe] [onReturnDeviceInfo] deviceInfoTable : " + deviceInfoTable);
        if (CommandController.autoConfigRunning) {
            audioPlayer.clearPending();
            CommandController.handleDeviceInfo(true);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onReturnDeviceInfo(deviceInfoTable);
                }
            });
        }
    }

    protected void onReturnCAPKList(final List<CaPublicKey> capkList) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKList] capkList : " + capkList);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKList(capkList);
            }
        });
    }

    protected void onReturnCAPKDetail(final CaPublicKey capk) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKDetail] capk : " + capk);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKDetail(capk);
            }
        });
    }

    protected void onReturnCAPKLocation(final String location) {
        Logger.logDebug("[EmvSwipe] [onReturnCAPKLocation] location : " + location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnCAPKLocation(location);
            }
        });
    }

    protected void onReturnUpdateCAPKResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateCAPKResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateCAPKResult(isSuccess);
            }
        });
    }

    protected void onReturnEmvReportList(final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvReportList]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvReportList(data);
            }
        });
    }

    protected void onReturnEmvReport(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvReport]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvReport(tlv);
            }
        });
    }

    protected void onReturnTransactionResult(final Protocol.TransactionResult transResult, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnTransactionResult] transResult : " + transResult);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTransactionResult(transResult, data);
            }
        });
    }

    protected void onReturnBatchData(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnBatchData]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnBatchData(tlv);
            }
        });
    }

    protected void onReturnTransactionLog(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnTransactionLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTransactionLog(tlv);
            }
        });
    }

    protected void onReturnReversalData(final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnReversalData]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReversalData(tlv);
            }
        });
    }

    protected void onReturnPowerOnIccResult(final boolean isSuccess, final String ksn, final String atr, final int atrLength) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOnIccResult] isSuccess : " + isSuccess + ", atrLength : " + atrLength);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnPowerOnIccResult(isSuccess, ksn, atr, atrLength);
            }
        });
    }

    protected void onReturnPowerOffIccResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOffIccResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnPowerOffIccResult(isSuccess);
            }
        });
    }

    protected void onReturnApduResult(final boolean isSuccess, final String apdu, final int apduLength) {
        Logger.logDebug("[EmvSwipe] [onReturnApduResult] isSuccess : " + isSuccess + ", apduLength : " + apduLength);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnApduResult(isSuccess, apdu, apduLength);
            }
        });
    }

    protected void onReturnApduResultWithPkcs7Padding(final boolean isSuccess, final String apdu) {
        Logger.logDebug("[EmvSwipe] [onReturnApduResultWithPkcs7Padding] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnApduResultWithPkcs7Padding(isSuccess, apdu);
            }
        });
    }

    protected void onReturnViposExchangeApduResult(final String apdu) {
        Logger.logDebug("[EmvSwipe] [onReturnViposExchangeApduResult]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnViposExchangeApduResult(apdu);
            }
        });
    }

    protected void onReturnViposBatchExchangeApduResult(final Hashtable<Integer, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnViposBatchExchangeApduResult]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnViposBatchExchangeApduResult(data);
            }
        });
    }

    protected void onReturnEmvCardBalance(final boolean isSuccess, final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardBalance] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvCardBalance(isSuccess, tlv);
            }
        });
    }

    protected void onReturnEmvCardDataResult(final boolean isSuccess, final String tlv) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardDataResult] isSuccess : " + isSuccess);
        if (!commandStarted) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onReturnEmvCardDataResult(isSuccess, tlv);
                }
            });
        }
        else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isSuccess) {
                        listener.onReturnEmvCardNumber(false, "");
                    }
                    else{
                        Hashtable<String, String> decodeData = decodeTlv(tlv);
                        String maskedPAN = decodeData.get("maskedPAN");
                        if (maskedPAN == null) {
                            listener.onReturnEmvCardNumber(false, "");
                            return;
                        }
                        maskedPAN = maskedPAN.replaceAll("f", "X");
                        maskedPAN = maskedPAN.replaceAll("F", "X");
                        while (maskedPAN.endsWith("X")) {
                            maskedPAN = maskedPAN.substring(0, maskedPAN.length() - 1);
                        }
                        listener.onReturnEmvCardNumber(true, maskedPAN);
                    }
                }
            });
        }
    }

    protected void onReturnEmvCardNumber(final boolean isSuccess, final String cardNumber) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvCardNumber] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvCardNumber(isSuccess, cardNumber);
            }
        });
    }

    protected void onReturnEmvLoadLog(final String[] loadLogs) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvLoadLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvLoadLog(loadLogs);
            }
        });
    }

    protected void onReturnEmvTransactionLog(final String[] transactionLogs) {
        Logger.logDebug("[EmvSwipe] [onReturnEmvTransactionLog]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnEmvTransactionLog(transactionLogs);
            }
        });
    }

    protected void onReturnPowerOnNfcResult(final boolean isSuccess, final String response, final int responseLength) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOnNfcResult] isSuccess : " + isSuccess + ", responseLength : " + responseLength);
    }

    protected void onReturnPowerOffNfcResult(final boolean isSuccess) {
        Logger.logDebug("[EmvSwipe] [onReturnPowerOffNfcResult] isSuccess : " + isSuccess);
    }

    void onReturnNfcDataResult(final Protocol.NfcDataExchangeStatus nfcDataExchangeStatus, final String data, final int dataLength) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus + ", dataLength : " + dataLength);
    }

    protected void onReturnNfcDataExchangeResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDataExchangeResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnNfcDataExchangeResult(isSuccess, data);
            }
        });
    }

    protected void onReturnNfcDetectCardResult(final Protocol.NfcDetectCardResult nfcDetectCardResult, final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnNfcDetectCardResult] nfcDetectCardResult : " + nfcDetectCardResult);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnNfcDetectCardResult(nfcDetectCardResult, data);
            }
        });
    }

    void onReturnFelicaCardDataResult(final Protocol.NfcDataExchangeStatus nfcDataExchangeStatus, final String result) {
        Logger.logDebug("[EmvSwipe] [onReturnFelicaCardDataResult] nfcDataExchangeStatus : " + nfcDataExchangeStatus);
    }

    protected void onReturnKsn(final Hashtable<String, String> ksnTable) {
        Logger.logDebug("[EmvSwipe] [onReturnKsn]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnKsn(ksnTable);
            }
        });
    }

    protected void onReturnUpdateTerminalSettingResult(final Protocol.TerminalSettingStatus terminalSettingStatus) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateTerminalSettingResult(terminalSettingStatus);
            }
        });
    }

    protected void onReturnTerminalSettingValue(final Protocol.TerminalSettingStatus terminalSettingStatus, final String value) {
        Logger.logDebug("[EmvSwipe] [onReturnReadTerminalSettingResult] terminalSettingStatus : " + terminalSettingStatus + ", value : " + value);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnTerminalSettingValue(terminalSettingStatus, value);
            }
        });
    }

    protected void onReturnReadTerminalSettingResult(final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnReadTerminalSettingResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReadTerminalSettingResult(data);
            }
        });
    }

    protected void onReturnUpdateAIDResult(final Hashtable<String, Protocol.TerminalSettingStatus> data) {
        Logger.logDebug("[EmvSwipe] [onReturnUpdateAIDResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnUpdateAIDResult(data);
            }
        });
    }

    protected void onReturnReadAIDResult(final Hashtable<String, Object> data) {
        Logger.logDebug("[EmvSwipe] [onReturnReadAIDResult] data : " + data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReturnReadAIDResult(data);
            }
        });
    }

    protected void onReturnInjectMasterKeyResult(final boolean isSuccess, final Hashtable<String, String> data) {
        Logger.logDebug("[EmvSwipe] [onReturnInjectMasterKeyResult] isSuccess : " + isSuccess);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof KeyInjectionController.Listener) {
                    ((KeyInjectionController.Listener) listener).onReturnInjectMasterKeyResult(isSuccess, data);
                }
            }
        });
    }

}
