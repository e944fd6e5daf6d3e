/*
 * Queues outgoing packets, turns each into 8-bit stereo PCM at 44100 Hz and plays it through an
 * AudioTrack, then starts a timer that resends the packet or reports a failure if no matching
 * response clears it first. Callers add packets with enqueue or retry; a SendLoopThread started by
 * resume takes them in order under queueLock and hands each to dispatch, which records a Command
 * as current and plays its samples. onResponse and clearPending cancel the timer, while the
 * TimeoutThread either requeues the command with the volume boost toggled or, at its retry limit,
 * signals DeviceController.lock or the listener. CommandController.useStreamingTrack chooses
 * between one long-lived streaming track and a new static track for each packet.
 */
package com.bbpos.controller;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.ArrayList;

class AudioCommandSender {
    private DeviceController listener = null;
    protected final static byte[] dingTone = {(byte) 0x64, (byte) 0x64, (byte) 0X69, (byte) 0X6E, (byte) 0x67, (byte) 0x00};
    protected final static byte[] altTone = {(byte) -60, (byte) 75, (byte) -122, (byte) 110};

    /**
     * When true, playSamples raises the target volume by 4 steps, capped at the stream maximum;
     * each timeout resend flips it.
     */
    private boolean volumeBoosted;
    private final Object volumeLock = new Object();
    /**
     * The Command awaiting a response; while it is non-null enqueue refuses another Command, and
     * clearPending resets it.
     */
    private Command currentCommand;
    private SendLoopThread queueThread;
    private Context context;
    private final Object queueLock = new Object();
    /**
     * FIFO of packets waiting to play, guarded by queueLock and drained only by SendLoopThread.
     */
    private ArrayList<Packet> sendQueue = new ArrayList<Packet>();
    private TimeoutThread timeoutThread;
    /**
     * Reset to 0 by enqueue; the resend limit is 1 while waitingForAck is set and 4 otherwise.
     */
    private int retryCount;
    /**
     * Set by expectAck, but enqueue of a Command sets it back to false, so expectAck only counts
     * when called after that enqueue.
     */
    private boolean waitingForAck = false;
    private static final String logTag = AudioCommandSender.class.getName();

    private AudioTrack audioTrack;

