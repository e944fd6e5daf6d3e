package com.cytaRo;

import org.junit.Before;

import server.StandInServer;

/**
 * Base of tests that talk to the stand-in server: starts it once per test sandbox (the app reads
 * the `cytaro.server` setting once) and re-seeds its store before each test.
 */
public abstract class ServerTest {
    protected static StandInServer server;

    @Before
    public void startServer() {
        if (server == null) server = StandInServer.start();
        server.store.reset();
    }
}
