package com.bbpos.controller;

/** How FrameDecoder finds the end of a frame in LENGTH mode: frame id, header length and where the body length is. */
final class FrameSpec {
    final int id;
    final int prefixLength;
    /**
     * Offsets and sizes are counted in bytes from the start of the frame.
     */
    final int lengthOffset;
    final int lengthSize;

    FrameSpec(int id, int prefixLength, int lengthOffset, int lengthSize) {
        this.id = id;
        this.prefixLength = prefixLength;
        this.lengthOffset = lengthOffset;
        this.lengthSize = lengthSize;
    }
}
