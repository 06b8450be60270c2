package com.appbrain.internal;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import adserver.AdServerStandIn;
import ads.AdProviders;
import app.core.AdDispatcher;

/**
 * Shared steps of the SDK tests. The SDK is a process singleton whose queues live on the main
 * looper, which Robolectric clears after each test: one SDK test a class (one JVM a class).
 */
final class SdkTestSupport {
    private SdkTestSupport() {
    }

    /** Runs the main looper until the condition holds, while worker threads go on. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitFor, and the SDK's clock runs on ten seconds a step. */
    static void runUntil(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            return condition.getAsBoolean();
        });
    }

    /** Starts the ad-server stand-in and the SDK on an activity, with its hosts set to the stand-in. */
    static Activity startSdk() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", AdServerStandIn.TRUST_STORE);
        System.setProperty("javax.net.ssl.trustStorePassword", AdServerStandIn.PASSWORD);
        String url = AdServerStandIn.start();
        AdServerStandIn.putSetting("stand_in_started", "yes");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdProviders.preload(activity);
        SharedPreferences.Editor hosts = AdDispatcher.getInstance().getSettings().edit();
        for (String key : AdServerStandIn.HOST_KEYS) {
            hosts.putString(key, url);
        }
        hosts.commit();
        // The first start pings; its update is answered and applied before the test's own work.
        waitFor(() -> AdDispatcher.getInstance().getStore().getLong("last_check_ping", 0) > 0);
        runUntil(() -> "yes".equals(ConfigStore.getString("stand_in_started", null)));
        return activity;
    }
}
