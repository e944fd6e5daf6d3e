package com.bbpos.controller;

import android.content.Context;

/**
 * Shared audio settings and the audio auto-config run: while it runs (busy) the controller
 * refuses jobs; it probes the reader with a device-info command and ends when the reader answers.
 */
class CommandController {
    /** Auto-config (audio capture) is running. */
    static boolean busy = false;
    /** Leading byte of most command payloads. */
    static byte commandPrefix = 0x01;
    static byte sequenceId = 0x01;
    static byte emvCommandCode = 0x01;

    /**
     * These must be set before the methods below run, or those methods throw NullPointerException.
     */
    static DeviceController deviceController;
    static AudioCommandSender audioPlayer;
    static AudioRecorder audioRecorder;
    static Context context;

    static int recorderSettingId = 0;
    static boolean playerSettingId = false;
    static boolean volumeAdjustEnabled = false;
    static int volumeOffset = 0;
    static boolean useStreamingTrack = false;
    static boolean programMode = false;
    static boolean forceVolumeReset = false;
    static String extraData = "";
    static String pendingData = "";
    static String autoConfigResult = "";
    static byte[] expectedValue = new byte[0];
    static boolean available = false;

    static void setBusy(boolean isBusy) {
        busy = isBusy;
    }

    static void setProgramMode(boolean enabled) {
        programMode = enabled;
    }

    static void setAvailable(boolean isAvailable) {
        available = isAvailable;
    }

    /** Back to the default settings when asked (reset), else keeps the current ones. */
    static void applySettings(boolean reset) {
        // A reset leaves the volume offset and the other flags as they are.
        if (reset) {
            recorderSettingId = 0;
            playerSettingId = false;
            programMode = false;
        }
    }

    static void startAudioCapture() {
        // Set busy before the probe goes out so no job slips in ahead of it; handleDeviceInfo
        // clears it again.
        setBusy(true);
        audioPlayer.enqueue(new Command((byte) 0x08, new byte[]{commandPrefix}));
    }

    static void stopAudioCapture() {
        setBusy(false);
    }

    /** The reader answered the probe: the current settings work. */
    static void handleDeviceInfo(boolean answered) {
        setBusy(false);
        // Recorder setting, player setting and volume offset, e.g. "0,false,0".
        storeAutoConfigResult(recorderSettingId + "," + playerSettingId + "," + volumeOffset);
        deviceController.onAutoConfigCompleted(true, autoConfigResult);
    }

    static void storeAutoConfigResult(String settings) {
        autoConfigResult = settings;
    }

    /** Sends a raw command (hex) to the reader. */
    static void sendCommandData(String data) {
        pendingData = data;
        // An odd last hex digit is dropped, and a non-hex pair throws NumberFormatException.
        expectedValue = HexUtil.hexStringToBytes(data);
        deviceController.sendRawCommand(expectedValue);
    }
}
