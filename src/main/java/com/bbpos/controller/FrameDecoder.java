/*
 * Builds byte frames from single bits, most significant bit first, using two 2048-byte buffers so
 * that a finished frame can be read with takeFrame while the next one fills. The caller moves the
 * state through IDLE, PREAMBLE and DATA with setState and feeds bits with appendBit. In SILENCE
 * mode a frame ends when the state goes from DATA back to IDLE; in LENGTH mode parseHeader matches
 * the first byte against the FrameSpec table, reads the length field and ends the frame once
 * prefix plus body bytes have arrived. It also keeps timing thresholds as multiples of unitLength,
 * equal to baseSampleRate / sampleRate and recomputed whenever either rate changes.
 */
package com.bbpos.controller;

final class FrameDecoder {
    protected final static byte[] syncPattern = { (byte) 0xb7, (byte) 0x41, (byte) 0xb0, (byte) 0x44 };

    enum DecoderState {
        IDLE, PREAMBLE, DATA
    }
    private DecoderState state = DecoderState.IDLE;

    private SwipeDecoder.DecodeMode mode;
    /**
     * The two buffers swap roles at each frame end, and completedBuffer then points at the one
     * that was just filled.
     */
    private byte[] bufferA = new byte[2048];
    private byte[] bufferB = new byte[2048];
    private byte[] currentBuffer = bufferA;
    private byte[] completedBuffer = null;
    private int byteIndex = 0;
    private int frameLength = 0;
    private byte headerByte;
    private boolean headerReady;
    /**
     * Marks the bit position written next, starting at 0x80 and moving right.
     */
    private byte bitMask = (byte) (1 << 7);
    private int bodyLength = 0;
    private int prefixLength = 0;
    private FrameSpec[] frameSpecs;

    private int baseSampleRate;
    private int sampleRate;
    private double unitLength;

    private boolean frameComplete = false;

    private double quarterUnit;
    private double fortyUnit;
    private double fortyFiveUnit;
    private double fiftyFiveUnit;
    private double sixtyUnit;
    private double threeQuarterUnit;
    private double oneAndQuarterUnit;
    private double oneAndThreeQuarterUnit;
    private double twoAndQuarterUnit;
    private double sixUnit;

    /**
     * The baseSampleRate argument is used only when it is 16000; otherwise the base stays 44100,
     * so a 44100 sample rate gives unitLength 1.0 and a base of 16000 gives about 0.363.
     */
    public FrameDecoder(SwipeDecoder.DecodeMode mode, int sampleRate, int baseSampleRate, FrameSpec[] frameSpecs) {
        this.frameSpecs = frameSpecs;
        setMode(mode);
        // Must be set before setSampleRate, which divides it by the sample rate.
        this.baseSampleRate = 44100;
        setSampleRate(sampleRate);
        if (baseSampleRate == 16000) {
            setBaseSampleRate(baseSampleRate);
        }
        reset();
    }

    DecoderState getState() {
        return state;
    }

    SwipeDecoder.DecodeMode getMode() {
        return mode;
    }

    double getUnitLength() {
        return unitLength;
    }

    boolean isFrameComplete() {
        return frameComplete;
    }

    int getSampleRate() {
        return sampleRate;
    }

    double getQuarterUnit() {
        return quarterUnit;
    }

    double getFortyUnit() {
        return fortyUnit;
    }

    double getSixtyUnit() {
        return sixtyUnit;
    }

    double getThreeQuarterUnit() {
        return threeQuarterUnit;
    }

    double getOneAndQuarterUnit() {
        return oneAndQuarterUnit;
    }

    double getOneAndThreeQuarterUnit() {
        return oneAndThreeQuarterUnit;
    }

    double getTwoAndQuarterUnit() {
        return twoAndQuarterUnit;
    }

    double getSixUnit() {
        return sixUnit;
    }

