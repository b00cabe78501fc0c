package com.galdelin.hzb.driver;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Dispatcher;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import com.galdelin.hzb.driver.common.http.MKClient;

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
        settle();
        s.reset();
        return s;
    }

    /**
     * Ends what an earlier test left behind in this sandbox: its requests still in flight (an answer to a reset
     * session would expire the next test's login), and its screens, which stay subscribed to the app's EventBus.
     */
    private static void settle() {
        Dispatcher d = MKClient.getHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 3000;
        while (d.runningCallsCount() + d.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            AppFlow.idle();
        }
        d.cancelAll();
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
