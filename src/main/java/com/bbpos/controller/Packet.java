package com.bbpos.controller;

/**
 * A frame sent over the audio jack. On the wire: silence, a preamble of half-unit swings, one
 * full-unit start mark, then the frame bits MSB first in F2F form (a bit equal to the one before
 * takes two half-unit swings, a changed bit one full-unit swing), a short postamble and silence;
 * this is the form SwipeDecoder/FrameDecoder read back. One unit = 44100 / BIT_RATE samples.
 */
abstract class Packet {
    static final byte[] keyPart = {(byte) 0x88, (byte) 0x0E, (byte) 0x63, (byte) 0xD2};
    /**
     * Shared by the player and by AudioRecorder. Changing it changes the unit length and the
     * recording rate.
     */
    static final int SAMPLE_RATE = 44100;
    /**
     * 44100 / 2000 = 22.05 samples per unit, or 11.025 per half unit.
     */
    static final int BIT_RATE = 2000;
    /**
     * ASCII 'C' and 'R'. This first frame byte is what AudioRecorder branches on.
     */
    static final int FRAME_COMMAND = 0x43;
    static final int FRAME_RESPONSE = 0x52;

    /** The frame bytes, ending with their XOR check byte. */
    abstract byte[] toFrame();

    /** The frame as 8-bit stereo PCM at 44.1 kHz, as AudioCommandSender plays it. */
    byte[] toSamples() {
        int[] levels = modulate(toFrame());
        byte[] pcm = new byte[levels.length * 2];
        for (int i = 0; i < levels.length; i++) {
            // Both stereo channels get the same byte. 8-bit PCM is unsigned, so 128 is silence and
            // the levels become 28 or 228.
            pcm[2 * i] = pcm[2 * i + 1] = (byte) (128 + 100 * levels[i]);
        }
        return pcm;
    }

    /** Levels -1, 0 (silence) or +1, one per sample. */
    static int[] modulate(byte[] frame) {
        // Fractional, so swing edges are rounded per sample and timing errors do not build up.
        double half = SAMPLE_RATE / (double) BIT_RATE / 2;
        java.util.ArrayList<Integer> swings = new java.util.ArrayList<>();
        // A preamble of 120 half-unit swings lets the decoder lock on before the full-unit start
        // mark.
        for (int i = 0; i < 120; i++) {
            swings.add(1);
        }
        swings.add(2);
        // Starts at 1, so a leading 1 bit is two half swings and a leading 0 bit is one full
        // swing.
        int previous = 1;
        for (byte b : frame) {
            for (int k = 7; k >= 0; k--) {
                int bit = (b >> k) & 1;
                if (bit == previous) {
                    swings.add(1);
                    swings.add(1);
                } else {
                    swings.add(2);
                }
                previous = bit;
            }
        }
        // Postamble of 6 half-unit swings after the last bit.
        for (int i = 0; i < 6; i++) {
            swings.add(1);
        }
        int total = 0;
        for (int s : swings) {
            total += s;
        }
        // 200 silent samples on each side. For example, a total of 500 half units gives 400 +
        // ceil(500 × 11.025) = 5513 + 1 = 5914 samples.
        int silence = 200;
        int[] levels = new int[silence * 2 + (int) Math.ceil(total * half) + 1];
        double t = silence;
        // The level flips after every swing, whatever the swing's length.
        int level = 1;
        for (int s : swings) {
            double end = t + s * half;
            // Edges are rounded to whole samples; the extra array slot covers rounding up at the
            // end.
            for (int i = (int) Math.round(t); i < Math.round(end); i++) {
                levels[i] = level;
            }
            level = -level;
            t = end;
        }
        return levels;
    }

    static byte[] withCheck(byte[] body) {
        byte[] frame = java.util.Arrays.copyOf(body, body.length + 1);
        // The check byte is the XOR of every byte before it, header included.
        frame[body.length] = Checksum.calculateCrc(body);
        return frame;
    }
}
