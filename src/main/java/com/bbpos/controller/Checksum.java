package com.bbpos.controller;

/** The reader's frame and card-data checks: both are the XOR of the bytes. */
class Checksum {
    static final byte[] keyPart = {(byte) 0xC4, (byte) 0x19, (byte) 0x2F, (byte) 0x70};

    /**
     * The same XOR value as a byte, e.g. 0x43 ^ 0x01 = 0x42.
     */
    static byte calculateCrc(byte[] data) {
        return (byte) calculateLrc(data);
    }

    static int calculateLrc(byte[] data) {
        int lrc = 0;
        for (byte b : data) {
            // Masking keeps the result in 0..255.
            lrc ^= b & 0xFF;
        }
        return lrc;
    }
}
