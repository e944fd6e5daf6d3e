/*
 * Records 16-bit mono microphone audio on its own thread and passes every sample to a
 * SwipeDecoder, checking each decoded frame before the controller sees it. start and stop are
 * synchronized over the shared thread and record fields. listen keeps reading only while that
 * field names its own thread, so stop or a restart ends the old loop.
 */
package com.bbpos.controller;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The receive side of the audio jack: records the microphone line, demodulates it with SwipeDecoder
 * and hands each frame to the controller (Response2 to handleResponse, Command to forwardCommand). */
class AudioRecorder {
    static final byte[] keyPart = {(byte) 0xE2, (byte) 0x4F, (byte) 0x95, (byte) 0x3B};
    int sequenceNumber;
    private final DeviceController controller;
    private volatile Thread thread;
    private AudioRecord record;

    AudioRecorder(DeviceController controller) {
        this.controller = controller;
    }

    synchronized void start() throws Exception {
        if (thread != null) {
            return;
        }
        // The buffer is at least 4096 bytes, even when the platform minimum is smaller.
        int size = Math.max(4096, AudioRecord.getMinBufferSize(Packet.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, Packet.SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        record.startRecording();
        // listen reads from this captured reference rather than from the field, which stop sets to
        // null.
        final AudioRecord source = record;
        thread = new Thread(new Runnable() {
            public void run() {
                listen(source);
            }
        }, "AudioRecorder");
        thread.start();
    }

    synchronized void stop() {
        thread = null;
        if (record != null) {
            try {
                record.stop();
                record.release();
            } catch (Exception e) {
            }
            record = null;
        }
    }

    boolean isRunning() {
        return thread != null;
    }

    /** Starts again with the current settings. */
    void resetRecording() {
        if (isRunning()) {
            stop();
            try {
                start();
            } catch (Exception e) {
                controller.onError(Protocol.ErrorCode.FAIL_TO_START_AUDIO, "");
            }
        }
    }

    private void listen(AudioRecord source) {
        SwipeDecoder decoder = new SwipeDecoder(SwipeDecoder.DecodeMode.SILENCE, Packet.BIT_RATE,
                Packet.SAMPLE_RATE, SwipeDecoder.SwiperModel.NORMAL, new FrameSpec[0], 1);
        short[] buffer = new short[1024];
        // A restart swaps in a new thread, so the old thread sees the mismatch and exits.
        while (thread == Thread.currentThread()) {
            int n = source.read(buffer, 0, buffer.length);
            for (int i = 0; i < n; i++) {
                if (decoder.processSample(buffer[i])) {
                    received(decoder.getDecodedData());
                }
            }
        }
    }

    private void received(byte[] frame) {
        // Shorter frames can't hold the type, two header bytes and the check, so they are dropped.
        if (frame == null || frame.length < 4) {
            return;
        }
        byte[] body = java.util.Arrays.copyOf(frame, frame.length - 1);
        // The last byte must equal the XOR of all the bytes before it.
        boolean intact = Checksum.calculateCrc(body) == frame[frame.length - 1];
        sequenceNumber++;
        if (frame[0] == Packet.FRAME_RESPONSE && intact) {
            controller.handleResponse(new Response2(frame[1], frame[2]));
        } else if (frame[0] == Packet.FRAME_COMMAND && frame.length >= 6) {
            // The data length is big-endian. A frame is 5 header bytes, the data and 1 check byte,
            // so length bytes 0x00 0x03 need exactly 9 bytes, with the data at 5..7.
            int length = (frame[3] & 0xFF) << 8 | (frame[4] & 0xFF);
            if (!intact || frame.length != length + 6) {
                // A bad check or a wrong length sends a notification with the frame's code instead
                // of forwarding the frame.
                controller.sendNotification(frame[1]);
                return;
            }
            controller.forwardCommand(new Command(frame[1],
                    java.util.Arrays.copyOfRange(frame, 5, 5 + length), frame[2]));
        }
    }
}
