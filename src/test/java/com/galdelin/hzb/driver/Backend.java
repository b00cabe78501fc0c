package com.galdelin.hzb.driver;

import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The backend stand-in (stubs/server), started once per Robolectric sandbox on 127.0.0.1, and the settings that
 * point the app at it. Call {@link #get()} before the app's first request: BuildConfig reads the setting once.
 */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            // Retrofit hands its answers to the main thread only on Android's VM, which the app runs on; the host
            // (Robolectric on a desktop JVM) says so before Retrofit first looks.
            System.setProperty("java.vm.name", "Dalvik");
            server = StubServer.start(0, Paths.get("stubs/server/seed.json"));
            System.setProperty("hzb.base.url", server.baseUrl());
            System.setProperty("hzb.websocket.url", server.wsUrl());
        }
        return server;
    }

    /** The stand-in with its seed state loaded again, for a test that starts from the seed. */
    public static StubServer fresh() {
        StubServer s = get();
        s.reset();
        return s;
    }
}
