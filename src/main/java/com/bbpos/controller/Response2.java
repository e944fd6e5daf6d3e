package com.bbpos.controller;

/** An acknowledgement of a command code: status 0x00 ACK, 0xF0..0xF6 (0xF2 = NAK, send again).
 * Frame: 0x52, code, status, XOR check. */
class Response2 extends Packet {
    static final byte[] keyPart = {(byte) 0x6F, (byte) 0xD0, (byte) 0x2B, (byte) 0x91};
    private final byte code;
    private final byte status;

    Response2(byte commandCode, byte status) {
        this.code = commandCode;
        this.status = status;
    }

    byte getCommandCode() {
        return code;
    }

    /**
     * Returns the status byte, the same value that getStatusCode returns.
     */
    byte getType() {
        return status;
    }

    byte getStatusCode() {
        return status;
    }

    @Override
    byte[] toFrame() {
        // The XOR check byte comes last, after 0x52, the command code and the status.
        return withCheck(new byte[]{(byte) FRAME_RESPONSE, code, status});
    }
}
