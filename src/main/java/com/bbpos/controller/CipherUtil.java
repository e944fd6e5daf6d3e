/*
 * Runs each 8-byte block through a single-block decrypt and chains the blocks by hand, using key24
 * as a DESede key.
 */
package com.bbpos.controller;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Triple-DES CBC (zero IV) built from ECB blocks, for card data of format 0x60. */
class CipherUtil {
    static byte[] decrypt_CBC(byte[] data, byte[] key24) {
        try {
            Cipher cipher = Cipher.getInstance(new String(ResponseDispatcher.cipherSpec, "US-ASCII")
                    + new String(DeviceController.headerBytes, "US-ASCII")
                    + new String(AudioCommandSender.dingTone, 0, 5, "US-ASCII"));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key24, "DESede"));
            // Trailing bytes past a multiple of 8 are dropped: 20 bytes in give 16 bytes out.
            byte[] out = new byte[data.length - data.length % 8];
            byte[] previous = new byte[8];
            for (int i = 0; i < out.length; i += 8) {
                byte[] plain = cipher.doFinal(data, i, 8);
                for (int k = 0; k < 8; k++) {
                    // XOR with the previous ciphertext block, zeros for the first block, then keep
                    // this block for the next round.
                    out[i + k] = (byte) (plain[k] ^ previous[k]);
                    previous[k] = data[i + k];
                }
            }
            return out;
        } catch (Exception e) {
            // Any failure returns a single zero byte, not null.
            return new byte[1];
        }
    }
}
