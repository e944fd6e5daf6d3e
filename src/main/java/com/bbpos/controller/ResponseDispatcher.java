/*
 * Turns decoded device responses into callbacks on a DeviceController. dispatch switches on the
 * response tag, which is a signed byte, so tags above 127 appear as negatives such as -121 for
 * 0x87. Each branch slices the payload at fixed byte offsets and calls the matching listener
 * method. recordCommand stores each handled response for duplicate filtering and acknowledges it
 * through sendMessage. Multi-part payloads go through readChunkedString or
 * readChunkedEncryptedString, which share one receive buffer and packet counter, so their
 * callbacks fire only on the last packet. Card blocks are decoded by the inner CardData and
 * EncryptedCardData classes, and TLV trees are turned into CAPK lists and report maps by
 * parseCapkList and parseEmvReportMap.
 */
package com.bbpos.controller;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Dispatches decoded device responses to listener callbacks.
 * Handles multi-part responses, decryption, and EMV/NFC logic.
 */
class ResponseDispatcher {
    // Battery voltage thresholds for percentage calculation
    private static final double[] batteryVoltageLevels = { 3.397, 3.442, 3.475, 3.500,
            3.518, 3.534, 3.546, 3.555, 3.565, 3.573,
            3.579, 3.584, 3.588, 3.596, 3.601, 3.605, 3.609, 3.613, 3.618, 3.621,
            3.626, 3.629, 3.634, 3.637, 3.641, 3.644,
            3.648, 3.651, 3.654, 3.657, 3.661, 3.663, 3.665, 3.669, 3.672, 3.675,
            3.678, 3.681, 3.684, 3.688, 3.692, 3.695,
            3.698, 3.702, 3.706, 3.710, 3.714, 3.717, 3.721, 3.726, 3.730, 3.734,
            3.738, 3.743, 3.748, 3.753, 3.758, 3.763,
            3.768, 3.773, 3.778, 3.784, 3.787, 3.795, 3.801, 3.806, 3.812, 3.819,
            3.823, 3.830, 3.837, 3.843, 3.850, 3.856,
            3.862, 3.869, 3.877, 3.884, 3.889, 3.899, 3.907, 3.914, 3.922, 3.932,
            3.940, 3.948, 3.955, 3.966, 3.975, 3.982,
            3.993, 4.002, 4.011, 4.022, 4.033, 4.043, 4.054, 4.066, 4.077, 4.092,
            4.110 };
    /**
     * Four-byte array XORed pairwise with Response2.keyPart to form bytes 20 to 23 of the 24-byte
     * key used to decrypt format 0x60 card data.
     */
    protected static final byte[] cbcKeyMask = new byte[] { (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00 };
    protected static final byte[] cipherSpec = new byte[] { (byte) 0x44, (byte) 0x45, (byte) 0x53, (byte) 0x65, (byte) 0x64,
            (byte) 0x65, (byte) 0x2F, (byte) 0x45 };

    // Multi-part response state
    private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream();
    /**
     * Count of packets accepted so far in the current multi-part response. A packet is accepted
     * only when its 1-based index equals this count plus one, and index 1 resets the count to
     * zero. The tag 7 handler and both chunk readers share it, so one multi-part response must
     * finish before a different one starts.
     */
    private int packetCounter = 0;
    /**
     * Names gathered across tag 7 packets. The list is recreated whenever packet 1 arrives and is
     * handed to the listener, without copying, once the last packet is in.
     */
    private ArrayList<String> applicationNames;
    /**
     * Tag of the last response passed to recordCommand. Together with lastCommandData it lets
     * dispatch drop a flagged repeat of that same response.
     */
    private byte lastCommandTag;
    /**
     * Payload of that last recorded response, compared byte by byte through arraysEqual. It is
     * null after construction and after resetState.
     */
    private byte[] lastCommandData;
    /**
     * Receives every callback, notification and acknowledgement produced by this class and by the
     * worker threads it starts.
     */
    private DeviceController listener;

    /**
     * Starts with an empty receive buffer, a zero packet counter, and tag 0 with null data as the
     * last recorded command.
     */
    protected ResponseDispatcher(DeviceController cardReader) {
        this.listener = cardReader;
    }

    /** Parse an incoming command into listener callbacks. */
    protected synchronized void dispatch(Command audioCommand) {
        // dispatch is synchronized, so the shared buffer, counter and last-command fields change
        // under this object's lock. The threads started further down run outside that lock.
        byte tag = audioCommand.getTag();
        // Skip duplicate commands with stream flags
        if (audioCommand.getFlags() != 0x00) {
            // A flagged response that repeats the last recorded tag and payload is acknowledged
            // again through recordCommand but gives no second callback. An unflagged response is
            // processed every time, even when it is identical to the previous one.
            if (tag == lastCommandTag && arraysEqual(audioCommand.getData(), lastCommandData)) {
                recordCommand(audioCommand);
                return;
            }
        }
        
        // Any exception thrown on this thread while decoding ends in the catch at the bottom. An
        // example is an index out of range from a payload shorter than a branch expects. The catch
        // prints the trace and sends a notification for the tag.
        try {
            // data[0] selects the check-card outcome. Codes 0x04, 0x07 and 0x08, and 0x09 when
            // extra bytes follow, carry a card block after the code byte, which CardData parses by
            // its own first byte. A code above 0x0a matches no branch and is neither recorded nor
            // reported.
            if (tag == 123) { // main return check card
                if (audioCommand.getData()[0] == 0x00) { // none
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.NONE);
                } else if (audioCommand.getData()[0] == 0x01) { // icc
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.INSERTED_CARD);
                } else if (audioCommand.getData()[0] == 0x02) { // not icc
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.NOT_ICC);
                } else if (audioCommand.getData()[0] == 0x03) { // bad swipe
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.BAD_SWIPE);
                } else if (audioCommand.getData()[0] == 0x04) { // mcr
                    // Drops the outcome byte so that the CardData input starts at the format byte.
                    // For a 50-byte payload this copies bytes 1 to 49 into a 49-byte array.
                    byte[] originalData = audioCommand.getData();
                    byte[] decryptedData = new byte[originalData.length - 1];
                    System.arraycopy(originalData, 1, decryptedData, 0, decryptedData.length);
                    CardData cardData = new CardData(decryptedData);
                    recordCommand(audioCommand);
                    // Card data goes through onReturnCheckCardStatus with a table, while the
                    // data-less outcomes above use onReturnCheckCardResult.
                    listener.onReturnCheckCardStatus(Protocol.CardCheckResult.MCR, cardData.toHashtable());
                } else if (audioCommand.getData()[0] == 0x05) { // mag head fail
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.MAG_HEAD_FAIL);
                } else if (audioCommand.getData()[0] == 0x06) { // no response
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardResult(Protocol.CardCheckResult.NO_RESPONSE);
                } else if (audioCommand.getData()[0] == 0x07) { // two track mcr
                    byte[] originalData = audioCommand.getData();
                    byte[] decryptedData = new byte[originalData.length - 1];
                    System.arraycopy(originalData, 1, decryptedData, 0, decryptedData.length);
                    CardData cardData = new CardData(decryptedData);
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardStatus(Protocol.CardCheckResult.TRACK2_ONLY, cardData.toHashtable());
                } else if (audioCommand.getData()[0] == 0x08) { // nfc two track mcr
                    byte[] originalData = audioCommand.getData();
                    byte[] decryptedData = new byte[originalData.length - 1];
                    System.arraycopy(originalData, 1, decryptedData, 0, decryptedData.length);
                    CardData cardData = new CardData(decryptedData);
                    recordCommand(audioCommand);
                    listener.onReturnCheckCardStatus(Protocol.CardCheckResult.NFC_TRACK2, cardData.toHashtable());
                } else if (audioCommand.getData()[0] == 0x09) { // use icc card
                    // Code 0x09 with nothing after it reports only the outcome. With trailing
                    // bytes it also parses those bytes as card data and reports them in a table.
                    if (audioCommand.getData().length > 1) {
                        byte[] originalData = audioCommand.getData();
                        byte[] decryptedData = new byte[originalData.length - 1];
                        System.arraycopy(originalData, 1, decryptedData, 0, decryptedData.length);
                        CardData cardData = new CardData(decryptedData);
                        recordCommand(audioCommand);
                        listener.onReturnCheckCardStatus(Protocol.CardCheckResult.USE_ICC_CARD, cardData.toHashtable());
                    } else {
                        recordCommand(audioCommand);
                        listener.onReturnCheckCardResult(Protocol.CardCheckResult.USE_ICC_CARD);
                    }
                } else if (audioCommand.getData()[0] == 0x0a) { // mcr data invalid
                    // Invalid swipe data is reported as an INPUT_INVALID error, not as a
                    // check-card outcome.
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.INPUT_INVALID, "");
                }
            } else if (tag == -121) { // main return start emv result or start emv result with ksn
                byte[] data = audioCommand.getData();
                if (data.length == 1) { // start emv result
                    if (data[0] == 0x00) { // success
                        recordCommand(audioCommand);
                        listener.onReturnStartEmvResult(Protocol.StartEmvResult.SUCCESS);
                    } else { // fail
                        recordCommand(audioCommand);
                        listener.onReturnStartEmvResult(Protocol.StartEmvResult.FAIL);
                    }
                } else if (data.length == 10) { // start emv result with ksn
                    recordCommand(audioCommand);
                    String ksn = HexUtil.toHexString(data);
                    listener.onReturnStartEmvResultWithKsn(Protocol.StartEmvResult.SUCCESS, ksn);
                } else {
                    listener.sendNotification(tag);
                }
            } else if (tag == 5) { // main request set amount
                recordCommand(audioCommand);
                listener.onRequestSetAmount();
            } else if (tag == 7) { // main request select application
                byte[] data = audioCommand.getData();
                int totalPacket = data[0] & 0xFF;
                int thisPacket = data[1] & 0xFF;
                // Packet 1 starts a fresh list and counter. Any other index must follow the
                // previous accepted one; otherwise the packet is dropped with no record and no
                // notification.
                if (thisPacket == 1) {
                    applicationNames = new ArrayList<>();
                    packetCounter = 0;
                }
                if (packetCounter + 1 == thisPacket) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Copies bytes up to the first zero byte. A name with no terminator takes the
                    // rest of the packet.
                    for (int i = 2; i < data.length; i++) {
                        if (data[i] != 0) {
                            baos.write(data[i]);
                        } else {
                            break;
                        }
                    }
                    if (thisPacket != 1) {
                        // new String without a charset decodes the bytes with the platform
                        // default.
                        applicationNames.add(new String(baos.toByteArray()));
                    }
                    packetCounter++;
                    recordCommand(audioCommand);
                    // The listener is called only after the final packet has been accepted, so
                    // packets arriving after that are ignored until a new packet 1 comes.
                    if (thisPacket == totalPacket) {
                        listener.onRequestSelectApplication(applicationNames);
                    }
                }
            } else if (tag == 11) { // main request pin entry
                recordCommand(audioCommand);
                listener.onRequestPinEntry();
            } else if (tag == 9) { // main return device info
                byte[] data = audioCommand.getData();
                Hashtable<String, String> deviceInfoData = new Hashtable<>();
                String pinKsn = "";
                String trackKsn = "";
                String emvKsn = "";
                String uid = "";
                String formatID = "";

                // Set track support flags based on device configuration
                if (data[1] == 12) {
                    deviceInfoData.put("isSupportedTrack1", "true");
                    deviceInfoData.put("isSupportedTrack2", "true");
                    deviceInfoData.put("isSupportedTrack3", "false");
                } else if (data[1] == 23) {
                    deviceInfoData.put("isSupportedTrack1", "false");
                    deviceInfoData.put("isSupportedTrack2", "true");
                    deviceInfoData.put("isSupportedTrack3", "true");
                } else if (data[1] == 123) {
                    deviceInfoData.put("isSupportedTrack1", "true");
                    deviceInfoData.put("isSupportedTrack2", "true");
                    deviceInfoData.put("isSupportedTrack3", "true");
                }

                // Hardware & firmware versions
                String hardwareVersion = "";
                // An 0xFF in either hardware byte leaves the version empty, and that also skips
                // the battery percentage further down. Otherwise bytes 0x01 and 0x02 give "1.2".
                if (data[2] != (byte) 0xFF && data[3] != (byte) 0xFF) {
                    hardwareVersion = (data[2] & 0xFF) + "." + (data[3] & 0xFF);
                }
                // Each byte is read unsigned and printed in decimal, so 0x0A shows as 10.
                String bootloaderVersion = (data[4] & 0xFF) + "." + (data[5] & 0xFF);
                String firmwareVersion = (data[6] & 0xFF) + "." + (data[7] & 0xFF);

                // Only the exact value 0x01 counts as true, and every other byte gives false. The
                // same rule applies to the charging flag below.
                boolean isUsbConnected = false;
                if (data[8] == 0x01) {
                    isUsbConnected = true;
                } else {
                    isUsbConnected = false;
                }

                boolean isCharging = false;
                if (data[9] == 0x01) {
                    isCharging = true;
                } else {
                    isCharging = false;
                }

                byte[] batteryData = new byte[2];
                System.arraycopy(data, 10, batteryData, 0, 2);
                // The two bytes are read as one unsigned big-endian number and scaled to volts,
                // rounded to three decimals. Example: raw 0x4000 = 16384 gives 16384 / 4.096 =
                // 4000, then 4000 × 69 × 3 / (47 × 5) ≈ 3523.4, which rounds to 3523 and is
                // reported as "3.523".
                String voltage = "" + (Math.round(Integer.parseInt(HexUtil.toHexString(batteryData), 16) / 47.0 * 69.0 / 5.0 * 3.0 / 4.096) / 1000.0);

                // Byte 12 is added to the firmware version as one character. A major version above
                // 8 adds it after a dot, and below 8 appends it directly. With major 8 exactly,
                // the minor decides: 8.3 plus 'A' gives "8.3.A", while 8.2 gives "8.2A".
                if (data.length >= 13) {
                    if ((data[6] & 0xFF) > 8) {
                        firmwareVersion = firmwareVersion + "." + new String(new byte[] { data[12] });
                    } else if ((data[6] & 0xFF) < 8) {
                        firmwareVersion = firmwareVersion + new String(new byte[] { data[12] });
                    } else if ((data[7] & 0xFF) > 2) {
                        firmwareVersion = firmwareVersion + "." + new String(new byte[] { data[12] });
                    } else {
                        firmwareVersion = firmwareVersion + new String(new byte[] { data[12] });
                    }
                }

                // NFC and track support from the capability bitmap
                deviceInfoData.put("isSupportedNfc", "");
                // A 14th byte, when present, overrides the track flags set from byte 1. The bits
                // are 0x10 for NFC, 0x04 for track 3, 0x02 for track 2 and 0x01 for track 1.
                // Without that byte, isSupportedNfc stays an empty string.
                if (data.length >= 14) {
                    if ((byte) (data[13] & 0x10) != 0) {
                        deviceInfoData.put("isSupportedNfc", "true");
                    } else {
                        deviceInfoData.put("isSupportedNfc", "false");
                    }

                    // Override track settings from bitmap
                    if ((byte) (data[13] & 0x04) != 0) {
                        deviceInfoData.put("isSupportedTrack3", "true");
                    } else {
                        deviceInfoData.put("isSupportedTrack3", "false");
                    }

                    if ((byte) (data[13] & 0x02) != 0) {
                        deviceInfoData.put("isSupportedTrack2", "true");
                    } else {
                        deviceInfoData.put("isSupportedTrack2", "false");
                    }

                    if ((byte) (data[13] & 0x01) != 0) {
                        deviceInfoData.put("isSupportedTrack1", "true");
                    } else {
                        deviceInfoData.put("isSupportedTrack1", "false");
                    }
                }

                // The three 10-byte KSNs and the 12-byte uid need all of bytes 14 to 55. A payload
                // shorter than 56 bytes leaves all four empty.
                if (data.length >= 56) {
                    byte[] keyData = new byte[10];
                    System.arraycopy(data, 14, keyData, 0, 10);
                    pinKsn = HexUtil.toHexString(keyData);

                    keyData = new byte[10];
                    System.arraycopy(data, 24, keyData, 0, 10);
                    trackKsn = HexUtil.toHexString(keyData);

                    keyData = new byte[10];
                    System.arraycopy(data, 34, keyData, 0, 10);
                    emvKsn = HexUtil.toHexString(keyData);

                    keyData = new byte[12];
                    System.arraycopy(data, 44, keyData, 0, 12);
                    uid = HexUtil.toHexString(keyData);

                    // Derive the pinKsn prefix from the trackKsn
                    if (pinKsn.startsWith("888888") && (trackKsn.startsWith("8001") || trackKsn.startsWith("8002") || trackKsn.startsWith("8003") || trackKsn.startsWith("8004") || trackKsn.startsWith("8005") || trackKsn.startsWith("8006") || trackKsn.startsWith("8007") || trackKsn.startsWith("8008"))) {
                        // Example: pinKsn "888888AB…" with trackKsn "8003…" becomes "800301AB…",
                        // keeping everything after the sixth hex digit. Only trackKsn prefixes
                        // 8001 to 8008 qualify; any other prefix leaves pinKsn unchanged.
                        pinKsn = trackKsn.substring(0, 4) + "01" + pinKsn.substring(6);
                    }
                } else {
                    pinKsn = "";
                }

                // The percentage is computed only when a hardware version was read. It is the
                // index into batteryVoltageLevels, so it ranges from 0 to 100.
                if (!hardwareVersion.equals("")) {
                    double voltageValue = Double.parseDouble(voltage);
                    int batteryLevel = 0;
                    // The table is ascending, so the loop keeps the last index whose threshold is
                    // still strictly below the voltage and stops at the first one that is not.
                    // Example: 3.523 is above 3.518 (index 4) but not above 3.534 (index 5),
                    // giving "4". A voltage at or below 3.397 gives 0, and one above 4.110 gives
                    // 100.
                    for (int i = 0; i < batteryVoltageLevels.length; i++) {
                        if (voltageValue > batteryVoltageLevels[i]) {
                            batteryLevel = i;
                        } else {
                            break;
                        }
                    }

                    String batteryPercentage = "" + batteryLevel;
                    deviceInfoData.put("batteryPercentage", batteryPercentage);
                }

                String csn = "";
                // A fixed 10-byte CSN at bytes 64 to 73, which the variable-length field below
                // replaces when that field is present and non-empty.
                if (data.length >= 74) {
                    byte[] csnData = new byte[10];
                    System.arraycopy(data, 64, csnData, 0, 10);
                    csn = HexUtil.toHexString(csnData);
                }

                // index tracks where the format byte sits; it moves past the variable CSN when
                // there is one.
                int index = 74;
                // Variable-length CSN
                if (data.length >= 75) {
                    // The length is read as a signed byte. A positive length needs at least 75 +
                    // length bytes, and a shorter payload aborts the whole response with a
                    // notification, no record and no device-info callback. Example: data[74] = 8
                    // needs at least 83 bytes and takes the CSN from bytes 75 to 82.
                    int CSNLength = data[index];
                    if (CSNLength > 0) {
                        if (data.length < index + 1 + CSNLength) {
                            listener.sendNotification(tag);
                            return;
                        }
                        byte[] csnData = new byte[CSNLength];
                        System.arraycopy(data, index + 1, csnData, 0, CSNLength);
                        csn = HexUtil.toHexString(csnData);
                    }
                    // A zero length moves index to 75, so the format byte is read right after the
                    // length byte.
                    index = index + 1 + CSNLength;
                }

                // The format byte is reported on its own and is also appended to the firmware
                // version after a dot, both in byteToHex form.
                if (data.length >= index + 1) {
                    formatID = HexUtil.byteToHex(data[index]);
                    firmwareVersion = firmwareVersion + "." + HexUtil.byteToHex(data[index]);
                }

                deviceInfoData.put("bootloaderVersion", bootloaderVersion);
                deviceInfoData.put("firmwareVersion", firmwareVersion);
                deviceInfoData.put("isUsbConnected", "" + isUsbConnected);
                deviceInfoData.put("isCharging", "" + isCharging);
                deviceInfoData.put("batteryLevel", voltage);
                deviceInfoData.put("hardwareVersion", hardwareVersion);
                deviceInfoData.put("pinKsn", pinKsn);
                deviceInfoData.put("trackKsn", trackKsn);
                deviceInfoData.put("emvKsn", emvKsn);
                deviceInfoData.put("uid", uid);
                deviceInfoData.put("csn", csn);
                deviceInfoData.put("formatID", formatID);
                // This branch reports these four keys as empty strings.
                deviceInfoData.put("terminalSettingVersion", "");
                deviceInfoData.put("deviceSettingVersion", "");
                deviceInfoData.put("productID", "");
                deviceInfoData.put("vendorID", "");

                // The response is recorded only after every field is built. A payload that throws
                // partway is therefore neither recorded nor answered with device info.
                recordCommand(audioCommand);
                listener.onReturnDeviceInfo(deviceInfoData);
            } else if (tag == 13) { // main request check server connectivity
                recordCommand(audioCommand);
                listener.onRequestCheckServerConnectivity();
            } else if (tag == 15) { // main request online process
                // readChunkedString returns null for intermediate and out-of-order packets, so the
                // listener hears only once, after the final packet.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    // A block starting with FF61 is card data with a trailing CRC byte; any other
                    // string is passed on unchanged.
                    if (s.toUpperCase(Locale.ENGLISH).startsWith("FF61")) { // encrypted card data
                        byte[] encryptedCardData = HexUtil.fromHexString(s);
                        // The CRC byte is last and covers every byte except the first one and
                        // itself. For a 40-byte block, the check runs over bytes 1 to 38 and
                        // compares the result with byte 39.
                        byte[] encryptedCardDataNoCRC = new byte[encryptedCardData.length - 2];
                        System.arraycopy(encryptedCardData, 1, encryptedCardDataNoCRC, 0, encryptedCardDataNoCRC.length);
                        byte CRC = Checksum.calculateCrc(encryptedCardDataNoCRC);
                        if (CRC != encryptedCardData[encryptedCardData.length - 1]) {
                            listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                            return;
                        }
                        // The block is decoded again from the hex string, and only its
                        // finalMessage field is passed to the listener.
                        Hashtable<String, String> data = new EncryptedCardData(HexUtil.fromHexString(s)).toHashtable();
                        listener.onRequestOnlineProcess(data.get("finalMessage"));
                    } else {
                        listener.onRequestOnlineProcess(s);
                    }
                }
            } else if (tag == 21) { // main return batch data
                // Same reassembly, CRC check and finalMessage extraction as the online-process
                // branch, but the result goes to onReturnBatchData.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    if (s.toUpperCase(Locale.ENGLISH).startsWith("FF61")) { // encrypted card data
                        byte[] encryptedCardData = HexUtil.fromHexString(s);
                        byte[] encryptedCardDataNoCRC = new byte[encryptedCardData.length - 2];
                        System.arraycopy(encryptedCardData, 1, encryptedCardDataNoCRC, 0, encryptedCardDataNoCRC.length);
                        byte CRC = Checksum.calculateCrc(encryptedCardDataNoCRC);
                        if (CRC != encryptedCardData[encryptedCardData.length - 1]) {
                            listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                            return;
                        }
                        Hashtable<String, String> data = new EncryptedCardData(HexUtil.fromHexString(s)).toHashtable();
                        listener.onReturnBatchData(data.get("finalMessage"));
                    } else {
                        listener.onReturnBatchData(s);
                    }
                }
            } else if (tag == 23) { // main return transaction log
                // The transaction log is reassembled and passed on with no CRC check.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onReturnTransactionLog(s);
                }
            } else if (tag == 25) { // main return reversal data
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    // Unlike tags 15 and 21, this branch does not parse the FF61 block. It cuts
                    // the payload out using the length in bytes 2 to 3.
                    if (s.toUpperCase(Locale.ENGLISH).startsWith("FF61")) { // card data with CRC
                        byte[] cardData = HexUtil.fromHexString(s);
                        byte[] cardDataNoCRC = new byte[cardData.length - 2];
                        System.arraycopy(cardData, 1, cardDataNoCRC, 0, cardDataNoCRC.length);
                        byte CRC = Checksum.calculateCrc(cardDataNoCRC);
                        if (CRC != cardData[cardData.length - 1]) {
                            listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                            return;
                        }
                        // Bytes 2 and 3 give the payload length in bytes, big-endian.
                        int dataLength = ((cardData[2] & 0xFF) << 8) | (cardData[3] & 0xFF);
                        // Hex offset 8 is byte 4, so this keeps exactly dataLength bytes after the
                        // four-byte header and drops the CRC. For dataLength 0x0010, it keeps hex
                        // characters 8 to 39.
                        s = s.substring(8, 8 + dataLength * 2);
                    }
                    listener.onReturnReversalData(s);
                }
            } else if (tag == 17) { // main return transaction result
                // The code is read unsigned. Codes 0x0F to 0x13 and anything above 0x14 reach the
                // final else, which only sends a notification and leaves the response unrecorded.
                int temp = (audioCommand.getData()[0] & 0xFF);
                Protocol.TransactionResult transactionResult;
                if (temp == 0x00) {
                    transactionResult = Protocol.TransactionResult.APPROVED;
                } else if (temp == 0x01) {
                    transactionResult = Protocol.TransactionResult.TERMINATED;
                } else if (temp == 0x02) {
                    transactionResult = Protocol.TransactionResult.DECLINED;
                } else if (temp == 0x03) {
                    transactionResult = Protocol.TransactionResult.CANCELED_OR_TIMEOUT;
                } else if (temp == 0x04) {
                    transactionResult = Protocol.TransactionResult.CAPK_FAIL;
                } else if (temp == 0x05) {
                    transactionResult = Protocol.TransactionResult.NOT_ICC;
                } else if (temp == 0x06) {
                    transactionResult = Protocol.TransactionResult.CARD_BLOCKED;
                } else if (temp == 0x07) {
                    transactionResult = Protocol.TransactionResult.DEVICE_ERROR;
                } else if (temp == 0x08) {
                    transactionResult = Protocol.TransactionResult.CARD_NOT_SUPPORTED;
                } else if (temp == 0x09) {
                    transactionResult = Protocol.TransactionResult.MISSING_MANDATORY_DATA;
                } else if (temp == 0x0A) {
                    transactionResult = Protocol.TransactionResult.NO_EMV_APPS;
                } else if (temp == 0x0B) {
                    transactionResult = Protocol.TransactionResult.INVALID_ICC_DATA;
                } else if (temp == 0x0C) {
                    transactionResult = Protocol.TransactionResult.CONDITION_NOT_SATISFIED;
                } else if (temp == 0x0D) {
                    transactionResult = Protocol.TransactionResult.APPLICATION_BLOCKED;
                } else if (temp == 0x0E) {
                    // Code 0x0E ends the transaction with an INPUT_INVALID error instead of a
                    // result.
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.INPUT_INVALID, "");
                    return;
                } else if (temp == 0x14) { // ICC card removed
                    transactionResult = Protocol.TransactionResult.ICC_CARD_REMOVED;
                } else {
                    listener.sendNotification(tag);
                    return;
                }

                // The result table is empty in every case this branch handles.
                Hashtable<String, String> data = new Hashtable<>();
                recordCommand(audioCommand);
                listener.onReturnTransactionResult(transactionResult, data);
            } else if (tag == 27) { // main request advice process
                // The advice payload is reassembled from chunks and passed on as hex.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onRequestAdviceProcess(s);
                }
            } else if (tag == 29) { // main request referral process
                // The whole payload is reported as hex, with no chunk handling.
                String s = HexUtil.toHexString(audioCommand.getData());
                recordCommand(audioCommand);
                listener.onRequestReferProcess(s);
            } else if (tag == -127) { // main request terminal time
                recordCommand(audioCommand);
                listener.onRequestTerminalTime();
            } else if (tag == 33) { // main request display text
                // The code is read as a signed int. Codes 0x1C to 0x1E, codes above 0x1F and
                // negative bytes are recorded but give no display callback.
                int temp = audioCommand.getData()[0];
                Protocol.DisplayMessage message;
                if (temp == 0x01) {
                    message = Protocol.DisplayMessage.AMOUNT;
                } else if (temp == 0x02) {
                    message = Protocol.DisplayMessage.AMOUNT_OK_OR_NOT;
                } else if (temp == 0x03) {
                    message = Protocol.DisplayMessage.APPROVED;
                } else if (temp == 0x04) {
                    message = Protocol.DisplayMessage.CALL_YOUR_BANK;
                } else if (temp == 0x05) {
                    message = Protocol.DisplayMessage.CANCEL_OR_ENTER;
                } else if (temp == 0x06) {
                    message = Protocol.DisplayMessage.CARD_ERROR;
                } else if (temp == 0x07) {
                    message = Protocol.DisplayMessage.DECLINED;
                } else if (temp == 0x08) {
                    message = Protocol.DisplayMessage.ENTER_AMOUNT;
                } else if (temp == 0x09) {
                    message = Protocol.DisplayMessage.ENTER_PIN;
                } else if (temp == 0x0A) {
                    message = Protocol.DisplayMessage.INCORRECT_PIN;
                } else if (temp == 0x0B) {
                    message = Protocol.DisplayMessage.INSERT_CARD;
                } else if (temp == 0x0C) {
                    message = Protocol.DisplayMessage.NOT_ACCEPTED;
                } else if (temp == 0x0D) {
                    message = Protocol.DisplayMessage.PIN_OK;
                } else if (temp == 0x0E) {
                    message = Protocol.DisplayMessage.PLEASE_WAIT;
                } else if (temp == 0x0F) {
                    message = Protocol.DisplayMessage.PROCESSING_ERROR;
                } else if (temp == 0x10) {
                    message = Protocol.DisplayMessage.REMOVE_CARD;
                } else if (temp == 0x11) {
                    message = Protocol.DisplayMessage.USE_CHIP_READER;
                } else if (temp == 0x12) {
                    message = Protocol.DisplayMessage.USE_MAG_STRIPE;
                } else if (temp == 0x13) {
                    message = Protocol.DisplayMessage.TRY_AGAIN;
                } else if (temp == 0x14) {
                    message = Protocol.DisplayMessage.REFER_TO_YOUR_PAYMENT_DEVICE;
                } else if (temp == 0x15) {
                    message = Protocol.DisplayMessage.TRANSACTION_TERMINATED;
                } else if (temp == 0x16) {
                    message = Protocol.DisplayMessage.TRY_ANOTHER_INTERFACE;
                } else if (temp == 0x17) {
                    message = Protocol.DisplayMessage.ONLINE_REQUIRED;
                } else if (temp == 0x18) {
                    message = Protocol.DisplayMessage.PROCESSING;
                } else if (temp == 0x19) {
                    message = Protocol.DisplayMessage.WELCOME;
                } else if (temp == 0x1A) {
                    message = Protocol.DisplayMessage.PRESENT_ONLY_ONE_CARD;
                } else if (temp == 0x1B) {
                    message = Protocol.DisplayMessage.CAPK_LOADING_FAILED;
                } else if (temp == 0x1F) {
                    message = Protocol.DisplayMessage.LAST_PIN_TRY;
                } else {
                    recordCommand(audioCommand);
                    return;
                }

                recordCommand(audioCommand);
                listener.onRequestDisplayText(message);
            } else if (tag == 35) { // main request return clear display
                recordCommand(audioCommand);
                listener.onRequestClearDisplay();
            } else if (tag == 37) { // main request final confirm
                recordCommand(audioCommand);
                listener.onRequestFinalConfirm();
            } else if (tag == 39) { // main return power on icc result
                // Power-on layout: bytes 0 to 9 are the KSN, 10 to 11 a big-endian ATR error code,
                // then the ATR, then an LRC byte. A 20-byte payload therefore has a 7-byte ATR at
                // bytes 12 to 18 and the LRC at byte 19.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnPowerOnIccResult(false, "", "", 0);
                } else {
                    // The LRC in the last byte covers every byte before it and is compared as an
                    // unsigned value.
                    byte[] receivedLRCData = new byte[data.length - 1];
                    System.arraycopy(data, 0, receivedLRCData, 0, receivedLRCData.length);
                    int lrc = data[data.length - 1] & 0xFF;
                    int calculatedLRC = Checksum.calculateLrc(receivedLRCData);
                    if (lrc == calculatedLRC) {
                        byte[] returnICCKsn = new byte[10];
                        System.arraycopy(data, 0, returnICCKsn, 0, returnICCKsn.length);
                        int atrErrorCode = ((data[10] & 0xFF) << 8) | (data[11] & 0xFF);
                        // The ATR length is the payload length minus 13: ten KSN bytes, two
                        // error-code bytes and the LRC.
                        byte[] atr = new byte[data.length - 10 - 2 - 1];
                        System.arraycopy(data, 12, atr, 0, atr.length);
                        recordCommand(audioCommand);
                        listener.onReturnPowerOnIccResult(true, HexUtil.toHexString(returnICCKsn), HexUtil.toHexString(atr), atrErrorCode);
                    } else {
                        recordCommand(audioCommand);
                        // An LRC mismatch is reported as an UNKNOWN error, and no result callback
                        // is made.
                        listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                    }
                }
            } else if (tag == 41) { // main return power off icc result
                // The response is recorded before the callback, and any nonzero byte counts as
                // failure.
                int temp = audioCommand.getData()[0];
                recordCommand(audioCommand);
                if (temp == 0x00) { // success
                    listener.onReturnPowerOffIccResult(true);
                } else { // fail
                    listener.onReturnPowerOffIccResult(false);
                }
            } else if (tag == 119) { // main nfc batch data
                // Layout: byte 0 is a sub-type, byte 1 an unsigned payload length, then the
                // payload, with an LRC over everything before the last byte. An empty payload
                // reports an empty APDU result.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnViposExchangeApduResult("");
                    return;
                }

                byte[] receivedData = new byte[data.length - 1];
                System.arraycopy(data, 0, receivedData, 0, receivedData.length);
                int lrc = data[data.length - 1] & 0xFF;
                int calculatedLRC = Checksum.calculateLrc(receivedData);
                if (lrc != calculatedLRC) {
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                    return;
                }

                // dataLength comes from byte 1 and is not checked against the payload size. A
                // value past the end makes the copy throw, which the outer catch turns into a
                // notification.
                int dataLength = (data[1] & 0xFF);
                byte[] plaintext = new byte[dataLength];
                System.arraycopy(data, 2, plaintext, 0, plaintext.length);
                recordCommand(audioCommand);
                // The response is recorded before the sub-type test, so an unknown sub-type is
                // acknowledged and then reported as an UNKNOWN error. Sub-type 0x21 goes to batch
                // handling and 0x1B to APDU handling.
                if (data[0] == 0x21) {
                    String s = HexUtil.toHexString(plaintext);
                    listener.handleBatchResponse(s);
                } else if (data[0] == 0x1B) {
                    String s = HexUtil.toHexString(plaintext);
                    listener.handleViposApduResponse(s);
                } else {
                    listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                }
            } else if (tag == 121) { // main return apdu
                // DeviceController.extendedApdu chooses between the padded-result callback and the
                // one that carries the status word, both for the empty case and for the success
                // case.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    if (DeviceController.extendedApdu) {
                        listener.onReturnApduResultWithPkcs7Padding(false, "");
                    } else {
                        listener.onReturnApduResult(false, "", 0);
                    }
                } else {
                    // The chunks are reassembled first. The LRC is then checked on the whole
                    // reassembled byte string, not on each packet.
                    String s = readChunkedString(audioCommand);
                    if (s != null) {
                        byte[] receivedData = HexUtil.fromHexString(s);
                        byte[] receivedLRCData = new byte[receivedData.length - 1];
                        System.arraycopy(receivedData, 0, receivedLRCData, 0, receivedLRCData.length);
                        int lrc = receivedData[receivedData.length - 1] & 0xFF;
                        int calculatedLRC = Checksum.calculateLrc(receivedLRCData);
                        if (lrc == calculatedLRC) {
                            // The first two reassembled bytes are the status word. Example: 90 00
                            // AB CD plus an LRC byte gives sw 0x9000 and the response bytes AB CD.
                            int sw = ((receivedData[0] & 0xFF) << 8) | (receivedData[1] & 0xFF);
                            // The response length is the total minus the two status bytes and the
                            // LRC byte.
                            byte[] res = new byte[receivedData.length - 1 - 2];
                            System.arraycopy(receivedData, 2, res, 0, res.length);
                            if (DeviceController.extendedApdu) {
                                listener.onReturnApduResultWithPkcs7Padding(true, HexUtil.toHexString(res));
                            } else {
                                listener.onReturnApduResult(true, HexUtil.toHexString(res), sw);
                            }
                        } else {
                            listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                        }
                    }
                }
            } else if (tag == 45) { // main return emv card data result
                // An empty payload reports failure. Otherwise the reassembled hex string is
                // reported as success once the last packet is in.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnEmvCardDataResult(false, "");
                } else {
                    String s = readChunkedString(audioCommand);
                    if (s != null) {
                        listener.onReturnEmvCardDataResult(true, s);
                    }
                }
            } else if (tag == 55) { // main return power on nfc result
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnPowerOnNfcResult(false, "", 0);
                } else {
                    // Bytes 0 to 1 hold a big-endian error code, and everything after them is
                    // reported as hex. Example: 00 00 3B 8F gives code 0 and "3B8F"-style hex of
                    // the two trailing bytes.
                    int atrErrorCode = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
                    byte[] returnICCKsn = new byte[data.length - 2];
                    System.arraycopy(data, 2, returnICCKsn, 0, returnICCKsn.length);
                    recordCommand(audioCommand);
                    listener.onReturnPowerOnNfcResult(true, HexUtil.toHexString(returnICCKsn), atrErrorCode);
                }
            } else if (tag == 57) { // main return power off nfc result
                // Any nonzero byte reports power-off as failed.
                int temp = audioCommand.getData()[0];
                if (temp == 0x00) { // success
                    recordCommand(audioCommand);
                    listener.onReturnPowerOffNfcResult(true);
                } else { // fail
                    recordCommand(audioCommand);
                    listener.onReturnPowerOffNfcResult(false);
                }
            } else if (tag == 65) { // main return encrypt pin result
                // This branch reports success in every case. Bytes 0 to 9 are the KSN and 10 to 17
                // the encrypted PIN block. A payload shorter than 18 bytes throws into the outer
                // catch.
                byte[] data = audioCommand.getData();
                byte[] ksnData = new byte[10];
                System.arraycopy(data, 0, ksnData, 0, ksnData.length);
                byte[] epbData = new byte[8];
                System.arraycopy(data, 10, epbData, 0, epbData.length);
                recordCommand(audioCommand);
                Hashtable<String, String> pinData = new Hashtable<>();
                pinData.put("epb", HexUtil.toHexString(epbData));
                pinData.put("ksn", HexUtil.toHexString(ksnData));
                listener.onReturnEncryptPinResult(true, pinData);
            } else if (tag == 67) { // main return encrypt data result
                byte[] data = audioCommand.getData();
                // A one-byte payload is reported as a communication error and recorded.
                if (data.length == 1) {
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.COMM_ERROR, "");
                    return;
                }
                // The LRC covers the chunk header bytes as well as the chunk body.
                byte[] receivedLRCData = new byte[data.length - 1];
                System.arraycopy(data, 0, receivedLRCData, 0, receivedLRCData.length);
                int lrc = data[data.length - 1] & 0xFF;
                int calculatedLRC = Checksum.calculateLrc(receivedLRCData);
                if (lrc == calculatedLRC) {
                    // readChunkedEncryptedString drops the LRC byte before reading the header and
                    // buffering the body.
                    String s = readChunkedEncryptedString(audioCommand);
                    if (s != null) {
                        // The first 20 hex characters are the 10-byte KSN, and the remainder is
                        // the encrypted data.
                        String ksn = s.substring(0, 20);
                        String encData = s.substring(20);
                        Hashtable<String, String> encryptData = new Hashtable<>();
                        encryptData.put("ksn", ksn);
                        encryptData.put("encData", encData);
                        listener.onReturnEncryptDataResult(true, encryptData);
                    } else {
                        // Reached both for an intermediate packet and for an out-of-order one,
                        // since the reader returns null in both cases. About 100 ms later, a
                        // separate thread calls listener.sendData with a null table; an
                        // interrupted sleep is ignored and the call still happens.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                }
                                listener.sendData((Hashtable<String, Object>) null);
                            }
                        }).start();
                    }
                } else {
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                }
            } else if (tag == 69) { // main request verify id
                // A null or empty payload is reported as an empty string; otherwise the payload is
                // reported as hex.
                byte[] data = audioCommand.getData();
                String s = "";
                if (data != null && data.length > 0) {
                    s = HexUtil.toHexString(data);
                }
                recordCommand(audioCommand);
                listener.onRequestVerifyId(s);
            } else if (tag == 71) { // main return update terminal setting result
                // Codes 0x00 to 0x03 map to setting statuses, and any other code becomes an
                // UNKNOWN error. The response is recorded first in every case.
                int temp = audioCommand.getData()[0];
                recordCommand(audioCommand);
                if (temp == 0x00) { // success
                    listener.onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.SUCCESS);
                } else if (temp == 0x01) { // tag not found
                    listener.onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TAG_NOT_FOUND);
                } else if (temp == 0x02) { // length incorrect
                    listener.onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.LENGTH_INCORRECT);
                } else if (temp == 0x03) { // tlv incorrect
                    listener.onReturnUpdateTerminalSettingResult(Protocol.TerminalSettingStatus.TLV_INCORRECT);
                } else { // fail
                    listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                }
            } else if (tag == 73) { // main return read terminal setting result
                // On success, everything after the status byte is reported as hex. Code 0x02 maps
                // to TLV_INCORRECT here, while it maps to LENGTH_INCORRECT for tag 71.
                int temp = audioCommand.getData()[0];
                if (temp == 0x00) { // success
                    byte[] returnData = new byte[audioCommand.getData().length - 1];
                    System.arraycopy(audioCommand.getData(), 1, returnData, 0, returnData.length);
                    String s = HexUtil.toHexString(returnData);
                    recordCommand(audioCommand);
                    listener.onReturnTerminalSettingValue(Protocol.TerminalSettingStatus.SUCCESS, s);
                } else if (temp == 0x01) { // tag not found
                    recordCommand(audioCommand);
                    listener.onReturnTerminalSettingValue(Protocol.TerminalSettingStatus.TAG_NOT_FOUND, "");
                } else if (temp == 0x02) { // tlv incorrect
                    recordCommand(audioCommand);
                    listener.onReturnTerminalSettingValue(Protocol.TerminalSettingStatus.TLV_INCORRECT, "");
                } else { // fail
                    recordCommand(audioCommand);
                    listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                }
            } else if (tag == 75) { // main return vipos response
                // Sets the CommandController availability from an exact byte match with its
                // expected value. This branch neither records the response nor calls the listener.
                if (arraysEqual(audioCommand.getData(), CommandController.expectedValue)) {
                    CommandController.setAvailable(true);
                } else {
                    CommandController.setAvailable(false);
                }
            } else if (tag == 81) { // main return get pae card log response
                byte[] data = audioCommand.getData();
                byte[] protocolResult = new byte[3];
                // With flag bit 0x80 clear, the three result bytes start at offset 0 and the
                // payload needs at least 3 bytes. With the bit set, they start at offset 2 and the
                // payload needs at least 5 bytes. This branch does not record the response.
                if ((audioCommand.getFlags() & 0x80) == 0) {
                    if (data.length >= 3) {
                        System.arraycopy(data, 0, protocolResult, 0, protocolResult.length);
                        listener.setResponseData(protocolResult);
                    } else {
                        listener.sendNotification(tag);
                    }
                } else {
                    if (data.length >= 5) {
                        System.arraycopy(data, 2, protocolResult, 0, protocolResult.length);
                        listener.setResponseData(protocolResult);
                    } else {
                        listener.sendNotification(tag);
                    }
                }
            } else if (tag == 59) { // main return check nfc card
                byte[] data = audioCommand.getData();
                // A payload shorter than two bytes has no status word and reports NO_RESPONSE.
                if (data == null || data.length == 0 || data.length == 1) {
                    recordCommand(audioCommand);
                    listener.onReturnNfcDataResult(Protocol.NfcDataExchangeStatus.NO_RESPONSE, "", 0);
                } else {
                    int sw = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
                    byte[] res = new byte[data.length - 2];
                    System.arraycopy(data, 2, res, 0, res.length);
                    recordCommand(audioCommand);
                    String s = HexUtil.toHexString(res);
                    // Only the pairs (res "01", sw 1) and (res "02", sw 1) map to failure
                    // statuses. Data 00 01 02 gives NOT_YET_POWER_ON, while 00 01 03 counts as
                    // success with sw 1.
                    if (s.equals("01") && sw == 1) {
                        listener.onReturnNfcDataResult(Protocol.NfcDataExchangeStatus.NO_RESPONSE, "", 0);
                    } else if (s.equals("02") && sw == 1) {
                        listener.onReturnNfcDataResult(Protocol.NfcDataExchangeStatus.NOT_YET_POWER_ON, "", 0);
                    } else {
                        listener.onReturnNfcDataResult(Protocol.NfcDataExchangeStatus.SUCCESS, HexUtil.toHexString(res), sw);
                    }
                }
            } else if (tag == 61) { // main return check felica card data
                // Same status rules as the NFC branch, but with an LRC in the last byte. None of
                // these outcomes is recorded.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0 || data.length == 1) {
                    listener.onReturnFelicaCardDataResult(Protocol.NfcDataExchangeStatus.NO_RESPONSE, "");
                } else {
                    byte[] receivedLRCData = new byte[data.length - 1];
                    System.arraycopy(data, 0, receivedLRCData, 0, receivedLRCData.length);
                    int lrc = data[data.length - 1] & 0xFF;
                    int calculatedLRC = Checksum.calculateLrc(receivedLRCData);
                    if (lrc == calculatedLRC) {
                        int sw = ((receivedLRCData[0] & 0xFF) << 8) | (receivedLRCData[1] & 0xFF);
                        byte[] res = new byte[receivedLRCData.length - 2];
                        System.arraycopy(receivedLRCData, 2, res, 0, res.length);
                        String s = HexUtil.toHexString(res);
                        if (s.equals("01") && sw == 1) {
                            listener.onReturnFelicaCardDataResult(Protocol.NfcDataExchangeStatus.NO_RESPONSE, "");
                        } else if (s.equals("02") && sw == 1) {
                            listener.onReturnFelicaCardDataResult(Protocol.NfcDataExchangeStatus.NOT_YET_POWER_ON, "");
                        } else {
                            // On success, the reported hex is every byte except the LRC, status
                            // word included, not just the response part.
                            listener.onReturnFelicaCardDataResult(Protocol.NfcDataExchangeStatus.SUCCESS, HexUtil.toHexString(receivedLRCData));
                        }
                    } else {
                        listener.onError(Protocol.ErrorCode.UNKNOWN, "");
                    }
                }
            } else if (tag == 43) { // main return keys
                // Key layout: bytes 0 to 9 pinKsn, 10 to 19 trackKsn, 20 to 29 emvKsn, 30 to 41
                // uid, then an optional fixed CSN at 42 to 51 and an optional CSN length at byte
                // 52. A non-empty payload shorter than 42 bytes throws into the outer catch.
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnKsn(null);
                } else {
                    Hashtable<String, String> ksnData = new Hashtable<>();

                    byte[] pinKsn = new byte[10];
                    byte[] trackKsn = new byte[10];
                    byte[] emvKsn = new byte[10];
                    byte[] uid = new byte[12];
                    System.arraycopy(data, 0, pinKsn, 0, pinKsn.length);
                    System.arraycopy(data, 10, trackKsn, 0, trackKsn.length);
                    System.arraycopy(data, 20, emvKsn, 0, emvKsn.length);
                    System.arraycopy(data, 30, uid, 0, uid.length);
                    String s1 = HexUtil.toHexString(pinKsn);
                    String s2 = HexUtil.toHexString(trackKsn);
                    String s3 = HexUtil.toHexString(emvKsn);

                    // The same pinKsn prefix rewrite as in the device-info branch.
                    if (s1.startsWith("888888") && (s2.startsWith("8001") || s2.startsWith("8002") || s2.startsWith("8003") || s2.startsWith("8004") || s2.startsWith("8005") || s2.startsWith("8006") || s2.startsWith("8007") || s2.startsWith("8008"))) {
                        s1 = s2.substring(0, 4) + "01" + s1.substring(6);
                    }

                    String csn = "";
                    if (data.length >= 52) {
                        byte[] csnData = new byte[10];
                        System.arraycopy(data, 42, csnData, 0, 10);
                        csn = HexUtil.toHexString(csnData);
                    }

                    // Unlike the device-info branch, a CSN length that runs past the end keeps the
                    // fixed CSN instead of aborting. A length of zero replaces it with an empty
                    // string.
                    if (data.length >= 53) {
                        int CSNLength = data[52];
                        if (data.length >= 53 + CSNLength) {
                            byte[] csnData = new byte[CSNLength];
                            System.arraycopy(data, 53, csnData, 0, CSNLength);
                            csn = HexUtil.toHexString(csnData);
                        }
                    }

                    ksnData.put("pinKsn", s1);
                    ksnData.put("trackKsn", s2);
                    ksnData.put("emvKsn", s3);
                    ksnData.put("uid", HexUtil.toHexString(uid));
                    ksnData.put("csn", csn);
                    recordCommand(audioCommand);
                    listener.onReturnKsn(ksnData);
                }
            } else if (tag == 77) { // main return batch pre auth data
                // Pre-auth batch data is reassembled and passed on with no FF61 handling.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onReturnBatchData(s);
                }
            } else if (tag == -107) { // main request emv online process
                // -107 is the signed form of 0x95. The reassembled string goes straight to
                // onRequestOnlineProcess, with no CRC or FF61 handling.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onRequestOnlineProcess(s);
                }
            } else if (tag == -105) { // main request emv online process
                // -105 is the signed form of 0x97 and is handled the same way as -107.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onRequestOnlineProcess(s);
                }
            } else if (tag == -109) { // main return emv batch data
                // -109 is the signed form of 0x93. The reassembled batch data is passed on
                // unchanged.
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onReturnBatchData(s);
                }
            } else if (tag == 97) { // main return capk list
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    // The reassembled hex is parsed as a TLV tree, and every CAPK entry found in
                    // it is reported.
                    List<TLVNode> tlvNodeList = TlvParser.parseNodes(s);
                    List<CaPublicKey> capkList = parseCapkList(tlvNodeList);
                    listener.onReturnCAPKList(capkList);
                }
            } else if (tag == 101) { // main return capk detail
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    List<TLVNode> tlvNodeList = TlvParser.parseNodes(s);
                    List<CaPublicKey> capkList = parseCapkList(tlvNodeList);
                    // Only the first parsed entry is reported; when none is found, the listener
                    // gets null.
                    if (capkList.size() > 0) {
                        listener.onReturnCAPKDetail(capkList.get(0));
                    } else {
                        listener.onReturnCAPKDetail(null);
                    }
                }
            } else if (tag == 103) { // main return capk location
                byte[] data = audioCommand.getData();
                if (data == null || data.length == 0) {
                    recordCommand(audioCommand);
                    listener.onReturnCAPKLocation("");
                } else {
                    // Only the DF824A value is used from the TLV list. A null value is reported as
                    // an empty string.
                    List<TLVNode> tlvNodeList = TlvParser.parseNodes(HexUtil.toHexString(audioCommand.getData()));
                    TLVNode node = TlvParser.findTag(tlvNodeList, "DF824A");
                    String capkLocation = node.value;
                    if (capkLocation == null) {
                        recordCommand(audioCommand);
                        listener.onReturnCAPKLocation("");
                    } else {
                        recordCommand(audioCommand);
                        listener.onReturnCAPKLocation(capkLocation);
                    }
                }
            } else if (tag == 105) { // main return update capk result
                // The response is recorded before data[0] is read, so a response with no payload
                // is acknowledged before the exception reaches the catch.
                recordCommand(audioCommand);
                int temp = audioCommand.getData()[0];
                if (temp == 0x00) { // success
                    listener.onReturnUpdateCAPKResult(true);
                } else {
                    listener.onReturnUpdateCAPKResult(false);
                }
            } else if (tag == 107) { // main return emv report list
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    List<TLVNode> tlvNodeList = TlvParser.parseNodes(s);
                    // Report entries are keyed by their DF24 value; see parseEmvReportMap.
                    Hashtable<String, String> emvReportMap = parseEmvReportMap(tlvNodeList);
                    listener.onReturnEmvReportList(emvReportMap);
                }
            } else if (tag == 109) { // main return emv report
                String s = readChunkedString(audioCommand);
                if (s != null) {
                    listener.onReturnEmvReport(s);
                }
            } else if (tag == 78) { // main power down
                // The power-down notice is passed on without recording the response.
                listener.onPowerDown();
            } else {
                // Any other tag is handled on a new thread. Exceptions in that thread, including
                // index errors from short payloads, are swallowed by its own empty catch and never
                // reach the outer catch.
                final byte[] rawData = audioCommand.getData();
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            // Only a payload that starts 0x50 0x01 is handled; anything else makes
                            // the thread end without effect.
                            if (rawData[0] == 0x50 && rawData[1] == 0x01) { // device init information
                                byte[] temp = new byte[rawData.length - 1];
                                System.arraycopy(rawData, 0, temp, 0, temp.length);
                                byte crc = Checksum.calculateCrc(temp);
                                // A first CRC check compares the last byte with the CRC of every
                                // byte before it. A mismatch reports CRC_ERROR and skips the lock
                                // release below.
                                if (crc != rawData[temp.length]) { // CRC error
                                    listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                                } else { // parse terminal info
                                    if (rawData.length > 2) {
                                        if (rawData[0] == 0x50 && rawData[1] == 0x01) {
                                            if (rawData.length >= 5) {
                                                int commandLen = ((rawData[3] & 0xFF) << 8) | (rawData[4] & 0xFF);
                                                // Bytes 3 to 4 give the TLV length. Example: length
                                                // 0x0010 needs at least 22 bytes, with the TLV at
                                                // bytes 5 to 20 and the CRC checked at byte 21.
                                                // Shorter messages are not parsed, but the lock is
                                                // still released.
                                                if (rawData.length >= 5 + commandLen + 1) { // do not parse incomplete message
                                                    byte[] commandWithoutCRC = new byte[5 + commandLen];
                                                    System.arraycopy(rawData, 0, commandWithoutCRC, 0, commandWithoutCRC.length);
                                                    crc = Checksum.calculateCrc(commandWithoutCRC);
                                                    if (crc == rawData[commandWithoutCRC.length]) {
                                                        byte[] tlv = new byte[commandLen];
                                                        System.arraycopy(rawData, 5, tlv, 0, tlv.length);
                                                        List<TLVNode> tlvNodeList = TlvParser.parseNodes(HexUtil.toHexString(tlv));
                                                        // Four TLV values are read and passed to initDevice
                                                        // under the keys firmwareVersion, productId,
                                                        // packetFormatId and maxSendPacketSize.
                                                        String firmwareVersion = TlvParser.findTag(tlvNodeList, "D7").value;
                                                        String productID = TlvParser.findTag(tlvNodeList, "D3").value;
                                                        String formatID = TlvParser.findTag(tlvNodeList, "D4").value;
                                                        String maxPacketSize = TlvParser.findTag(tlvNodeList, "DF3A").value;
                                                        Hashtable<String, String> terminalSettings = new Hashtable<>();
                                                        terminalSettings.put("firmwareVersion", firmwareVersion);
                                                        terminalSettings.put("productId", productID);
                                                        terminalSettings.put("packetFormatId", formatID);
                                                        terminalSettings.put("maxSendPacketSize", maxPacketSize);
                                                        listener.initDevice(terminalSettings);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // release the thread waiting on the lock
                                DeviceController.currentState = new byte[0];
                                // This runs after a passing first CRC check, whether or not the
                                // detailed parse succeeded. The state is cleared to an empty
                                // array, and the signal counter is incremented under the same lock
                                // that is notified.
                                synchronized (DeviceController.lock) {
                                    ++DeviceController.lockSignals;
                                    DeviceController.lock.notify();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            // This catches only exceptions raised on the dispatch thread; the notification carries
            // the tag of the failing response.
            e.printStackTrace();
            listener.sendNotification(tag);
        }
    }

    /** Extract CAPK entries from TLV response nodes. */
    private List<CaPublicKey> parseCapkList(List<TLVNode> tlvNodeList) {
        // Walks the top-level nodes. Each FF8242 node becomes one CaPublicKey, and each FF8241
        // node is searched recursively, so keys nested inside FF8241 are added in document order.
        // Other tags are ignored.
        List<CaPublicKey> ret = new ArrayList<>();
        for (int i = 0; i < tlvNodeList.size(); i++) {
            TLVNode node = tlvNodeList.get(i);
            if (node.tag.equalsIgnoreCase("FF8242")) {
                List<TLVNode> subNodeList = node.children;
                CaPublicKey capk = new CaPublicKey();
                // Child tags map to CAPK fields. Unknown child tags are skipped, and fields with
                // no matching child stay at their defaults.
                for (int j = 0; j < subNodeList.size(); j++) {
                    TLVNode n = subNodeList.get(j);
                    if (n.tag.equalsIgnoreCase("DF824A")) {
                        capk.location = n.value;
                    } else if (n.tag.equalsIgnoreCase("DF824B")) {
                        capk.rid = n.value;
                    } else if (n.tag.equalsIgnoreCase("DF824D")) {
                        capk.exponent = n.value;
                        // The exponent is cut to its first six hex characters.
                        if (capk.exponent.length() > 6) {
                            capk.exponent = capk.exponent.substring(0, 6);
                        }
                    } else if (n.tag.equalsIgnoreCase("DF824E")) {
                        capk.modulus = n.value;
                    } else if (n.tag.equalsIgnoreCase("DF824F")) {
                        capk.checksum = n.value;
                    } else if (n.tag.equalsIgnoreCase("DF8250")) {
                        capk.size = n.value;
                    } else if (n.tag.equalsIgnoreCase("9F22")) {
                        capk.index = n.value;
                        // The index keeps only its last two hex characters, so "0092" becomes
                        // "92".
                        if (capk.index.length() > 2) {
                            capk.index = capk.index.substring(capk.index.length() - 2, capk.index.length());
                        }
                    }
                }
                ret.add(capk);
            } else if (node.tag.equalsIgnoreCase("FF8241")) {
                ret.addAll(parseCapkList(node.children));
            }
        }

        return ret;
    }

    /** Extract EMV report entries from TLV response nodes. */
    private Hashtable<String, String> parseEmvReportMap(List<TLVNode> nodes) {
        // Each FF8240 node adds one entry, keyed by its DF24 child and valued by its 9F06 child. A
        // missing child leaves an empty string, and a repeated key replaces the earlier entry.
        Hashtable<String, String> emvReport = new Hashtable<>();
        for (int i = 0; i < nodes.size(); i++) {
            TLVNode node = nodes.get(i);
            if (node.tag.equalsIgnoreCase("FF8240")) {
                List<TLVNode> subNodes = node.children;
                String key = "";
                String value = "";
                for (int j = 0; j < subNodes.size(); j++) {
                    TLVNode n = subNodes.get(j);
                    if (n.tag.equalsIgnoreCase("DF24")) {
                        key = n.value;
                    } else if (n.tag.equalsIgnoreCase("9F06")) {
                        value = n.value;
                    }
                }
                emvReport.put(key, value);
            }
        }

        return emvReport;
    }

    /**
     * Clears the duplicate filter so that the next flagged response is processed even if it
     * repeats the previous one. Only a flagged response with tag 0 and null data would still
     * match.
     */
    protected void resetState() {
        lastCommandTag = 0;
        lastCommandData = null;
    }

    /**
     * Returns the tag of the last response passed to recordCommand, or 0 after construction or
     * resetState.
     */
    protected byte getLastCommandTag() {
        return lastCommandTag;
    }

    /**
     * Stores the tag and payload for the duplicate check in dispatch, then acknowledges the tag
     * through sendMessage. Branches that skip this call leave the previous response as the
     * duplicate reference.
     */
    private void recordCommand(Command audioCommand) {
        lastCommandTag = audioCommand.getTag();
        lastCommandData = audioCommand.getData();
        listener.sendMessage(lastCommandTag);
    }

    /** Read multi-part response card data. */
    private String readChunkedString(Command audioCommand) {
        // Each packet holds the total count in byte 0, its 1-based index in byte 1, and the body
        // after that. Bodies are appended to receiveBuffer, and the whole buffer is returned as
        // hex on the last packet. Example: with three packets, the calls for packets 1 and 2
        // return null and the call for packet 3 returns all three bodies joined.
        byte[] data = audioCommand.getData();
        int totalPacket = data[0] & 0xFF;
        int thisPacket = data[1] & 0xFF;

        // Packet 1 always starts over, discarding any partly received response that shares the
        // buffer.
        if (thisPacket == 1) {
            receiveBuffer.reset();
            packetCounter = 0;
        }

        // An out-of-order packet sends a notification and returns null without touching the
        // buffer. For example, packet 3 arriving right after packet 1 is dropped, and the counter
        // stays at 1.
        if (packetCounter + 1 != thisPacket) {
            listener.sendNotification(audioCommand.getTag());
            return null;
        }

        // Each accepted packet is recorded, so the duplicate filter and acknowledgement see every
        // packet, not just the last one.
        receiveBuffer.write(data, 2, data.length - 2);
        packetCounter++;
        recordCommand(audioCommand);
        String s;
        if (thisPacket == totalPacket) {
            // The buffer is not reset here, so its contents stay until the next packet 1 arrives.
            s = HexUtil.toHexString(receiveBuffer.toByteArray());
        } else {
            s = null;
        }
        return s;
    }

    /** Read multi-part encrypted response card data. */
    private String readChunkedEncryptedString(Command audioCommand) {
        // Same reassembly as readChunkedString, except that the last byte of each packet, the LRC
        // checked by the tag 67 branch, is removed before the header is read. Out-of-order
        // handling, recording and buffer sharing are identical.
        byte[] revceivedData = audioCommand.getData();
        byte[] data = new byte[revceivedData.length - 1];
        System.arraycopy(revceivedData, 0, data, 0, data.length);
        int totalPacket = data[0] & 0xFF;
        int thisPacket = data[1] & 0xFF;

        if (thisPacket == 1) {
            receiveBuffer.reset();
            packetCounter = 0;
        }

        if (packetCounter + 1 != thisPacket) {
            listener.sendNotification(audioCommand.getTag());
            return null;
        }

        receiveBuffer.write(data, 2, data.length - 2);
        packetCounter++;
        recordCommand(audioCommand);
        String s;
        if (thisPacket == totalPacket) {
            s = HexUtil.toHexString(receiveBuffer.toByteArray());
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Byte-by-byte comparison where two nulls are equal and a null never equals a non-null array.
     */
    private boolean arraysEqual(byte[] a1, byte[] a2) {
        if ((a1 == null) && (a2 == null)) {
            return true;
        }
        if ((a1 == null) && (a2 != null)) {
            return false;
        }
        if ((a1 != null) && (a2 == null)) {
            return false;
        }
        if (a1.length != a2.length) {
            return false;
        }
        for (int i = 0; i < a1.length; i++) {
            if (a1[i] != a2[i]) {
                return false;
            }
        }
        return true;
    }

    /** Parse decrypted card data based on formatID. */
    private class CardData {
        /**
         * Every CardData field starts as an empty string and is filled only by the format branch
         * that owns it. A block whose first byte matches no branch yields a table of empty
         * strings, formatID included.
         */
        private String formatID;
        private String maskedPAN;
        private String PAN;
        private String expiryDate;
        private String cardholderName;
        private String ksn;
        private String serviceCode;
        private String track1Length;
        private String track2Length;
        private String track3Length;
        private String encTracks;
        private String encTrack1;
        private String encTrack2;
        private String encTrack3;
        private String partialTrack;
        private String productType;
        private String encoding;
        private String finalMessage;
        private String randomNumber;
        private String encWorkingKey;

        /**
         * The first byte chooses one of eight fixed or flag-driven layouts. Every layout reads at
         * fixed offsets, so a block shorter than its layout throws out of the constructor and into
         * dispatch's catch.
         */
        private CardData(byte[] cardData) {
            formatID = "";
            maskedPAN = "";
            PAN = "";
            expiryDate = "";
            cardholderName = "";
            ksn = "";
            serviceCode = "";
            track1Length = "";
            track2Length = "";
            track3Length = "";
            encTracks = "";
            encTrack1 = "";
            encTrack2 = "";
            encTrack3 = "";
            partialTrack = "";
            productType = "";
            encoding = "";
            finalMessage = "";
            randomNumber = "";
            encWorkingKey = "";

            if (cardData[0] == 0x16) { // formatID (formatID 22)
                // This branch stores the ID in decimal, "22", while the other branches use
                // byteToHex.
                formatID = "" + (cardData[0] & 0xFF);

                int maskedPANLength = (cardData[1] & 0xFF);

                byte[] maskedPAN1 = new byte[2];
                System.arraycopy(cardData, 2, maskedPAN1, 0, maskedPAN1.length);
                String s1 = HexUtil.toHexString(maskedPAN1);

                byte[] maskedPAN2 = new byte[2];
                System.arraycopy(cardData, 4, maskedPAN2, 0, maskedPAN2.length);
                String s2 = HexUtil.toHexString(maskedPAN2);

                maskedPAN = s1;
                // Two bytes at each end give four visible hex digits each, and X fills the gap up
                // to the stated length. Length 16 gives 4 digits, 8 X and 4 digits. A length of 8
                // or less adds no X, and the result is then longer than the stated length.
                for (int i = 0; i < (maskedPANLength - s1.length() - s2.length()); i++) {
                    maskedPAN += "X";
                }
                maskedPAN += s2;

                byte[] expiryDate = new byte[2];
                System.arraycopy(cardData, 6, expiryDate, 0, expiryDate.length);
                this.expiryDate = HexUtil.toHexString(expiryDate);

                byte[] cardholderName = new byte[26];
                System.arraycopy(cardData, 8, cardholderName, 0, cardholderName.length);
                partialTrack = new String(cardholderName);
                // The 26 bytes become partialTrack, and the name is the part before the first '^',
                // or the whole text if there is none.
                int separatorLocation = partialTrack.indexOf("^");
                if (separatorLocation > -1) {
                    this.cardholderName = partialTrack.substring(0, separatorLocation);
                } else {
                    this.cardholderName = partialTrack;
                }

                byte[] ksn = new byte[10];
                System.arraycopy(cardData, 34, ksn, 0, ksn.length);
                this.ksn = HexUtil.toHexString(ksn);

                // The 64 encrypted track bytes at 44 to 107 are kept as one hex string, so the
                // block needs at least 108 bytes.
                byte[] encTracks = new byte[64];
                System.arraycopy(cardData, 44, encTracks, 0, encTracks.length);
                this.encTracks = HexUtil.toHexString(encTracks);
            } else if (cardData[0] == 0x54) { // formatID 54
                formatID = "" + HexUtil.byteToHex(cardData[0]);

                int offset;
                // Each flag bit marks an optional field, and the fields that are present follow
                // one another in bit order from 0x80 down to 0x01. Each present field moves the
                // offset by its fixed size.
                int flag = cardData[2];

                if ((flag & 0x80) != 0x00) { // mask pan enabled
                    int maskedPANLength = (cardData[3] & 0xFF);

                    byte[] maskedPAN1 = new byte[3];
                    System.arraycopy(cardData, 4, maskedPAN1, 0, maskedPAN1.length);
                    String s1 = HexUtil.toHexString(maskedPAN1);

                    byte[] maskedPAN2 = new byte[2];
                    System.arraycopy(cardData, 7, maskedPAN2, 0, maskedPAN2.length);
                    String s2 = HexUtil.toHexString(maskedPAN2);

                    maskedPAN = s1;
                    // Here the visible prefix is three bytes, six hex digits, so a 16-digit masked
                    // PAN gets 6 X between the prefix and the 4-digit suffix.
                    for (int i = 0; i < (maskedPANLength - s1.length() - s2.length()); i++) {
                        maskedPAN += "X";
                    }
                    maskedPAN += s2;

                    // The masked PAN takes bytes 3 to 8 (length, three prefix bytes, two suffix
                    // bytes); without it, the next field starts at byte 3.
                    offset = 9;
                } else {
                    offset = 3;
                }

                if ((flag & 0x40) != 0x00) { // expiry date enabled
                    byte[] expiryDate = new byte[2];
                    System.arraycopy(cardData, offset, expiryDate, 0, expiryDate.length);
                    this.expiryDate = HexUtil.toHexString(expiryDate);
                    offset += expiryDate.length;
                }

                if ((flag & 0x20) != 0x00) { // cardholder name enabled
                    byte[] cardholderName = new byte[26];
                    System.arraycopy(cardData, offset, cardholderName, 0, cardholderName.length);
                    this.cardholderName = new String(cardholderName);
                    offset += cardholderName.length;
                }

                if ((flag & 0x10) != 0x00) { // ksn enabled
                    byte[] ksn = new byte[10];
                    System.arraycopy(cardData, offset, ksn, 0, ksn.length);
                    this.ksn = HexUtil.toHexString(ksn);
                    offset += ksn.length;
                }

                if ((flag & 0x08) != 0x00) { // service code enabled
                    byte[] serviceCode = new byte[2];
                    System.arraycopy(cardData, offset, serviceCode, 0, serviceCode.length);
                    // substring(1) drops the first hex digit, so bytes 0x02 0x01 give "201".
                    this.serviceCode = HexUtil.toHexString(serviceCode).substring(1);
                    offset += serviceCode.length;
                }

                if ((flag & 0x04) != 0x00) { // encTrack 1 enabled
                    byte[] encTrack1 = new byte[64];
                    System.arraycopy(cardData, offset, encTrack1, 0, encTrack1.length);
                    this.encTrack1 = HexUtil.toHexString(encTrack1);
                    offset += encTrack1.length;
                }

                if ((flag & 0x02) != 0x00) { // encTrack 2 enabled
                    byte[] encTrack2 = new byte[24];
                    System.arraycopy(cardData, offset, encTrack2, 0, encTrack2.length);
                    this.encTrack2 = HexUtil.toHexString(encTrack2);
                    offset += encTrack2.length;
                }

                // Track 3 is the last optional field, so the offset is not advanced after it.
                if ((flag & 0x01) != 0x00) { // encTrack 3 enabled
                    byte[] encTrack3 = new byte[56];
                    System.arraycopy(cardData, offset, encTrack3, 0, encTrack3.length);
                    this.encTrack3 = HexUtil.toHexString(encTrack3);

                }
            } else if (cardData[0] == (byte) 0x36) { // formatID 36
                formatID = "" + HexUtil.byteToHex(cardData[0]);

                int maskedPANLength = (cardData[1] & 0xFF);

                byte[] maskedPAN1 = new byte[3];
                System.arraycopy(cardData, 2, maskedPAN1, 0, 3);
                String s1 = HexUtil.toHexString(maskedPAN1);

                byte[] maskedPAN2 = new byte[2];
                System.arraycopy(cardData, 5, maskedPAN2, 0, maskedPAN2.length);
                String s2 = HexUtil.toHexString(maskedPAN2);

                maskedPAN = s1;
                for (int i = 0; i < (maskedPANLength - s1.length() - s2.length()); i++) {
                    maskedPAN += "X";
                }
                maskedPAN += s2;

                byte[] expiryDate = new byte[2];
                System.arraycopy(cardData, 7, expiryDate, 0, expiryDate.length);
                this.expiryDate = HexUtil.toHexString(expiryDate);

                byte[] cardholderName = new byte[26];
                System.arraycopy(cardData, 9, cardholderName, 0, cardholderName.length);
                this.cardholderName = new String(cardholderName);

                byte[] ksn = new byte[10];
                System.arraycopy(cardData, 35, ksn, 0, ksn.length);
                this.ksn = HexUtil.toHexString(ksn);

                int track1Length;
                int track2Length;
                // A length byte of 0xFF means the track is absent and is reported as 0.
                if (cardData[45] == (byte) 0xFF) {
                    track1Length = 0;
                } else {
                    track1Length = (cardData[45] & 0xFF);
                }
                if (cardData[46] == (byte) 0xFF) {
                    track2Length = 0;
                } else {
                    track2Length = (cardData[46] & 0xFF);
                }
                this.track1Length = "" + track1Length;
                this.track2Length = "" + track2Length;

                // The encrypted tracks are a fixed 120 bytes at 47 to 166, whatever the track
                // lengths say.
                byte[] encTracks = new byte[120];
                System.arraycopy(cardData, 47, encTracks, 0, encTracks.length);
                this.encTracks = HexUtil.toHexString(encTracks);
            } else if (cardData[0] == (byte) 0x46) { // formatID 46
                formatID = "" + HexUtil.byteToHex(cardData[0]);

                int PANLength = (cardData[1] & 0xFF);

                byte[] PAN = new byte[10];
                System.arraycopy(cardData, 2, PAN, 0, PAN.length);
                // Ten bytes give 20 hex digits, cut to the PAN length; for example, 16 keeps the
                // first 16 digits.
                this.PAN = HexUtil.toHexString(PAN).substring(0, PANLength);

                byte[] expiryDate = new byte[2];
                System.arraycopy(cardData, 12, expiryDate, 0, expiryDate.length);
                this.expiryDate = HexUtil.toHexString(expiryDate);

                byte[] ksn = new byte[10];
                System.arraycopy(cardData, 14, ksn, 0, ksn.length);
                this.ksn = HexUtil.toHexString(ksn);

                track2Length = "" + (cardData[24] & 0xFF);
                track3Length = "" + (cardData[25] & 0xFF);
                byte[] encTrack2 = new byte[40];
                System.arraycopy(cardData, 26, encTrack2, 0, encTrack2.length);
                // These bytes are taken as text, not hex-encoded, and cut to ((length + 1) / 2 +
                // 1) × 2 characters with integer division. Track 2 length 37 keeps (19 + 1) × 2 =
                // 40 characters, and length 24 keeps 26.
                this.encTrack2 = new String(encTrack2).substring(0, (((cardData[24] & 0xFF) + 1) / 2 + 1) * 2);
                byte[] encTrack3 = new byte[108];
                System.arraycopy(cardData, 66, encTrack3, 0, encTrack3.length);
                // Track 3 adds 2 instead of 1 before doubling. Length 104 keeps (52 + 2) × 2 = 108
                // characters, the whole block, and length 50 keeps 54.
                this.encTrack3 = new String(encTrack3).substring(0, (((cardData[25] & 0xFF) + 1) / 2 + 2) * 2);

                byte[] randomNumber = new byte[8];
                System.arraycopy(cardData, 174, randomNumber, 0, randomNumber.length);
                this.randomNumber = HexUtil.toHexString(randomNumber);

                // The service code is read only when the block goes past byte 182, and only its
                // first three hex digits are kept.
                if (cardData.length > 182) {
                    byte[] serviceCode = new byte[2];
                    System.arraycopy(cardData, 182, serviceCode, 0, serviceCode.length);
                    this.serviceCode = HexUtil.toHexString(serviceCode).substring(0, 3);
                }
            } else if (cardData[0] == (byte) 0x55) { // formatID 55
                formatID = "" + HexUtil.byteToHex(cardData[0]);

                int PANLength = (cardData[1] & 0xFF);

                byte[] PAN = new byte[10];
                System.arraycopy(cardData, 2, PAN, 0, PAN.length);
                this.PAN = HexUtil.toHexString(PAN).substring(0, PANLength);

                byte[] expiryDate = new byte[2];
                System.arraycopy(cardData, 12, expiryDate, 0, expiryDate.length);
                this.expiryDate = HexUtil.toHexString(expiryDate);

                byte[] encWorkingKey = new byte[16];
                System.arraycopy(cardData, 14, encWorkingKey, 0, encWorkingKey.length);
                this.encWorkingKey = HexUtil.toHexString(encWorkingKey);

                // This format carries a 16-byte KSN at bytes 30 to 45, after a 16-byte encrypted
                // working key.
                byte[] ksn = new byte[16];
                System.arraycopy(cardData, 30, ksn, 0, ksn.length);
                this.ksn = HexUtil.toHexString(ksn);

                track2Length = "" + (cardData[46] & 0xFF);
                track3Length = "" + (cardData[47] & 0xFF);
                byte[] encTrack2 = new byte[40];
                System.arraycopy(cardData, 48, encTrack2, 0, encTrack2.length);
                this.encTrack2 = HexUtil.toHexString(encTrack2);
                byte[] encTrack3 = new byte[104];
                System.arraycopy(cardData, 88, encTrack3, 0, encTrack3.length);
                this.encTrack3 = HexUtil.toHexString(encTrack3);

                // The service code needs bytes 192 to 193, so it is read only from blocks of at
                // least 194 bytes.
                if (cardData.length >= 194) {
                    byte[] serviceCode = new byte[2];
                    System.arraycopy(cardData, 192, serviceCode, 0, serviceCode.length);
                    this.serviceCode = HexUtil.toHexString(serviceCode).substring(0, 3);
                }
            } else if (cardData[0] == (byte) 0x60) { // formatID 60
                this.formatID = "" + HexUtil.byteToHex(cardData[0]);
                this.productType = "" + (cardData[1] & 0xFF);
                // Bytes 5 to 6 form a 16-bit big-endian flag word. Its bits, from 0x8000 down to
                // 0x40, say which fields follow in the decrypted data, in that order.
                int flag = ((cardData[5] & 0xFF) << 8) | (cardData[6] & 0xFF);

                // The ciphertext runs from byte 7 to the second-to-last byte; the final byte is
                // not decrypted. A 40-byte block gives 32 ciphertext bytes, 7 to 38.
                byte[] data = new byte[cardData.length - 8];
                System.arraycopy(cardData, 7, data, 0, data.length);
                // The 24-byte key is assembled by XORing pairs of four-byte arrays held in other
                // classes. The first pair makes bytes 0 to 3, and so on through bytes 20 to 23.
                byte[] cbcKey = new byte[24];
                cbcKey[0] = (byte) (Command.keyPart[0] ^ DeviceController.prefixBytes[0]);
                cbcKey[1] = (byte) (Command.keyPart[1] ^ DeviceController.prefixBytes[1]);
                cbcKey[2] = (byte) (Command.keyPart[2] ^ DeviceController.prefixBytes[2]);
                cbcKey[3] = (byte) (Command.keyPart[3] ^ DeviceController.prefixBytes[3]);
                cbcKey[4] = (byte) (HexUtil.keyPart[0] ^ AudioCommandSender.altTone[0]);
                cbcKey[5] = (byte) (HexUtil.keyPart[1] ^ AudioCommandSender.altTone[1]);
                cbcKey[6] = (byte) (HexUtil.keyPart[2] ^ AudioCommandSender.altTone[2]);
                cbcKey[7] = (byte) (HexUtil.keyPart[3] ^ AudioCommandSender.altTone[3]);
                cbcKey[8] = (byte) (Checksum.keyPart[0] ^ AudioRecorder.keyPart[0]);
                cbcKey[9] = (byte) (Checksum.keyPart[1] ^ AudioRecorder.keyPart[1]);
                cbcKey[10] = (byte) (Checksum.keyPart[2] ^ AudioRecorder.keyPart[2]);
                cbcKey[11] = (byte) (Checksum.keyPart[3] ^ AudioRecorder.keyPart[3]);
                cbcKey[12] = (byte) (SwipeDecoder.preambleBytes[0] ^ Logger.keyPart[0]);
                cbcKey[13] = (byte) (SwipeDecoder.preambleBytes[1] ^ Logger.keyPart[1]);
                cbcKey[14] = (byte) (SwipeDecoder.preambleBytes[2] ^ Logger.keyPart[2]);
                cbcKey[15] = (byte) (SwipeDecoder.preambleBytes[3] ^ Logger.keyPart[3]);
                cbcKey[16] = (byte) (FrameDecoder.syncPattern[0] ^ Packet.keyPart[0]);
                cbcKey[17] = (byte) (FrameDecoder.syncPattern[1] ^ Packet.keyPart[1]);
                cbcKey[18] = (byte) (FrameDecoder.syncPattern[2] ^ Packet.keyPart[2]);
                cbcKey[19] = (byte) (FrameDecoder.syncPattern[3] ^ Packet.keyPart[3]);
                cbcKey[20] = (byte) (cbcKeyMask[0] ^ Response2.keyPart[0]);
                cbcKey[21] = (byte) (cbcKeyMask[1] ^ Response2.keyPart[1]);
                cbcKey[22] = (byte) (cbcKeyMask[2] ^ Response2.keyPart[2]);
                cbcKey[23] = (byte) (cbcKeyMask[3] ^ Response2.keyPart[3]);
                // All offsets below refer to the decrypted bytes, not to cardData.
                byte[] decryptedData = CipherUtil.decrypt_CBC(data, cbcKey);

                // check CRC
                byte[] decryptedDataWithoutCRC = new byte[decryptedData.length - 1];
                System.arraycopy(decryptedData, 0, decryptedDataWithoutCRC, 0, decryptedDataWithoutCRC.length);
                // The last decrypted byte must equal the CRC of all the others. Otherwise the
                // listener gets CRC_ERROR and the constructor returns early, so the fields keep
                // their values set so far, formatID and productType among them.
                byte crc = Checksum.calculateCrc(decryptedDataWithoutCRC);
                if (crc != decryptedData[decryptedData.length - 1]) { // CRC error
                    listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                    return;
                }

                int encFormat = 0;
                int offset = 0;
                if ((flag & 0x8000) != 0x00) { // encryption format exists
                    // The top three bits of the first two decrypted bytes give encFormat, and bit
                    // 0x10 chooses BCD over ASCII. Example: 0x4010 gives encFormat 2 and BCD,
                    // which later makes the track 2 block 48 bytes instead of 40.
                    int temp = ((decryptedData[0] & 0xFF) << 8) | (decryptedData[1] & 0xFF);
                    encFormat = (temp >>> 13) & 7;
                    if ((temp & 0x10) == 0x00) { // ASCII or BCD
                        encoding = "ASCII";
                    } else {
                        encoding = "BCD";
                    }
                    offset = 2;
                }

                if ((flag & 0x4000) != 0x00) { // Masked PAN exists
                    int maskedPANLength = (decryptedData[offset] & 0xFF);

                    byte[] maskedPAN1 = new byte[3];
                    System.arraycopy(decryptedData, offset + 1, maskedPAN1, 0, maskedPAN1.length);
                    String s1 = HexUtil.toHexString(maskedPAN1);
                    // A prefix whose hex ends in ff keeps only its first four digits, so fewer
                    // digits are subtracted before the X fill. Bytes 45 12 FF with length 16 give
                    // "4512", 8 X and the 4-digit suffix.
                    if (s1.endsWith("ff")) {
                        s1 = s1.substring(0, 4);
                    }
                    byte[] maskedPAN2 = new byte[2];
                    System.arraycopy(decryptedData, offset + 4, maskedPAN2, 0, maskedPAN2.length);
                    String s2 = HexUtil.toHexString(maskedPAN2);
                    maskedPAN = s1;
                    for (int i = 0; i < (maskedPANLength - s1.length() - s2.length()); i++) {
                        maskedPAN += "X";
                    }
                    maskedPAN += s2;
                    // The masked PAN takes six bytes in total: the length byte, three prefix bytes
                    // and two suffix bytes.
                    offset += maskedPAN1.length + maskedPAN2.length + 1;
                }

                if ((flag & 0x2000) != 0x00) { // ExpiryDate exists
                    byte[] expiryDate = new byte[2];
                    System.arraycopy(decryptedData, offset, expiryDate, 0, expiryDate.length);
                    this.expiryDate = HexUtil.toHexString(expiryDate);
                    offset += expiryDate.length;
                }

                if ((flag & 0x1000) != 0x00) { // CardholderName exists
                    byte[] cardholderName = new byte[26];
                    System.arraycopy(decryptedData, offset, cardholderName, 0, cardholderName.length);
                    this.cardholderName = new String(cardholderName);
                    offset += cardholderName.length;
                }

                if ((flag & 0x800) != 0x00) { // ServiceCode exists
                    byte[] serviceCode = new byte[2];
                    System.arraycopy(decryptedData, offset, serviceCode, 0, serviceCode.length);
                    // Only the first three of the four hex digits are kept, so 0x20 0x10 gives
                    // "201".
                    this.serviceCode = HexUtil.toHexString(serviceCode).substring(0, 3);
                    offset += serviceCode.length;
                }

                if ((flag & 0x400) != 0x00) { // KSN exists
                    int keyLength = (decryptedData[offset] & 0xFF);
                    // The length byte counts hex digits, and the bytes read are that count halved
                    // and rounded up. Length 20 reads 10 bytes, and 19 also reads 10 bytes and
                    // trims the hex to 19 digits. The offset then moves past the length byte and
                    // those bytes.
                    int keyLengthInBytes = (int) Math.ceil(keyLength / 2.0);
                    byte[] ksn = new byte[keyLengthInBytes];
                    System.arraycopy(decryptedData, offset + 1, ksn, 0, ksn.length);
                    this.ksn = HexUtil.toHexString(ksn).substring(0, keyLength);
                    offset += ksn.length + 1;
                }

                if ((flag & 0x200) != 0x00) { // encTrack 1 exists
                    // Each track has a length byte followed by a fixed-size encrypted block. An
                    // absent track reports length "0" and leaves its hex empty.
                    this.track1Length = "" + (decryptedData[offset] & 0xFF);
                    byte[] encTrack1 = new byte[80];
                    System.arraycopy(decryptedData, offset + 1, encTrack1, 0, encTrack1.length);
                    this.encTrack1 = HexUtil.toHexString(encTrack1);
                    offset += encTrack1.length + 1;
                } else { // encTrack 1 does not exist
                    this.track1Length = "" + 0;
                }

                if ((flag & 0x100) != 0x00) { // encTrack 2 exists
                    this.track2Length = "" + (decryptedData[offset] & 0xFF);
                    byte[] encTrack2;
                    // The track 2 block is 48 bytes for encryption format 2 and 40 bytes
                    // otherwise.
                    if (encFormat == 2) {
                        encTrack2 = new byte[48];
                    } else {
                        encTrack2 = new byte[40];
                    }
                    System.arraycopy(decryptedData, offset + 1, encTrack2, 0, encTrack2.length);
                    this.encTrack2 = HexUtil.toHexString(encTrack2);
                    offset += encTrack2.length + 1;
                } else { // encTrack 2 does not exist
                    this.track2Length = "" + 0;
                }

                if ((flag & 0x80) != 0x00) { // encTrack 3 exists
                    this.track3Length = "" + (decryptedData[offset] & 0xFF);
                    // The track 3 block is a fixed 112 bytes, whatever its length byte says.
                    byte[] encTrack3 = new byte[112];
                    System.arraycopy(decryptedData, offset + 1, encTrack3, 0, encTrack3.length);
                    this.encTrack3 = HexUtil.toHexString(encTrack3);
                    offset += encTrack3.length + 1;
                } else { // encTrack 3 does not exist
                    this.track3Length = "" + 0;
                }

                if ((flag & 0x40) != 0x00) { // PAN exists
                    int PANLength = (decryptedData[offset] & 0xFF);
                    byte[] PAN = new byte[10];
                    System.arraycopy(decryptedData, offset + 1, PAN, 0, PAN.length);
                    // The PAN has a length byte and then 10 bytes read as hex and cut to that
                    // length.
                    this.PAN = HexUtil.toHexString(PAN).substring(0, PANLength);
                }
            } else if (cardData[0] == (byte) 0x61) { // formatID 61
                this.formatID = "" + HexUtil.byteToHex(cardData[0]);
                // Byte 1 gives the TLV length, and the TLV starts at byte 2. The decoded table
                // supplies maskedPAN, which is itself hex and is turned back into text, plus
                // finalMessage and serviceCode.
                int length = (cardData[1] & 0xFF);
                byte[] extractedData = new byte[length];
                System.arraycopy(cardData, 2, extractedData, 0, extractedData.length);
                Hashtable<String, String> tlvHash = DeviceController.decodeTlv(HexUtil.toHexString(extractedData));

                this.maskedPAN = new String(HexUtil.fromHexString(tlvHash.get("maskedPAN")));
                this.finalMessage = tlvHash.get("finalMessage");
                this.serviceCode = tlvHash.get("serviceCode");
            } else if (cardData[0] == (byte) 0x64) { // formatID 64
                // A fixed layout: masked PAN at bytes 1 to 6, expiry at 7 to 8, a random number at
                // 9 to 16, a 16-byte KSN at 17 to 32, track lengths at 33 to 34, then 24- and
                // 56-byte encrypted tracks at 35 and 59.
                formatID = "" + HexUtil.byteToHex(cardData[0]);

                int maskedPANLength = (cardData[1] & 0xFF);

                byte[] maskedPAN1 = new byte[3];
                System.arraycopy(cardData, 2, maskedPAN1, 0, maskedPAN1.length);
                String s1 = HexUtil.toHexString(maskedPAN1);

                byte[] maskedPAN2 = new byte[2];
                System.arraycopy(cardData, 5, maskedPAN2, 0, maskedPAN2.length);
                String s2 = HexUtil.toHexString(maskedPAN2);

                maskedPAN = s1;
                for (int i = 0; i < (maskedPANLength - s1.length() - s2.length()); i++) {
                    maskedPAN += "X";
                }
                maskedPAN += s2;

                byte[] expiryDate = new byte[2];
                System.arraycopy(cardData, 7, expiryDate, 0, expiryDate.length);
                this.expiryDate = HexUtil.toHexString(expiryDate);

                byte[] randomNumber = new byte[8];
                System.arraycopy(cardData, 9, randomNumber, 0, randomNumber.length);
                this.randomNumber = HexUtil.toHexString(randomNumber);

                byte[] ksn = new byte[16];
                System.arraycopy(cardData, 17, ksn, 0, ksn.length);
                this.ksn = HexUtil.toHexString(ksn);

                track2Length = "" + (cardData[33] & 0xFF);
                track3Length = "" + (cardData[34] & 0xFF);
                byte[] encTrack2 = new byte[24];
                System.arraycopy(cardData, 35, encTrack2, 0, encTrack2.length);
                this.encTrack2 = HexUtil.toHexString(encTrack2);
                byte[] encTrack3 = new byte[56];
                System.arraycopy(cardData, 59, encTrack3, 0, encTrack3.length);
                this.encTrack3 = HexUtil.toHexString(encTrack3);

                // The service code at 115 to 116 is read only from blocks of at least 117 bytes.
                if (cardData.length >= 117) {
                    byte[] serviceCode = new byte[2];
                    System.arraycopy(cardData, 115, serviceCode, 0, serviceCode.length);
                    this.serviceCode = HexUtil.toHexString(serviceCode).substring(0, 3);
                }

                if (cardData.length >= 127) { // PAN present
                    byte[] PAN = new byte[10];
                    System.arraycopy(cardData, 117, PAN, 0, PAN.length);
                    // A clear PAN at bytes 117 to 126 is present only in blocks of at least 127
                    // bytes. It is cut to the masked-PAN length, since this format has no separate
                    // PAN length.
                    this.PAN = HexUtil.toHexString(PAN).substring(0, maskedPANLength);
                }
            }
        }

        /**
         * Every field goes into the table under a fixed key, and mac is always empty.
         * java.util.Hashtable throws on a null value, so each field has to be non-null by this
         * point. The constructor's empty-string defaults ensure this for fields a format does not
         * set.
         */
        private Hashtable<String, String> toHashtable() {
            Hashtable<String, String> cardDataHashtable = new Hashtable<>();
            cardDataHashtable.put("formatID", formatID);
            cardDataHashtable.put("maskedPAN", maskedPAN);
            cardDataHashtable.put("PAN", PAN);
            cardDataHashtable.put("expiryDate", expiryDate);
            cardDataHashtable.put("cardholderName", cardholderName);
            cardDataHashtable.put("ksn", ksn);
            cardDataHashtable.put("serviceCode", serviceCode);
            cardDataHashtable.put("track1Length", track1Length);
            cardDataHashtable.put("track2Length", track2Length);
            cardDataHashtable.put("track3Length", track3Length);
            cardDataHashtable.put("encTracks", encTracks);
            cardDataHashtable.put("encTrack1", encTrack1);
            cardDataHashtable.put("encTrack2", encTrack2);
            cardDataHashtable.put("encTrack3", encTrack3);
            cardDataHashtable.put("partialTrack", partialTrack);
            cardDataHashtable.put("productType", productType);
            cardDataHashtable.put("finalMessage", finalMessage);
            cardDataHashtable.put("randomNumber", randomNumber);
            cardDataHashtable.put("encWorkingKey", encWorkingKey);
            cardDataHashtable.put("mac", "");

            // The logged copy shows "***" in place of a non-empty maskedPAN, expiry date,
            // cardholder name, KSN or partial track, and an empty string when the field is empty.
            // The table returned to the caller keeps the real values.
            String cardData = "";
            cardData += "formatID: " + formatID + "\n";
            cardData += "maskedPAN: " + (maskedPAN.isEmpty() ? "" : "***") + "\n";
            cardData += "expiryDate: " + (expiryDate.isEmpty() ? "" : "***") + "\n";
            cardData += "cardHolderName: " + (cardholderName.isEmpty() ? "" : "***") + "\n";
            cardData += "ksn: " + (ksn.isEmpty() ? "" : "***") + "\n";
            cardData += "serviceCode: " + serviceCode + "\n";
            cardData += "track1Length: " + track1Length + "\n";
            cardData += "track2Length: " + track2Length + "\n";
            cardData += "track3Length: " + track3Length + "\n";
            cardData += "encTracks: " + encTracks + "\n";
            cardData += "encTrack1: " + encTrack1 + "\n";
            cardData += "encTrack2: " + encTrack2 + "\n";
            cardData += "encTrack3: " + encTrack3 + "\n";
            cardData += "partialTrack: " + (partialTrack.isEmpty() ? "" : "***") + "\n";
            cardData += "productType: " + productType + "\n";
            cardData += "finalMessage: " + finalMessage + "\n";
            cardData += "randomNumber: " + randomNumber + "\n";
            cardData += "encWorkingKey: " + encWorkingKey + "\n";
            Logger.log(cardData);

            return cardDataHashtable;
        }
    }

    /**
     * Parses an FF61 block: byte 1 is the format, bytes 2 to 3 a big-endian message length, and
     * bytes 7 to 12 the lengths of the sections that follow from byte 13. The sections are
     * encrypted card data, its random number, the KSN, the encrypted PAN and its random number.
     * Then come fixed-size text and MAC fields.
     */
    private class EncryptedCardData {
        private String formatID;
        private String finalMessage;
        private String encCardData;
        private String encCardRandomNumber;
        private String ksn;
        private String encPan;
        private String encPanRandomNumber;
        private String panSequenceNumber;
        private String expiryDate;
        private String macData;
        private String macRandomNumber;

        private EncryptedCardData(byte[] cardData) {
            formatID = HexUtil.byteToHex(cardData[1]);
            // finalMessage is the run of bytes starting at byte 4 with the stated length, reported
            // as hex.
            int finalMessageLength = ((cardData[2] & 0xFF) << 8) | (cardData[3] & 0xFF);
            byte[] finalMessage = new byte[finalMessageLength];
            System.arraycopy(cardData, 4, finalMessage, 0, finalMessage.length);
            this.finalMessage = HexUtil.toHexString(finalMessage);

            // Byte order of the section lengths differs from the order of the sections: the PAN
            // random-number length is at byte 10, but that section comes last among the variable
            // ones.
            int encCardDataLength = ((cardData[7] & 0xFF) << 8) | (cardData[8] & 0xFF);
            int encCardRandomNumberLength = (cardData[9] & 0xFF);
            int encPanRandomNumberLength = (cardData[10] & 0xFF);
            int ksnLength = (cardData[11] & 0xFF);
            int encPanLength = (cardData[12] & 0xFF);

            byte[] encCardData = new byte[encCardDataLength];
            System.arraycopy(cardData, 13, encCardData, 0, encCardData.length);
            this.encCardData = HexUtil.toHexString(encCardData);

            // Each variable section starts where the previous one ends. With encCardDataLength 32,
            // a random-number length of 8 and a KSN length of 10, the KSN starts at 45 + 8 = 53
            // and the encrypted PAN at 63.
            int offset = 13 + encCardDataLength;

            byte[] encCardRandomNumber = new byte[encCardRandomNumberLength];
            System.arraycopy(cardData, offset, encCardRandomNumber, 0, encCardRandomNumber.length);
            this.encCardRandomNumber = HexUtil.toHexString(encCardRandomNumber);

            offset += encCardRandomNumberLength;

            byte[] ksn = new byte[ksnLength];
            System.arraycopy(cardData, offset, ksn, 0, ksn.length);
            this.ksn = HexUtil.toHexString(ksn);

            offset += ksnLength;

            byte[] encPan = new byte[encPanLength];
            System.arraycopy(cardData, offset, encPan, 0, encPan.length);
            this.encPan = HexUtil.toHexString(encPan);

            offset += encPanLength;

            byte[] encPanRandomNumber = new byte[encPanRandomNumberLength];
            System.arraycopy(cardData, offset, encPanRandomNumber, 0, encPanRandomNumber.length);
            this.encPanRandomNumber = HexUtil.toHexString(encPanRandomNumber);

            offset += encPanRandomNumberLength;

            // The PAN sequence number (3 bytes) and the expiry date (4 bytes) are read as text,
            // not hex.
            byte[] panSequenceNumber = new byte[3];
            System.arraycopy(cardData, offset, panSequenceNumber, 0, panSequenceNumber.length);
            this.panSequenceNumber = new String(panSequenceNumber);
            offset += 3;

            byte[] expiryDate = new byte[4];
            System.arraycopy(cardData, offset, expiryDate, 0, expiryDate.length);
            this.expiryDate = new String(expiryDate);
            offset += 4;

            byte[] macData = new byte[4];
            System.arraycopy(cardData, offset, macData, 0, macData.length);
            this.macData = HexUtil.toHexString(macData);

            // The MAC random number follows the 4 MAC bytes. The offset is not advanced past it,
            // since it is the last field.
            byte[] macRandomNumber = new byte[4];
            System.arraycopy(cardData, offset + 4, macRandomNumber, 0, macRandomNumber.length);
            this.macRandomNumber = HexUtil.toHexString(macRandomNumber);
        }

        /**
         * Puts all eleven fields into the table. The logged copy hides a non-empty KSN and expiry
         * date behind "***" and writes every other field as is.
         */
        private Hashtable<String, String> toHashtable() {
            Hashtable<String, String> cardDataHashtable = new Hashtable<>();
            cardDataHashtable.put("formatID", formatID);
            cardDataHashtable.put("finalMessage", finalMessage);
            cardDataHashtable.put("encCardData", encCardData);
            cardDataHashtable.put("encCardRandomNumber", encCardRandomNumber);
            cardDataHashtable.put("ksn", ksn);
            cardDataHashtable.put("encPan", encPan);
            cardDataHashtable.put("encPanRandomNumber", encPanRandomNumber);
            cardDataHashtable.put("panSequenceNumber", panSequenceNumber);
            cardDataHashtable.put("expiryDate", expiryDate);
            cardDataHashtable.put("macData", macData);
            cardDataHashtable.put("macRandomNumber", macRandomNumber);

            String cardData = "";
            cardData += "formatID: " + formatID + "\r\n";
            cardData += "finalMessage: " + finalMessage + "\r\n";
            cardData += "encCardData: " + encCardData + "\r\n";
            cardData += "encCardRandomNumber: " + encCardRandomNumber + "\r\n";
            cardData += "ksn: " + (ksn.isEmpty() ? "" : "***") + "\r\n";
            cardData += "encPan: " + encPan + "\r\n";
            cardData += "encPanRandomNumber: " + encPanRandomNumber + "\r\n";
            cardData += "panSequenceNumber: " + panSequenceNumber + "\r\n";
            cardData += "expiryDate: " + (expiryDate.isEmpty() ? "" : "***") + "\r\n";
            cardData += "macData: " + macData + "\r\n";
            cardData += "macRandomNumber: " + macRandomNumber + "\r\n";
            Logger.log(cardData);

            return cardDataHashtable;
        }
    }
}
