package com.cytaRo;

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
    protected static StandInServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = StandInServer.start();
            int port = URI.create(Utils.URL_BASE).getPort();
            if (!server.url().endsWith(":" + port)) {
                server.stop();
                server = new StandInServer().listen(port);
            }
        }
        server.store.reset();
        forgetEarlierApplication();
    }

    /**
     * lifecycle 2.3.1 keeps the Application of the first AndroidViewModel in a static factory, so a
     * later test's ViewModels would read the preferences of an earlier test's Application.
     */
    private static void forgetEarlierApplication() {
        try {
            java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
