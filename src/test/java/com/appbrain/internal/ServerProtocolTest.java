/*
 * Calls the SDK's server clients directly against the server AdServerStandIn starts, without the
 * scheduling that normally drives them. @Before starts that server and points the SDK hosts at it.
 * @After stops it and removes ping_interval, the setting these tests change. Each test sets up the
 * answer with putSetting or answerNext, calls one client, and checks the parsed result,
 * ConfigStore or the request count for an endpoint.
 */
package com.appbrain.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import adserver.AdServerStandIn;
import app.core.AdDispatcher;
import app.core.AppCore;
import app.core.HttpClient;
import app.messages.StatsBundle;
import app.messages.Record;
import app.settings.DataMessage;
import app.settings.Parent;
import app.settings.Profile;
import app.settings.StatEvent;
import app.settings.Session;
import app.settings.OfferWallReport;
import errors.RequestException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's server clients against the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerProtocolTest {
    @Before
    public void pointSdkAtStandIn() throws Exception {
        AdServerStandIn.start();
        AppCore.init(RuntimeEnvironment.getApplication());
        AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());
    }

    @After
    public void stopStandIn() {
        AdServerStandIn.stop();
        // ping_interval is removed so a value written here cannot leak into later tests in the
        // same process.
        AdDispatcher.getInstance().getSettings().edit().remove("ping_interval").commit();
    }

    @Test
    public void settingsOfUpAiAndEvAnswersLandInSettingsStore() throws Exception {
        AdServerStandIn.putSetting("ping_interval", "111");
        Parent up = AdRequestManager.getInstance().fetchUpdate((Session) Session.newBuilder().build());
        ConfigStore.getInstance().update(up.getChild());
        assertEquals(111, ConfigStore.getInt("ping_interval", 0));

        AdServerStandIn.putSetting("ping_interval", "222");
        LoadAdTask shown = new LoadAdTask((OfferWallReport) OfferWallReport.newBuilder().build());
        // doInBackground and onPostExecute are called in order on this thread, with no executor
        // involved.
        shown.onPostExecute(shown.doInBackground());
        assertEquals(222, ConfigStore.getInt("ping_interval", 0));

        AdServerStandIn.putSetting("ping_interval", "333");
        Parent ev = AdDataStore.getInstance().parseEvent((StatEvent) StatEvent.newBuilder().build());
        ConfigStore.getInstance().update(ev.getChild());
        assertEquals(333, ConfigStore.getInt("ping_interval", 0));
    }

    @Test
    public void bannerRequestYieldsPlaceholderApps() throws Exception {
        DataMessage apps = AdDataStore.getInstance().parseBannerAd((Profile) Profile.newBuilder().build());
        assertEquals(3, apps.getTagsCount());
        // Index 2 is the last of the three placeholder apps, and its headline is the package name.
        AdInfo last = new AdInfo(apps, 2);
        assertEquals("com.example.placeholder2", last.headline);
        assertTrue(last.iconUrl.endsWith(".png"));
    }

    @Test
    public void mediationConfigIsABatchAndNoContentIsNull() throws Exception {
        Record request = (Record) Record.newBuilder().build();
        assertNotNull(ConfigClient.getInstance().fetchConfig(request));
        // fetchStats only has to complete without throwing.
        ConfigClient.getInstance().fetchStats((StatsBundle) StatsBundle.newBuilder().build());
        // A 204 answer makes fetchConfig return null instead of a batch.
        AdServerStandIn.answerNext("conf", 204);
        assertNull(ConfigClient.getInstance().fetchConfig(request));
    }

    @Test
    public void noContentLeavesSettingsAndServerErrorsAreRetried() throws Exception {
        // A local value of 1 makes it visible that the 204 on ai leaves the settings unchanged,
        // although the server holds 444.
        AdDispatcher.getInstance().getSettings().edit().putString("ping_interval", "1").commit();
        AdServerStandIn.putSetting("ping_interval", "444");
        AdServerStandIn.answerNext("ai", 204);
        LoadAdTask shown = new LoadAdTask((OfferWallReport) OfferWallReport.newBuilder().build());
        shown.onPostExecute(shown.doInBackground());
        assertEquals(1, ConfigStore.getInt("ping_interval", 0));

        Session session = (Session) Session.newBuilder().build();
        int before = AdServerStandIn.requestCount("up");
        AdServerStandIn.answerNext("up", 503);
        // A single 503 is retried: two requests reach the server and an answer is still returned.
        assertNotNull(AdRequestManager.getInstance().fetchUpdate(session));
        assertEquals(before + 2, AdServerStandIn.requestCount("up"));

        // Three server errors in a row end in RequestException.
        AdServerStandIn.answerNext("up", 503, 502, 500);
        try {
            AdRequestManager.getInstance().fetchUpdate(session);
            fail();
        } catch (RequestException expected) {
        }
        before = AdServerStandIn.requestCount("up");
        // A 404 is not retried, so exactly one request is counted.
        AdServerStandIn.answerNext("up", 404);
        try {
            AdRequestManager.getInstance().fetchUpdate(session);
            fail();
        } catch (RequestException expected) {
        }
        assertEquals(before + 1, AdServerStandIn.requestCount("up"));
    }

    @Test
    public void offerWallUrlCarriesTheWrappedRequest() throws Exception {
        // The offer wall request is built, gzip-encoded and sent as the query string. A 200 shows
        // the server accepts it.
        String data = OfferWallView.gzipEncode(new AdParamsWriter().buildOfferWallRequest(
                (Profile) Profile.newBuilder().build()));
        String url = ServerUrls.offerwallServer + "?" + data;
        assertEquals(200, HttpClient.getInstance().fetch(url).getStatusCode());
    }
}
