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
    }
}
