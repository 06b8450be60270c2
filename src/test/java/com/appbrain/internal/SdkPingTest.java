/*
 * Checks that preloading sends the ping at most once per interval. A preload straight after
 * startSdk leaves pingcount unchanged. Once last_check_ping is set back past the interval, the
 * next preload raises pingcount by one and an update request follows.
 */
package com.appbrain.internal;

import static com.appbrain.internal.SdkTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServerStandIn;
import ads.AdProviders;
import app.core.AdDispatcher;
import app.core.PersistentStore;

@RunWith(RobolectricTestRunner.class)
public class SdkPingTest {
    @After
    public void stopServer() {
        AdServerStandIn.stop();
    }

    @Test
    public void thePingIsSentOncePerInterval() throws Exception {
        Activity activity = SdkTestSupport.startSdk();
        PersistentStore store = AdDispatcher.getInstance().getStore();
        int pings = store.getInt("pingcount", 0);
        int ups = AdServerStandIn.requestCount("up");
        AdProviders.preload(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pings, store.getInt("pingcount", 0));

        // 86401 * 1000 ms is one day and one second before now.
        store.edit().putLong("last_check_ping", System.currentTimeMillis() - 86401 * 1000L).commit();
        AdProviders.preload(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pings + 1, store.getInt("pingcount", 0));
        runUntil(() -> AdServerStandIn.requestCount("up") == ups + 1);
    }
}
