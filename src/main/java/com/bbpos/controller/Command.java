package com.bbpos.controller;

import java.io.ByteArrayOutputStream;

/** A command: to the reader (phone to device), or a reply/request tagged with a code (device to phone).
 * Frame: 0x43, code, flags, length (2 bytes, big-endian), data, XOR check. */
class Command extends Packet {
    static final byte[] keyPart = {(byte) 0x17, (byte) 0xB5, (byte) 0x40, (byte) 0x6C};
    private final byte code;
    private final byte[] data;
    private byte flags;

    Command(byte code, byte[] data) {
        this(code, data, (byte) 0);
    }

    Command(byte code, byte[] data, byte flags) {
        this.code = code;
        // Null data is kept as empty, so the length and the frame never see null.
        this.data = data == null ? new byte[0] : data;
        this.flags = flags;
    }

    byte getCommandCode() {
        return code;
    }

    /**
     * Code, command code and tag all return the same byte.
     */
    byte getCode() {
        return code;
    }

    byte getTag() {
        return code;
    }

    byte[] getData() {
        return data;
    }

    byte getFlags() {
        return flags;
    }

    int getLength() {
        return data.length;
    }

    Packet copy() {
        return new Command(code, data.clone(), flags);
    }

    /**
     * Replaces all the flags, not a single bit.
     */
    void setResendFlag(byte flag) {
        flags = flag;
    }

    @Override
    byte[] toFrame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(FRAME_COMMAND);
        out.write(code);
        out.write(flags);
        // Two bytes, big-endian, e.g. 300 gives 0x01 0x2C. write() keeps the low 8 bits, so
        // lengths over 65535 wrap.
        out.write(data.length >> 8);
        out.write(data.length);
        out.write(data, 0, data.length);
        return withCheck(out.toByteArray());
    }
}