    void reset() {
        state = DecoderState.IDLE;
        bufferA = new byte[2048];
        bufferB = new byte[2048];
        currentBuffer = bufferA;
        completedBuffer = null;
        byteIndex = 0;
        frameLength = 0;
        bitMask = (byte) (1 << 7);
        frameComplete = false;
        bodyLength = 0;
        prefixLength = 0;
        headerByte = 0;
        headerReady = false;
    }

    /**
     * Values other than 0 or 1 leave the bit unchanged but still move to the next position.
     */
    void appendBit(byte bit) {
        if (bit == 0) {
            currentBuffer[byteIndex] &= ~bitMask;
        }
        else if (bit == 1) {
            currentBuffer[byteIndex] |= bitMask;
        }

        // The byte shift is done on a sign-extended int, so 0x80 becomes 0xC0 and the mask below
        // trims it to 0x40; after 0x01 the mask reaches 0, which marks a full byte.
        bitMask >>= 1;
        bitMask &= 0x7f;

        // The first byte is copied into headerByte as soon as writing of the second byte begins.
        if (byteIndex < 2) {
            if (byteIndex == 0) {
                headerByte = 0;
                headerReady = false;
            }
            else if (byteIndex == 1) {
                headerByte = currentBuffer[0];
                headerReady = true;
            }
        }

        if (bitMask == 0) {
            bitMask = (byte) 0x80;
            // The index stops at the last slot, so any further bits overwrite byte 2047.
            if (byteIndex < currentBuffer.length - 1) {
                byteIndex++;
            }

            if (mode == SwipeDecoder.DecodeMode.SILENCE) {
                // Do nothing
            }
            else if (mode == SwipeDecoder.DecodeMode.LENGTH && frameSpecs != null) {
                parseHeader();
            }
        }
    }

    /**
     * Acts only on a real change. Leaving DATA for IDLE in SILENCE mode completes the frame only
     * if no earlier one is still unread; frameLength then counts full bytes only. Entering
     * PREAMBLE clears frameComplete, so a frame not yet taken is lost.
     */
    void setState(DecoderState state) {
        DecoderState oldState = this.state;
        if (state != oldState) {
            this.state = state;
            if (state == DecoderState.IDLE) {
                if (mode == SwipeDecoder.DecodeMode.SILENCE) {
                    if (oldState == DecoderState.DATA && !frameComplete) {
                        if (currentBuffer == bufferA) {
                            currentBuffer = bufferB;
                            completedBuffer = bufferA;
                        }
                        else {
                            currentBuffer = bufferA;
                            completedBuffer = bufferB;
                        }
                        frameComplete = true;
                        frameLength = byteIndex;
                        byteIndex = 0;
                        bitMask = (byte) (1 << 7);
                    }
                }
                else if (mode == SwipeDecoder.DecodeMode.LENGTH) {
                    // Do nothing
                }
                byteIndex = 0;
                bitMask = (byte) (1 << 7);
            }
            else if (this.state == DecoderState.PREAMBLE) {
                frameComplete = false;
                bodyLength = 0;
                prefixLength = 0;
                byteIndex = 0;
                bitMask = (byte) (1 << 7);
            }
            else if (this.state == DecoderState.DATA) {
                headerByte = 0;
                headerReady = false;
            }
        }

        if (oldState == DecoderState.IDLE && this.state == DecoderState.PREAMBLE) {
            //Do nothing.
        }
        else if (oldState == DecoderState.PREAMBLE && this.state == DecoderState.DATA) {
            //Do nothing.
        }
        else if (oldState == DecoderState.DATA && this.state == DecoderState.IDLE) {
            //Do nothing.
        }
        else if (oldState == DecoderState.PREAMBLE && this.state == DecoderState.IDLE) {}
    }

    /**
     * Needs frameComplete to be true, since completedBuffer is null after reset; it returns a new
     * array of frameLength bytes.
     */
    byte[] takeFrame() {
        byte[] bytes = new byte[frameLength];
        System.arraycopy(completedBuffer, 0, bytes, 0, frameLength);
        frameComplete = false;
        headerReady = false;
        headerByte = 0;
        return bytes;
    }