    protected AudioCommandSender(DeviceController listener, Context context) {
        this.listener = listener;
        this.context = context;

        // In streaming mode a single track is opened and started here, and playSamples only writes
        // samples into it.
        if (CommandController.useStreamingTrack) {
            if (audioTrack != null) {
                try {
                    audioTrack.stop();
                    audioTrack.flush();
                    audioTrack.release();
                }
                catch (Exception e) {

                }
            }
            int localBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT);
            try {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT, localBufferSize, AudioTrack.MODE_STREAM);
                audioTrack.setStereoVolume(1.0f, 1.0f);
                audioTrack.play();
            }
            catch (Exception e) {

            }
        }
    }


    /**
     * Releases the current track in either mode; only streaming mode creates and starts a new one
     * here, while static mode leaves audioTrack null until playSamples builds one.
     */
    protected void restartAudioTrack() {
        if (audioTrack != null) {
            try {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
            catch (Exception e) {

            }
        }
        if (CommandController.useStreamingTrack) {
            int localBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT, localBufferSize, AudioTrack.MODE_STREAM);
            audioTrack.setStereoVolume(1.0f, 1.0f);
            audioTrack.play();
        }
    }

    /**
     * Returns false only for a Command while another is pending; other packets are always
     * accepted, and acceptance resets retryCount and wakes the send loop.
     */
    protected boolean enqueue(Packet b) {
        if ((currentCommand != null) && (b instanceof Command)) {
            return false;
        }
        if (b instanceof Command) {
            waitingForAck = false;
        }
        retryCount = 0;
        synchronized (queueLock) {
            sendQueue.add(b);
            queueLock.notify();
        }
        return true;
    }

    /**
     * Clears the pending command and timer, then requeues b unless the limit is reached: with
     * waitingForAck a second retry signals DeviceController.lock, and without it the fifth retry
     * reports CRC_ERROR instead. For example, retryCount 0 requeues and becomes 1, so the next
     * retry while waiting for an ack signals the lock.
     */
    protected void retry(Packet b) {
        clearPending();
        if (waitingForAck) {
            if (retryCount >= 1) {
                synchronized (DeviceController.lock) {
                    ++DeviceController.lockSignals;
                    DeviceController.lock.notify();
                }
            }
            else {
                retryCount++;
                synchronized (queueLock) {
                    sendQueue.add(b);
                    queueLock.notify();
                }
            }
        }
        else {
            if (retryCount >= 4) {
                listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
            }
            else {
                retryCount++;
                synchronized (queueLock) {
                    sendQueue.add(b);
                    queueLock.notify();
                }
            }
        }
    }

    /**
     * Runs on the send loop thread; cancelling the old timer first keeps the previous command's
     * timeout from firing during playback, and playSamples starts a new timer once playback ends.
     */
    private void dispatch(Packet b) {
        if (timeoutThread != null) {
            timeoutThread.clear();
            timeoutThread = null;
        }
        if (b instanceof Command) {
            currentCommand = (Command) b;
        }
        playSamples(b.toSamples());
    }

    protected void expectAck() {
        waitingForAck = true;
    }

    /**
     * Sets the music stream to its maximum minus CommandController.volumeOffset, plus 4 when
     * boosted; for example a maximum of 15 and an offset of 2 give 13, or min(15, 17) = 15 when
     * boosted.
     */
    private void playSamples(byte[] s) {
        synchronized (volumeLock) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int volumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - CommandController.volumeOffset;
            if (volumeBoosted) {
                volumeLevel = Math.min(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volumeLevel + 4);
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0);

            // A read-back that differs means the system did not take the level, so the listener is
            // warned and the level is set again with flag 1, which is AudioManager.FLAG_SHOW_UI.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volumeLevel) {
                listener.onError(Protocol.ErrorCode.VOLUME_WARNING_NOT_ACCEPTED, "");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 1);
            }
            // Static mode rebuilds the track for each packet: the old one is released and a
            // MODE_STATIC track is filled with all samples before play.
            if (!CommandController.useStreamingTrack) {
                if (audioTrack != null) {
                    try {
                        audioTrack.stop();
                        audioTrack.release();
                        audioTrack = null;
                    }
                    catch (Exception e) {

                    }
                }
                // A static track must hold the whole clip, so the buffer is never smaller than the
                // sample count.
                int localBufferSize = Math.max(AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT), s.length);
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT, localBufferSize, AudioTrack.MODE_STATIC);
                audioTrack.setStereoVolume(1.0f, 1.0f);
                audioTrack.write(s, 0, s.length);
                try {
                    audioTrack.play();
                }
                catch (Exception e) {

                }
                // wait for playback: 44100 Hz, two 8-bit channels = 88200 bytes per second
                try {
                    // Blocks until the clip has played: 8820 bytes give ceil(100.0) + 30 = 130 ms,
                    // and because volumeLock is held, clips never overlap.
                    Thread.sleep((int) Math.ceil(s.length * 1000.0 / 88200.0) + 30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            else {
                try {
                    // In MODE_STREAM write blocks only until the samples are queued in the track's
                    // buffer, not until they are heard.
                    audioTrack.write(s, 0, s.length);
                } catch (Exception e) {

                }
            }
        }
        // Starting the timer after playback means the timeout counts only the wait for a response,
        // not the playback time.
        if ((currentCommand != null) && (currentCommand instanceof Command)) {
            startTimeout((Command) currentCommand);
        }
    }

    /**
     * Replaces any running timer and hands it the object returned by copy(), with the resend flag
     * set unless the command code is 0x50; that object is what a timeout requeues.
     */
    private void startTimeout(Command l) {
        if (timeoutThread != null) {
            timeoutThread.clear();
            timeoutThread = null;
        }

        l = (Command) l.copy();

        byte command = l.getCommandCode();
        if (command != (byte) 0x50) {
            l.setResendFlag((byte) 0x01);
        }

        timeoutThread = new TimeoutThread(l);
        timeoutThread.start();
    }

    protected byte getCurrentCommandCode() {
        if (currentCommand != null) {
            return currentCommand.getCommandCode();
        }
        else {
            // 0xff is returned whenever no command is pending.
            return (byte) 0xff;
        }
    }

    /**
     * Forgets the pending command and cancels its timer, which lets enqueue accept the next
     * Command.
     */
    protected void clearPending() {
        currentCommand = null;
        if (timeoutThread != null) {
            timeoutThread.clear();
            timeoutThread = null;
        }
    }

    /**
     * Clears when the response code matches the pending command, when 0x86 answers 0x87, or,
     * because && binds tighter than ||, whenever the status is 0xf1, even with nothing pending.
     */
    protected void onResponse(Response2 o) {
        if ((currentCommand != null) && ((o.getCommandCode() == currentCommand.getCommandCode()) || ((o.getCommandCode() == (byte) 0x86) && (currentCommand.getCommandCode() == (byte) 0x87))) || (o.getStatusCode() == (byte) 0xf1)) {
            clearPending();
        }
    }

    /**
     * Cancels the timer and hands the pending command to retry, which clears it again and applies
     * the same retry limits.
     */
    protected void retryPending() {
        if (currentCommand != null) {
            if (timeoutThread != null) {
                timeoutThread.clear();
                timeoutThread = null;
            }
            retry(currentCommand);
        }
    }

    /**
     * Calling stop first ends any earlier send loop, so only one loop drains the queue; packets
     * still queued are sent by the new loop.
     */
    protected void resume() {
        this.stop();

        queueThread = new SendLoopThread();
        queueThread.start();
        if (CommandController.useStreamingTrack) {
            if (audioTrack != null) {
                try {
                    audioTrack.stop();
                    audioTrack.release();
                }
                catch (Exception e) {

                }
            }
            int localBufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_8BIT, localBufferSize, AudioTrack.MODE_STREAM);
            audioTrack.setStereoVolume(1.0f, 1.0f);
            audioTrack.play();
        }
        if (currentCommand != null) {
            startTimeout((Command) currentCommand);
        }
    }

    /**
     * Flags the loop as cancelled and wakes it out of wait so it can exit; the queue is kept and
     * resumes on the next resume.
     */
    protected void stop() {
        if (queueThread != null) {
            queueThread.clear();
            synchronized (queueLock) {
                queueLock.notify();
            }
            queueThread = null;
        }

        clearPending();
    }

    protected void toggleVolumeBoost() {
        volumeBoosted = !volumeBoosted;
    }

    protected void clearVolumeBoost() {
        volumeBoosted = false;
    }

    /**
     * Takes packets off sendQueue one at a time until cleared.
     */
    class SendLoopThread extends Thread {
        private boolean cancelled = false;

        private void clear() {
            cancelled = true;
        }

        @Override
        public void run() {
            while (!cancelled) {
                Packet next = null;
                synchronized (queueLock) {
                    // Re-checks cancelled after every wake-up, so the notify from stop ends the
                    // loop even when the queue is empty.
                    while ((!cancelled) && (sendQueue.size() <= 0)) {
                        try {
                            queueLock.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                    if (!cancelled) {
                        next = sendQueue.remove(0);
                    }
                }
                // dispatch runs outside queueLock, so enqueue is not blocked while a clip plays.
                if (next != null) {
                    dispatch(next);
                }
            }
        }
    }

    /**
     * Waits once for a response to the given command and then resends it or gives up; clear only
     * marks it cancelled.
     */
    class TimeoutThread extends Thread {
        private boolean cancelled = false;
        private Command command;

        TimeoutThread(Command command) {
            this.command = command;
        }

        private void clear() {
            cancelled = true;
        }

        @Override
        public void run() {
            // Waits 1000 ms, or 2000 ms in program mode, or 1500 ms when the payload is longer
            // than 200 bytes.
            long timeoutDuration = 1000;
            if (CommandController.programMode) {
                timeoutDuration = 2000;
            }
            else if (command.getData() != null && command.getData().length > 200) {
                timeoutDuration = 1500;
            }
            try {
                Thread.sleep(timeoutDuration);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // clear() does not interrupt the sleep, so a cancelled timer still sleeps the full
            // time and then does nothing.
            if (!cancelled) {
                if (waitingForAck) {
                    if (retryCount >= 1) {
                        synchronized (DeviceController.lock) {
                            ++DeviceController.lockSignals;
                            DeviceController.lock.notify();
                        }
                        clearPending();
                    }
                    else {
                        // Each resend toggles the boost, so successive attempts alternate between
                        // the normal and raised volume.
                        toggleVolumeBoost();
                        retryCount++;
                        synchronized (queueLock) {
                            sendQueue.add(command);
                            queueLock.notify();
                        }
                    }
                }
                else {
                    // In program mode there is no resend: the waiter on DeviceController.lock is
                    // signalled and program mode is switched off.
                    if (CommandController.programMode) {
                        clearPending();
                        synchronized (DeviceController.lock) {
                            ++DeviceController.lockSignals;
                            DeviceController.lock.notify();
                        }
                        CommandController.setProgramMode(false);
                    }
                    else {
                        // After four resends, the fifth timeout reports: CRC_ERROR when
                        // DeviceController.awaitingInput is set, a false cancel result for code
                        // 0x7e, or otherwise TIMEOUT, with a lock signal first for code 0x50.
                        if (retryCount >= 4) {
                            if (DeviceController.awaitingInput) {
                                listener.onError(Protocol.ErrorCode.CRC_ERROR, "");
                            }
                            else {
                                if (command.getCommandCode() == 0x7e) {
                                    listener.onReturnCancelCheckCardResult(false);
                                }
                                else {
                                    if (command.getCommandCode() == (byte) 0x50) {
                                        synchronized (DeviceController.lock) {
                                            ++DeviceController.lockSignals;
                                            DeviceController.lock.notify();
                                        }
                                    }
                                    listener.onError(Protocol.ErrorCode.TIMEOUT, "");
                                }
                            }
                            clearPending();
                        }
                        else {
                            toggleVolumeBoost();
                            retryCount++;
                            synchronized (queueLock) {
                                sendQueue.add(command);
                                queueLock.notify();
                            }
                        }
                    }
                }
            }
        }
    }
}
