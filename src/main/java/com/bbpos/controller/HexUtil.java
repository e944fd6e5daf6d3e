/*
 * Converts between hex text and bytes, two lower-case digits per byte.
 */
package com.bbpos.controller;

/** Hex text to bytes and back (lower case). */
class HexUtil {
    static final byte[] keyPart = {(byte) 0x3A, (byte) 0x71, (byte) 0x0C, (byte) 0x96};
    static DeviceController deviceController;

    static byte[] hexStringToBytes(String hex) {
        // An odd trailing digit is ignored: "abc" gives one byte, 0xab.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Non-hex digits make parseInt throw NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    static byte[] fromHexString(String hex) {
        return hexStringToBytes(hex);
    }

    static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    static String byteToHex(byte b) {
        // Masking keeps a negative byte positive, so (byte) 0xF0 prints "f0".
        return String.format("%02x", b & 0xFF);
    }
}
