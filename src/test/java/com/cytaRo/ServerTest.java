/*
 * Gives the server-backed Robolectric tests one StandInServer per sandbox and a freshly seeded
 * store for each test. It also provides two helpers that check what a RecyclerView's first row
 * shows. startServer runs before every test, and its order matters: start the server or match its
 * port, publish its URL, reset the store, then clear the cached ViewModel factory.
 */
package com.cytaRo;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytaRo.util.Utils;

import java.net.URI;

import org.junit.Before;

import server.StandInServer;

/**
 * Base of tests that talk to the stand-in server: starts it once per test sandbox and re-seeds its
 * store before each test. Utils reads the `cytaro.server` setting once, so when Utils was loaded
 * before the server started, the server takes the port Utils already points at.
 */
public abstract class ServerTest {
    /**
     * Static, so it outlives single tests; each sandbox's class loader holds its own copy.
     */
    protected static StandInServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = StandInServer.start();
            // The port taken from Utils.URL_BASE. If the new server is on another port, it is
            // stopped and a new one listens on that port, so the app's requests still reach it.
            int port = URI.create(Utils.URL_BASE).getPort();
            if (!server.url().endsWith(":" + port)) {
                server.stop();
                server = new StandInServer().listen(port);
            }
        }
        // a test of another sandbox (say, native graphics) has its own server: outside code that reads the setting comes here
        System.setProperty("cytaro.server", server.url());
        // Re-seeding means data written by one test is never seen by the next.
        server.store.reset();
        forgetEarlierApplication();
    }

    /** The list, laid out 1000 x 4000 px: its first row shows each text, and is shorter than the list. */
    protected static void shows(RecyclerView rv, String... texts) {
        // EXACTLY specs force 1000 x 4000 px, so the list builds its rows without needing a
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        String shown = shown(rv.getChildAt(0));
        for (String t : texts) assertTrue(shown, shown.contains(t));
        // Fails when the first row is as tall as the whole list, for example a row laid out at
        // 4000 px.
        assertTrue(rv.getChildAt(0).getHeight() < rv.getHeight());
    }

    /** The texts a view (a list's row) shows, one a line. */
    protected static String shown(View v) {
        // Walks the tree depth first, so texts come in layout order. A view that is neither a
        // TextView nor a ViewGroup adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(shown(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /**
     * lifecycle 2.3.1 keeps the Application of the first AndroidViewModel in a static factory, so a
     * later test's ViewModels would read the preferences of an earlier test's Application.
     */
    private static void forgetEarlierApplication() {
        try {
            // Setting the private static sInstance to null makes the next factory get built with
            // the current Application. If the field is renamed, the lookup throws, which surfaces
            // as IllegalStateException.
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
