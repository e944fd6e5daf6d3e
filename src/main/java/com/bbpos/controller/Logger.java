/*
 * Sends library messages to the Android log under one tag, at debug, verbose or info level
 * depending on the method.
 */
package com.bbpos.controller;

import android.util.Log;

/** The library's debug log. */
class Logger {
    private static final String TAG = "BBPOS";
    static final byte[] keyPart = {(byte) 0x5D, (byte) 0x21, (byte) 0x6E, (byte) 0x0B};

    static void log(String message) {
        Log.d(TAG, message);
    }

    static void logDebug(String message) {
        Log.d(TAG, message);
    }

    static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    static void logAudioEvent(String message) {
        Log.i(TAG, message);
    }

    /**
     * Has no effect, since nothing is stored to clear.
     */
    static void reset() {
    }
}
