package com.bbpos.controller;

import com.bbpos.controller.DeviceController;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

class CardReader {

    private static ResponseDispatcher session;
    private static HeadsetPlugReceiver cardReaderState;
    protected static final Object lock = new Object();
    protected static byte[] currentState = null;
    protected static boolean delegateEnabled = false;
    protected static double audioLevel = 0.0;
    protected static DeviceController deviceDelegate;
    private static boolean commandStarted = false;
    private static AudioCommandSender audioPlayer;
    private static int retryCount = 0;
    private static int lastStatus = -1;

    protected void getEmvCardNumber() {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                commandStarted = true;
                if(delegateEnabled) {
                    deviceDelegate.getEmvCardNumber();
                    return;
                }
                session.resetState();
                if(sendPacket(new Command((byte) 0x2C, new byte[]{CommandController.headerByte})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void startNfcDetection(final Hashtable<String, Object> bbb049){
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    if(bbb049.containsKey("vasTerminalMode")) {
                        Protocol.VasTerminalMode mode;
                        try {
                            mode = (Protocol.VasTerminalMode) bbb049.get("vasTerminalMode");
                        } catch(Exception e) {
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                        DeviceController.VasTerminalMode terminalMode = DataConverter.convertVasTerminalMode(mode);
                        if(terminalMode == null){
                            onError(Protocol.ErrorCode.INPUT_INVALID, "");
                            return;
                        }
                        bbb049.put("vasTerminalMode", terminalMode);
                    }
                    deviceDelegate.startNfcDetection(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void stopNfcDetection(final Hashtable<String, Object> bbb049) {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.stopNfcDetection(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void nfcDataExchange(final Hashtable<String, Object> bbb049) {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    Hashtable<String, Object> params = (Hashtable<String, Object>)bbb049.clone();
                    if(bbb049.containsKey("readNdefRecord")) {
                        params.put("readNdefRecord", DataConverter.convertNdefRecord((Protocol.NdefRecord)bbb049.get("readNdefRecord")));
                    }
                    deviceDelegate.nfcDataExchange(params);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void getDeviceInfo2() {
        if (getConnectionMode() == Protocol.ConnectionMode.NONE) {
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if (delegateEnabled == false) {
            ensureReceiverActive();
            if (cardReaderState.isMicConnected() == false) {
                onNoDeviceDetected();
                return;
            }
            if (CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isSessionOpen() == false) {
                    return;
                }
                if (delegateEnabled) {
                    deviceDelegate.getDeviceInfo2();
                    return;
                }
                session.resetState();
                if (sendPacket(new Command((byte) 0x2A, new byte[]{CommandController.headerByte})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void updateTerminalSetting(final String bg){
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        if(bg.length() > 480){
            onError(Protocol.ErrorCode.INPUT_OUT_OF_RANGE, "");
            return;
        }
        if(bg.length() % 2 != 0) { // not multiple of 2
            onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
            return;
        }
        if(DataConverter.isHexString(bg) == false) {
            onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
            return;
        }
        Hashtable<String, String> tlvData = TlvParser.decodeTlv(bg);
        if(tlvData.size() > 1){
            onError(Protocol.ErrorCode.INPUT_INVALID, "Multiple TLV");
            return;
        }
        if(tlvData.size() == 0){
            onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TLV_INCORRECT);
            return;
        }
        Object[] keys = (Object[])tlvData.keySet().toArray();
        Arrays.sort(keys);
        for(Object keyObject : keys){
            String key = (String) keyObject;
            int tagInt;
            try {
                tagInt = Integer.parseInt(key, 16);
            }catch(Exception e){
                onError(Protocol.ErrorCode.INPUT_INVALID, "");
                tagInt = 0;
            }

            if(key.equalsIgnoreCase("9F01") ||
                    key.equalsIgnoreCase("9F1A") ||
                    key.equalsIgnoreCase("5F2A") ||
                    key.equalsIgnoreCase("5F36") ||
                    key.equalsIgnoreCase("9F4E") ||
                    key.equalsIgnoreCase("9F16") ||
                    key.equalsIgnoreCase("9F1C") ||
                    key.equalsIgnoreCase("DF8238") ||
                    key.equalsIgnoreCase("DF8272") ||
                    key.equalsIgnoreCase("DF8273") ||
                    key.equalsIgnoreCase("DF8274") ||
                    key.equalsIgnoreCase("DF8275") ||
                    key.equalsIgnoreCase("DF8276") ||
                    key.equalsIgnoreCase("DF8277") ||
                    key.equalsIgnoreCase("DF8367") ||
                    key.equalsIgnoreCase("DF8370") ||
                    key.equalsIgnoreCase("DF837B") ||
                    key.equalsIgnoreCase("DFDF02") ||
                    key.equalsIgnoreCase("DFDF05") ||
                    key.equalsIgnoreCase("DFDF45") ||
                    key.equalsIgnoreCase("DFDF46")
                    ){
                String value = tlvData.get(key);
                if(key.equalsIgnoreCase("9F01")) {
                    if(value.length() != 12){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F01 is not equal to 6");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F1A")) {
                    if(value.length() != 4){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F1A is not equal to 2");
                        return;
                    }
                }else if(key.equalsIgnoreCase("5F2A")) {
                    if(value.length() != 4){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 5F2A is not equal to 2");
                        return;
                    }
                }else if(key.equalsIgnoreCase("5F36")) {
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 5F36 is not equal to 1");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F4E")) {
                }else if(key.equalsIgnoreCase("9F16")){
                    if(value.length() != 30){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F16 is not equal to 15");
                        return;
                    }
                }else if(key.equalsIgnoreCase("9F1C")){
                    if(value.length() != 16){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of 9F1C is not equal to 8");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF8367")){
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF8367 is not equal to 1");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF8370")){
                    if(value.length() != 2 && value.length() != 8){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF8370 is not equal to 1 or 4");
                        return;
                    }
                }else if(key.equalsIgnoreCase("DF837B")){
                    if(value.length() != 2){
                        onError(Protocol.ErrorCode.INPUT_INVALID, "The length of DF837B is not equal to 1");
                        return;
                    }
                }
            }else if(tagInt < 0xDF8400 || tagInt > 0xDF847F) {
                // other tags are only accepted within DF8400..DF847F
                onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TAG_NOT_ALLOWED_TO_ACCESS);
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.updateTerminalSetting(bg);
                    return;
                }
                if(DataConverter.isHexString(bg) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                byte[] data = HexUtil.hexStringToBytes(bg);

                ByteArrayOutputStream dataStream = new ByteArrayOutputStream( );
                dataStream.write(CommandController.headerByte);
                dataStream.write(data, 0, data.length);

                session.resetState();
                if( sendPacket(new Command((byte)0x46, dataStream.toByteArray())) == false ){
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void readTerminalSetting(final String bn){
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.readTerminalSetting(bn);
                    return;
                }
                if(DataConverter.isHexString(bn) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                if(bn.length() == 0 || bn.length() % 2 != 0){ // not multiple of 2
                    onError(Protocol.ErrorCode.INPUT_INVALID_FORMAT, "");
                    return;
                }
                if(DataConverter.isHexString(bn) == false) {
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Invalid HEX string");
                    return;
                }
                List<String> tagList = DataConverter.splitTlvTags(bn);
                if(tagList.size() > 1){
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Read multiple tags not supported.");
                    return;
                }
                if(tagList.size() == 0){
                    CardReader.this.onReturnReadTerminalSettingResult(Protocol.TerminalSettingStatus.TLV_INCORRECT, "");
                    return;
                }

                int tagInt;
                try {
                    tagInt = Integer.parseInt(bn, 16);
                }catch(Exception e){
                    onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    tagInt = 0;
                }

                if(bn.equalsIgnoreCase("9F01") ||
                        bn.equalsIgnoreCase("9F1A") ||
                        bn.equalsIgnoreCase("5F2A") ||
                        bn.equalsIgnoreCase("5F36") ||
                        bn.equalsIgnoreCase("9F4E") ||
                        bn.equalsIgnoreCase("9F16") ||
                        bn.equalsIgnoreCase("9F1C") ||
                        bn.equalsIgnoreCase("DF8238") ||
                        bn.equalsIgnoreCase("DF8272") ||
                        bn.equalsIgnoreCase("DF8273") ||
                        bn.equalsIgnoreCase("DF8274") ||
                        bn.equalsIgnoreCase("DF8275") ||
                        bn.equalsIgnoreCase("DF8276") ||
                        bn.equalsIgnoreCase("DF8277") ||
                        bn.equalsIgnoreCase("9F33") ||
                        bn.equalsIgnoreCase("9F35") ||
                        bn.equalsIgnoreCase("DF8367") ||
                        bn.equalsIgnoreCase("DF8370") ||
                        bn.equalsIgnoreCase("DF837B") ||
                        bn.equalsIgnoreCase("DFDF02") ||
                        bn.equalsIgnoreCase("DFDF05") ||
                        bn.equalsIgnoreCase("DFDF45") ||
                        bn.equalsIgnoreCase("DFDF46") ||
                        (tagInt >= 0xDF8400 && tagInt <= 0xDF847F)
                        ) {

                }else{
                    onError(Protocol.ErrorCode.INPUT_INVALID, "Tag " + bn + " not allowed to read");
                    return;
                }

                byte[] data = HexUtil.hexStringToBytes(bn);

                ByteArrayOutputStream dataStream = new ByteArrayOutputStream( );
                dataStream.write(CommandController.headerByte);
                dataStream.write(data, 0, data.length);

                session.resetState();
                if( sendPacket(new Command((byte)0x48, dataStream.toByteArray())) == false ){
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                }
            }
        }).start();
    }

    protected void readAID(final String bo) {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.readAID(bo);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void updateAID(final Hashtable<String, String> bbb049) {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.updateAID(bbb049);
                    return;
                }
                onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                return;
            }
        }).start();
    }

    protected void selectKeyset(final String kkk004) {
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.selectKeyset(kkk004);
                }else{
                    onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                }
                return;
            }
        }).start();
    }

    protected void resetDevice() {
        if(delegateEnabled == false) {
            ensureReceiverActive();
            if(cardReaderState.isMicConnected()==false){
                onNoDeviceDetected();
                return;
            }
            if(CommandController.commandRunning) {
                onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                return;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(isSessionOpen()==false){
                    return;
                }
                if(delegateEnabled) {
                    deviceDelegate.resetDevice();
                }else{
                    onError(Protocol.ErrorCode.CMD_NOT_AVAILABLE, "");
                }
                return;
            }
        }).start();
    }

    protected boolean isConnected() {
        if(delegateEnabled) {
            return deviceDelegate.isConnected();
        }else {
            ensureReceiverActive();
            return cardReaderState.isMicConnected();
        }
    }

    protected void isDeviceHere() {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(delegateEnabled == true) {
            deviceDelegate.isDeviceHere();
            return;
        }
        ensureReceiverActive();
        if(cardReaderState.isMicConnected()==false){
            onNoDeviceDetected();
            return;
        }
        if(CommandController.commandRunning) {
            onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                session.resetState();
                if(sendPacket(new Command((byte)0x50, new byte[]{CommandController.headerByte, 0x00, (byte)0xFA})) == false) {
                    onError(Protocol.ErrorCode.DEVICE_BUSY, "");
                    return;
                }
                audioPlayer.expectAck();

                // wait until a response has been stored in currentState
                synchronized(lock){
                    try {
                        lock.wait();
                    }catch(InterruptedException e){
                    }
                }
                if(currentState == null){
                    onDeviceHere(false);
                    return;
                }
                onDeviceHere(true);
            }
        }).start();
    }

    protected void startAudioCapture() {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(getConnectionMode() != Protocol.ConnectionMode.AUDIO){
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
            return;
        }
        audioLevel = 0.0;
        if(delegateEnabled == true){
            deviceDelegate.startAudioCapture();
            return;
        }
        ensureReceiverActive();
        if(cardReaderState.isMicConnected()==false){
            onNoDeviceDetected();
            return;
        }
        if(CommandController.commandRunning) {
            onError(Protocol.ErrorCode.DEVICE_BUSY, "");
            return;
        }
        session.resetState();
        audioPlayer.stop();
        audioPlayer.resume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommandController.startAudioCapture();
            }
        }).start();
    }

    protected void stopAudioCapture() {
        if(getConnectionMode() == Protocol.ConnectionMode.NONE){
            onError(Protocol.ErrorCode.COMM_LINK_UNINITIALIZED, "");
            return;
        }
        if(getConnectionMode() != Protocol.ConnectionMode.AUDIO){
            onError(Protocol.ErrorCode.INVALID_FUNCTION_IN_CURRENT_MODE, "");
            return;
        }
        if(delegateEnabled == true){
            deviceDelegate.stopAudioCapture();
            return;
        }
        ensureReceiverActive();
        if(CommandController.commandRunning) {
            audioPlayer.clearPending();
            CommandController.stopAudioCapture();
        }
    }

}
