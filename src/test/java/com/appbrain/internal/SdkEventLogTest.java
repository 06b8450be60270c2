/*
 * Checks that tracked activity events make the SDK send an update request and apply the settings
 * in the answer, and that an update refused with 400 is sent again later. runUntil moves the SDK
 * clock ten seconds a step, so delayed sends happen without real waiting.
 */
package com.appbrain.internal;

import static com.appbrain.internal.SdkTestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SdkEventLogTest {
    @After
    public void stopServer() {
        AdServerStandIn.stop();
    }

    @Test
    public void loggedEventsReachTheServerAndARefusedUpdateIsSentLater() throws Exception {
        SdkTestSupport.startSdk();
        AdServerStandIn.putSetting("stand_in_setting", "42");
        // Request counts are read relative to what startSdk already sent.
        int ups = AdServerStandIn.requestCount("up");
        AdFrequencyCap.getInstance().trackEvent("active_5m");
        runUntil(() -> "42".equals(ConfigStore.getString("stand_in_setting", null)));
        assertEquals(ups + 1, AdServerStandIn.requestCount("up"));

        AdServerStandIn.answerNext("up", 400);
        AdServerStandIn.putSetting("later_setting", "yes");
        AdFrequencyCap.getInstance().trackEvent("active_1h");
        runUntil(() -> AdServerStandIn.requestCount("up") == ups + 2);
        // The refused update applies nothing. The setting only arrives with a third request.
        assertNull(ConfigStore.getString("later_setting", null));
        runUntil(() -> "yes".equals(ConfigStore.getString("later_setting", null)));
        assertEquals(ups + 3, AdServerStandIn.requestCount("up"));
    }
}
