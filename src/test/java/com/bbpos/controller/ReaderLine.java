package com.bbpos.controller;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.bbpos.standin.AudioJackReader;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Plugs the stand-in reader into the audio jack: what the phone plays goes to the reader, what the
 * reader sends is what the phone records. Starts a controller whose listener records each callback. */
class ReaderLine {
    final AudioJackReader reader = new AudioJackReader();
    final List<Object[]> calls = new ArrayList<>();
    final DeviceController controller;
    /**
     * Kept in a field so that close removes the same listener instance that the constructor added.
     */
    private final ShadowAudioTrack.OnAudioDataWrittenListener line = (track, pcm, format) -> reader.played(pcm);

    ReaderLine() {
        ShadowAudioTrack.addAudioDataListener(line);
        // Every AudioRecord read is filled from the reader's output, and the count that recorded
        // returns becomes the read's result.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                return reader.recorded(buffer, offset, size);
            }
        });
        // A dynamic proxy implements every Listener method without naming them. Each call is
        // logged as its method name plus its arguments, with an empty array when there are none.
        Protocol.Listener listener = (Protocol.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Protocol.Listener.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        // Methods declared on Object are answered here and never logged. equals
                        // compares identity, and the rest return 0.
                        return method.getName().equals("equals") ? proxy == args[0] : 0;
                    }
                    synchronized (calls) {
                        calls.add(new Object[]{method.getName(), args == null ? new Object[0] : args});
                    }
                    return null;
                });
        Context context = RuntimeEnvironment.getApplication();
        controller = new DeviceController(context, listener);
        // A headset plug with a microphone is announced before audio starts, and idle runs the
        // main looper so that the broadcast is delivered before startAudio.
        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("microphone", 1));
        idle();
        controller.startAudio();
    }

    /** The arguments of the first callback of that name, waiting for it up to the given time. */
    Object[] await(String callback, long millis) {
        // Each round runs the main looper, scans the log and then sleeps 20 ms. A matching call is
        // removed, so a second await for the same name waits for the next such callback.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (call[0].equals(callback)) {
                        calls.remove(call);
                        return (Object[]) call[1];
                    }
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The failure message lists the names of the callbacks still waiting in the log.
        throw new AssertionError("no " + callback + " within " + millis + " ms; got " + names());
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        synchronized (calls) {
            for (Object[] call : calls) {
                names.add((String) call[0]);
            }
        }
        return names;
    }

    void close() {
        // idle runs work queued by release before the audio hooks are taken away.
        controller.release();
        idle();
        ShadowAudioTrack.removeAudioDataListener(line);
        ShadowAudioRecord.clearSource();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
