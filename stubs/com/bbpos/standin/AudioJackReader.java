// Stand-in for the card-reader device itself (a BBPOS audio-jack reader). It meets the library at
// the audio boundary only: it takes the PCM the phone plays (8-bit stereo, 44.1 kHz) and gives the
// PCM the phone records (16-bit mono, 44.1 kHz), both F2F-modulated frames (see Packet in the
// library). It decodes each command it hears and computes its reply from it and from its own state
// (firmware, battery, key serial numbers, stored CA keys, the card swiped or inserted).
package com.bbpos.standin;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AudioJackReader {
    /** The reader's PIN key (double-length 3DES); PIN blocks are ISO 9564 format 0 under it. */
    public static final byte[] PIN_KEY = hex("0123456789ABCDEFFEDCBA9876543210");
    /** The key the reader encrypts swiped track data with (3DES-CBC, zero IV). */
    public static final byte[] TRACK_KEY = hex("89ABCDEF0123456776543210FEDCBA98");
    /** The key the reader encrypts the phone's data with (3DES-CBC, zero IV, zero padding). */
    public static final byte[] DATA_KEY = hex("FEDCBA98765432100123456789ABCDEF");
    static final byte[] PROTOCOL_VERSION = {0x07, 0x0B, 0x63};
    static final byte[] SERIAL = hex("4242500000000000A001");
    static final String KSN_BASE = "FFFF9876543210E";

    private static final int RATE = 44100, BIT_RATE = 2000;
    private final List<short[]> output = new ArrayList<>();
    private int outputPos;
    private long transactions;
    private int batteryMillivolts = 3900;
    private boolean powered = true;
    private int noisyFrames;
    private byte[][] lastReply = new byte[0][];
    private boolean waitingForCard;
    private String[] inserted;
    private String emvAmount = "";
    private final ByteArrayOutputStream capkUpload = new ByteArrayOutputStream();
    private final ByteArrayOutputStream dataUpload = new ByteArrayOutputStream();
    private final Map<String, String> terminalSettings = new LinkedHashMap<>();
    private final Map<String, String> capks = new LinkedHashMap<>();

    /** A card is swiped through the reader (track 1 and track 2 as on the stripe, without sentinels). */
    public synchronized void swipe(String track1, String track2) {
        if (!waitingForCard) {
            return;
        }
        waitingForCard = false;
        send(command(0x7B, cat(new byte[]{0x04}, cardData(track1, track2))));
    }

    /** A chip card is in the slot (PAN, expiry YYMM) for the next EMV transaction. */
    public synchronized void insertCard(String pan, String expiry) {
        inserted = new String[]{pan, expiry};
        if (waitingForCard) {
            waitingForCard = false;
            send(command(0x7B, new byte[]{0x01}));
        }
    }

    /** The reader is off (unplugged): it hears nothing and says nothing. */
    public synchronized void setPowered(boolean on) {
        powered = on;
    }

    /** The next frames the phone plays arrive damaged (a noisy line). */
    public synchronized void addLineNoise(int frames) {
        noisyFrames += frames;
    }

    public synchronized List<String> storedCapkChecksums() {
        return new ArrayList<>(capks.keySet());
    }

    // ---- the audio boundary ----

    /** What the phone plays: one packet of 8-bit stereo PCM. */
    public void played(byte[] pcm) {
        byte[] frame = demodulate(pcm);
        synchronized (this) {
            if (!powered || frame == null) {
                return;
            }
            if (noisyFrames > 0) {
                noisyFrames--;
                frame[frame.length - 1] ^= 0x5A;
            }
            heard(frame);
        }
    }

    /** What the phone records: fills the buffer in real time, silence when the reader says nothing. */
    public int recorded(short[] buffer, int offset, int length) {
        synchronized (this) {
            for (int i = 0; i < length; i++) {
                short value = 0;
                if (!output.isEmpty()) {
                    value = output.get(0)[outputPos++];
                    if (outputPos == output.get(0).length) {
                        output.remove(0);
                        outputPos = 0;
                    }
                }
                buffer[offset + i] = value;
            }
        }
        try {
            Thread.sleep(length * 1000L / RATE);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return length;
    }

    // ---- the reader's firmware ----

    private void heard(byte[] frame) {
        boolean intact = xor(frame, frame.length - 1) == frame[frame.length - 1];
        if (frame[0] == 0x52) {
            if (intact && (frame[2] & 0xFF) == 0xF2) {
                for (byte[] f : lastReply) {
                    modulate(f);
                }
            }
            return;
        }
        int code = frame[1] & 0xFF;
        if (!intact) {
            modulate(response(code, 0xF2));
            return;
        }
        byte[] data = Arrays.copyOfRange(frame, 5, frame.length - 1);
        byte[] reply = answer(code, data);
        if (reply == null) {
            send(response(code, 0xF1));
        } else if (reply.length == 0) {
            send(response(code, 0x00));
        } else {
            send(response(code, 0x00), reply);
        }
    }

    /** The reply frame to a command, an empty array for an ACK alone, null if unsupported. */
    private byte[] answer(int code, byte[] data) {
        switch (code) {
            case 0x50:
                return command(0x51, PROTOCOL_VERSION);
            case 0x08:
                return command(0x09, deviceInfo());
            case 0x7A:
                waitingForCard = true;
                final int timeout = data.length >= 3 ? (data[1] & 0xFF) << 8 | (data[2] & 0xFF) : 30;
                daemon(() -> cardTimeout(timeout));
                return new byte[0];
            case 0x7E:
                waitingForCard = false;
                return new byte[0];
            case 0x40:
                return command(0x41, encryptPin(data));
            case 0x86:
            case 0x87:
                return startEmv(code, data);
            case 0x04:
                if (data.length == 1) {
                    later(command(0x11, new byte[]{0x03}));
                    return new byte[0];
                }
                emvAmount = hexOf(Arrays.copyOfRange(data, 0, 6));
                later(onlineRequest());
                return new byte[0];
            case 0x12:
                String tlv = hexOf(data).toUpperCase();
                int at = tlv.indexOf("8A02");
                boolean approved = at >= 0 && tlv.startsWith("3030", at + 4);
                inserted = null;
                later(command(0x11, new byte[]{(byte) (approved ? 0x00 : 0x02)}));
                return new byte[0];
            case 0x68:
                return capkBlock(data);
            case 0x60:
                return command(0x61, chunk(capkList()));
            case 0x42:
                return command(0x43, encryptData(data));
            case 0x46:
                terminalSettings.putAll(tlv(hexOf(Arrays.copyOfRange(data, 1, data.length))));
                return command(0x47, new byte[]{0x00});
            case 0x48:
                String value = terminalSettings.get(hexOf(Arrays.copyOfRange(data, 1, data.length)));
                return command(0x49, value == null ? new byte[]{0x01} : cat(new byte[]{0x00}, hex(value)));
            default:
                return null;
        }
    }

    private synchronized void cardTimeout(int seconds) {
        try {
            wait(seconds * 1000L);
        } catch (InterruptedException e) {
            return;
        }
        if (waitingForCard) {
            waitingForCard = false;
            send(command(0x7B, new byte[]{0x00}));
        }
    }

    private byte[] deviceInfo() {
        byte[] info = new byte[76];
        info[1] = 123;
        info[2] = 1; info[3] = 0;
        info[4] = 1; info[5] = 2;
        info[6] = 3; info[7] = 4;
        int raw = (int) Math.round(batteryMillivolts * 47.0 * 5.0 * 4.096 / (69.0 * 3.0));
        info[10] = (byte) (raw >> 8);
        info[11] = (byte) raw;
        info[12] = 'a';
        info[13] = 0x07;
        System.arraycopy(ksn(1), 0, info, 14, 10);
        System.arraycopy(ksn(2), 0, info, 24, 10);
        System.arraycopy(ksn(3), 0, info, 34, 10);
        System.arraycopy(SERIAL, 0, info, 44, 10);
        System.arraycopy(SERIAL, 0, info, 64, 10);
        info[75] = 0x16;
        return info;
    }

    private byte[] ksn(int keyType) {
        return hex(KSN_BASE + keyType + String.format("%04X", transactions & 0xFFFF));
    }

    /** Card data in format 0x16: masked PAN, expiry, name, track KSN and the encrypted tracks. */
    private byte[] cardData(String track1, String track2) {
        transactions++;
        String pan = track2.substring(0, track2.indexOf('='));
        String expiry = track2.substring(track2.indexOf('=') + 1, track2.indexOf('=') + 5);
        String name = track1.split("\\^")[1] + "^";
        byte[] data = new byte[108];
        data[0] = 0x16;
        data[1] = (byte) pan.length();
        System.arraycopy(hex(pan.substring(0, 4) + pan.substring(pan.length() - 4) + expiry), 0, data, 2, 6);
        byte[] nameBytes = String.format("%-26s", name).getBytes();
        System.arraycopy(nameBytes, 0, data, 8, 26);
        System.arraycopy(ksn(2), 0, data, 34, 10);
        byte[] tracks = Arrays.copyOf((track1 + ";" + track2).getBytes(), 64);
        System.arraycopy(tdes("DESede/CBC/NoPadding", TRACK_KEY, tracks), 0, data, 44, 64);
        return data;
    }

    /** [seq, panLength, pan (BCD, 10), pinLength, pin (BCD, 6)] to KSN + ISO-0 PIN block under PIN_KEY. */
    private byte[] encryptPin(byte[] data) {
        transactions++;
        String pan = hexOf(Arrays.copyOfRange(data, 2, 12)).substring(0, data[1]);
        String pin = hexOf(Arrays.copyOfRange(data, 13, 19)).substring(0, data[12]);
        byte[] block = pinBlock(pin, pan);
        return cat(ksn(1), tdes("DESede/ECB/NoPadding", PIN_KEY, block));
    }

    /** ISO 9564 format 0: (0, length, PIN, F padding) XOR (0000, 12 PAN digits before the check digit). */
    public static byte[] pinBlock(String pin, String pan) {
        String pinField = ("0" + Integer.toHexString(pin.length()).toUpperCase() + pin + "FFFFFFFFFFFFFF").substring(0, 16);
        byte[] p = hex(pinField);
        byte[] a = hex("0000" + pan.substring(pan.length() - 13, pan.length() - 1));
        for (int i = 0; i < 8; i++) {
            p[i] ^= a[i];
        }
        return p;
    }

    private byte[] startEmv(int code, byte[] data) {
        if (inserted == null) {
            later(command(0x11, new byte[]{0x03}));
            return command(0x87, new byte[]{0x01});
        }
        transactions++;
        if (code == 0x87 && data.length >= 9 + 15 && data[8] == 0x01) {
            emvAmount = hexOf(Arrays.copyOfRange(data, 9, 15));
            later(onlineRequest());
        } else {
            later(command(0x05, new byte[0]));
        }
        return command(0x87, new byte[]{0x00});
    }

    /** The online request: the card's PAN and expiry, amount, KSN and a cryptogram over them. */
    private byte[] onlineRequest() {
        String pan = inserted[0];
        String body = "5A" + len(pan.length() / 2 + pan.length() % 2) + (pan.length() % 2 == 0 ? pan : pan + "F")
                + "5F2403" + inserted[1] + "31" + "9F0206" + emvAmount
                + "C00A" + hexOf(ksn(3));
        // The cryptogram here is the first 8 bytes of a SHA-1 over the request body, unlike an EMV
        // card, which computes its application cryptogram under a secret key of its own.
        String cryptogram = hexOf(Arrays.copyOf(sha1(hex(body)), 8));
        return command(0x0F, chunk(hex("70" + len(body.length() / 2 + 11) + body + "9F2608" + cryptogram)));
    }

    private byte[] capkBlock(byte[] data) {
        int total = data[1] & 0xFF, index = data[2] & 0xFF;
        if (index == 1) {
            capkUpload.reset();
        }
        capkUpload.write(data, 3, data.length - 3);
        if (index < total) {
            return new byte[0];
        }
        Map<String, String> t = tlv(hexOf(capkUpload.toByteArray()).toUpperCase());
        String rid = t.get("DF824B"), index9F22 = t.get("9F22"), modulus = t.get("DF824E"),
                exponent = t.get("DF824D"), checksum = t.get("DF824F");
        boolean ok = rid != null && index9F22 != null && modulus != null && exponent != null && checksum != null
                && hexOf(sha1(hex(rid + index9F22 + modulus + exponent))).equalsIgnoreCase(checksum);
        if (ok) {
            capks.put(checksum.toUpperCase(), hexOf(capkUpload.toByteArray()));
        }
        later(command(0x69, new byte[]{(byte) (ok ? 0x00 : 0x01)}));
        return new byte[0];
    }

    /** Block [seq, total, index, data] of the phone's data; each block answered by one chunk
     * [total, index, part, LRC], the last one carrying the data KSN and the data encrypted under DATA_KEY. */
    private byte[] encryptData(byte[] data) {
        int total = data[1] & 0xFF, index = data[2] & 0xFF;
        if (index == 1) {
            dataUpload.reset();
        }
        dataUpload.write(data, 3, data.length - 3);
        byte[] part = new byte[0];
        if (index == total) {
            transactions++;
            byte[] plain = dataUpload.toByteArray();
            part = cat(ksn(4), tdes("DESede/CBC/NoPadding", DATA_KEY, Arrays.copyOf(plain, (plain.length + 7) / 8 * 8)));
        }
        byte[] chunk = cat(new byte[]{(byte) total, (byte) index}, part);
        return cat(chunk, new byte[]{xor(chunk, chunk.length)});
    }

    private byte[] capkList() {
        StringBuilder keys = new StringBuilder();
        for (String key : capks.values()) {
            keys.append("FF8242").append(len(key.length() / 2)).append(key);
        }
        return hex("FF8241" + len(keys.length() / 2) + keys);
    }

    // ---- frames and modulation (the reader's side of the same F2F line code) ----

    private void send(byte[]... frames) {
        lastReply = frames;
        for (byte[] f : frames) {
            modulate(f);
        }
    }

    /** Sends a frame after the phone has had time to take the one before. */
    private void later(byte[] frame) {
        daemon(() -> {
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                send(frame);
            }
        });
    }

    private static void daemon(Runnable work) {
        Thread t = new Thread(work, "reader");
        t.setDaemon(true);
        t.start();
    }

    private static byte[] command(int code, byte[] data) {
        byte[] f = new byte[data.length + 6];
        f[0] = 0x43;
        f[1] = (byte) code;
        f[3] = (byte) (data.length >> 8);
        f[4] = (byte) data.length;
        System.arraycopy(data, 0, f, 5, data.length);
        f[f.length - 1] = xor(f, f.length - 1);
        return f;
    }

    private static byte[] response(int code, int status) {
        byte[] f = {0x52, (byte) code, (byte) status, 0};
        f[3] = xor(f, 3);
        return f;
    }

    private static byte[] chunk(byte[] payload) {
        return cat(new byte[]{1, 1}, payload);
    }

    private synchronized void modulate(byte[] frame) {
        double half = RATE / (double) BIT_RATE / 2;
        List<Integer> swings = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            swings.add(1);
        }
        swings.add(2);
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
        for (int i = 0; i < 6; i++) {
            swings.add(1);
        }
        int total = 0;
        for (int s : swings) {
            total += s;
        }
        short[] pcm = new short[800 + (int) Math.ceil(total * half) + 1];
        double t = 400;
        int level = 1;
        for (int s : swings) {
            double end = t + s * half;
            for (int i = (int) Math.round(t); i < Math.round(end); i++) {
                pcm[i] = (short) (12000 * level);
            }
            level = -level;
            t = end;
        }
        output.add(pcm);
    }

    /** The frame in one played packet: runs of the left channel, half or full unit long, F2F to bits. */
    static byte[] demodulate(byte[] pcm) {
        double unit = RATE / (double) BIT_RATE;
        List<Integer> runs = new ArrayList<>();
        int sign = 0, length = 0;
        for (int i = 0; i < pcm.length; i += 2) {
            int v = (pcm[i] & 0xFF) - 128;
            int s = v > 30 ? 1 : v < -30 ? -1 : 0;
            if (s != sign && length > 0) {
                runs.add(sign == 0 ? 0 : length);
                length = 0;
            }
            sign = s;
            length++;
        }
        int i = 0, halves = 0;
        while (i < runs.size() && !(halves >= 48 && runs.get(i) > 0.75 * unit)) {
            halves = runs.get(i) > 0 && runs.get(i) < 0.75 * unit ? halves + 1 : 0;
            i++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int previous = 1, bits = 0, value = 0;
        for (i++; i < runs.size() && runs.get(i) > 0; i++) {
            int bit;
            if (runs.get(i) > 0.75 * unit) {
                bit = 1 - previous;
            } else if (i + 1 < runs.size() && runs.get(i + 1) > 0) {
                bit = previous;
                i++;
            } else {
                break;
            }
            previous = bit;
            value = value << 1 | bit;
            if (++bits == 8) {
                out.write(value);
                bits = 0;
                value = 0;
            }
        }
        byte[] f = out.toByteArray();
        if (f.length >= 4 && f[0] == 0x52) {
            return Arrays.copyOf(f, 4);
        }
        if (f.length >= 6 && f[0] == 0x43) {
            int n = (f[3] & 0xFF) << 8 | (f[4] & 0xFF);
            return f.length >= n + 6 ? Arrays.copyOf(f, n + 6) : null;
        }
        return null;
    }

    // ---- helpers ----

    private static Map<String, String> tlv(String hex) {
        Map<String, String> t = new LinkedHashMap<>();
        int pos = 0;
        while (pos + 4 <= hex.length()) {
            int start = pos;
            if ((Integer.parseInt(hex.substring(pos, pos + 2), 16) & 0x1F) == 0x1F) {
                pos += 2;
                while (Integer.parseInt(hex.substring(pos, pos + 2), 16) >= 0x80) {
                    pos += 2;
                }
            }
            pos += 2;
            String tag = hex.substring(start, pos);
            int n = Integer.parseInt(hex.substring(pos, pos + 2), 16);
            pos += 2;
            if (n > 0x80) {
                int k = n & 0x7F;
                n = Integer.parseInt(hex.substring(pos, pos + 2 * k), 16);
                pos += 2 * k;
            }
            t.put(tag, hex.substring(pos, Math.min(hex.length(), pos + 2 * n)));
            pos += 2 * n;
        }
        return t;
    }

    private static String len(int n) {
        return n < 0x80 ? String.format("%02X", n) : n < 0x100 ? String.format("81%02X", n) : String.format("82%04X", n);
    }

    private static byte xor(byte[] b, int n) {
        int x = 0;
        for (int i = 0; i < n; i++) {
            x ^= b[i] & 0xFF;
        }
        return (byte) x;
    }

    private static byte[] tdes(String transform, byte[] key16, byte[] data) {
        try {
            Cipher c = Cipher.getInstance(transform);
            SecretKeySpec key = new SecretKeySpec(cat(key16, Arrays.copyOf(key16, 8)), "DESede");
            if (transform.contains("CBC")) {
                c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[8]));
            } else {
                c.init(Cipher.ENCRYPT_MODE, key);
            }
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }
}