    void setMode(SwipeDecoder.DecodeMode mode) {
        this.mode = mode;
    }

    void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        unitLength = (double) baseSampleRate / sampleRate;
        computeThresholds();
    }

    void setBaseSampleRate(int baseSampleRate) {
        this.baseSampleRate = baseSampleRate;
        unitLength = (double) baseSampleRate / sampleRate;
        computeThresholds();
    }

    /**
     * After byte 1 it looks up the frame id to get prefixLength and drops to IDLE on no match.
     * After byte 4 it reads a little-endian length of lengthSize bytes at lengthOffset; for
     * example 0x10 then 0x01 gives 272. Later bytes end the frame at prefixLength + bodyLength.
     */
    private boolean parseHeader() {
        boolean completed = false;

        int frameID = currentBuffer[0] & 0xff;
        if (byteIndex == 1) { //prefix detection
            boolean matched = false;
            for (FrameSpec spec : frameSpecs) {
                if (frameID == spec.id) {
                    matched = true;
                    prefixLength = spec.prefixLength;
                    break;
                }
            }
            if (!matched) {
                setState(DecoderState.IDLE);
                return completed;
            }
        }
        else if (byteIndex == 4) { //frame length detection
            boolean matched = false;
            for (FrameSpec spec : frameSpecs) {
                if (frameID == spec.id) {
                    matched = true;
                    bodyLength = 0;
                    for (int i = 0; i < spec.lengthSize; i++) {
                        // Masking with 0xff stops sign extension; a 4-byte length with its top bit
                        // set turns out negative and is rejected below.
                        bodyLength |= (currentBuffer[spec.lengthOffset + i] & 0xff) << (8 * i);
                    }
                    break;
                }
            }
            // With no match at byte 4 the state is unchanged and bits keep arriving.
            if (!matched) {
                return completed;
            }
            // Lengths that cannot fit in one buffer after the prefix are rejected, and decoding
            // goes back to IDLE.
            if (bodyLength < 0 || bodyLength > currentBuffer.length - prefixLength) {
                bodyLength = 0;
                setState(DecoderState.IDLE);
                return completed;
            }
        }
        else if (byteIndex > 4) {
            if (byteIndex >= prefixLength + bodyLength) {
                // In LENGTH mode setState to IDLE only resets the index and mask, so the buffer
                // swap that completes the frame is done here.
                setState(DecoderState.IDLE);
                if (!frameComplete) {
                    if (currentBuffer == bufferA) {
                        currentBuffer = bufferB;
                        completedBuffer = bufferA;
                    }
                    else {
                        currentBuffer = bufferA;
                        completedBuffer = bufferB;
                    }
                    frameComplete = true;
                    completed = true;
                    byteIndex = 0;
                    bitMask = (byte) (1 << 7);
                    frameLength = prefixLength + bodyLength;
                    return completed;
                }
            }
        }

        return completed;
    }

    /**
     * Each threshold is a fixed multiple of unitLength; with unitLength 1.0, sixUnit is 6.0 and
     * quarterUnit is 0.25.
     */
    private void computeThresholds() {
        quarterUnit = 0.25 * getUnitLength();
        fortyUnit = 0.4 * getUnitLength();
        fortyFiveUnit = 0.45 * getUnitLength();
        fiftyFiveUnit = 0.55 * getUnitLength();
        sixtyUnit = 0.6 * getUnitLength();
        threeQuarterUnit = 0.75 * getUnitLength();
        oneAndQuarterUnit = 1.25 * getUnitLength();
        oneAndThreeQuarterUnit = 1.75 * getUnitLength();
        twoAndQuarterUnit = 2.25 * getUnitLength();
        sixUnit = 6 * getUnitLength();
    }
}
