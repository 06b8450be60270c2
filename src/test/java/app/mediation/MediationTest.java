package app.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import adserver.AdServerStandIn;
import ads.AdConfig;
import ads.AdKey;
import ads.AdListener;
import ads.LoadResult;
import app.core.AdDispatcher;
import app.core.AppCore;
import app.messages.Batch;

import com.appbrain.AppBrainBanner;
import com.appbrain.internal.AdFrequencyCap;
import com.appbrain.internal.InterstitialBuilder;
import com.appbrain.internal.InterstitialOptions;
import com.appbrain.internal.SdkController;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Mediated interstitials and banners over the SDK's own network, with the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /** Network numbers of the mediation protocol. */
    private static final int APPBRAIN = 1;
    /**
     * The banner test lists this network first, ahead of APPBRAIN, and expects the loader to end
     * on the APPBRAIN adapter.
     */
    private static final int ADMOB = 2;

    private Activity activity;
    /**
     * Holds "ready" and "failed <result>" from the interstitial listener, and "failed" from the
     * banner listener.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AdServerStandIn.start();
        AppCore.init(RuntimeEnvironment.getApplication());
        AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkController.getInstance().init(activity, true);
    }

    /** The event store is process-wide: an upload still under way would hold up the next test's. */
    @After
    public void tearDown() throws Exception {
        // Reads EventStore's private flushing flag by reflection. The wait ends once the singleton
        // reports no upload under way.
        Field flushing = EventStore.class.getDeclaredField("flushing");
        flushing.setAccessible(true);
        waitUntil(() -> {
            try {
                return !flushing.getBoolean(EventStore.getInstance());
            } catch (IllegalAccessException e) {
                // Rethrows the checked exception as an unchecked one so the lambda can serve as a
                // BooleanSupplier.
                throw new AssertionError(e);
            }
        });
        AdServerStandIn.stop();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Sets a 15 s deadline. Each round runs pending main-looper tasks, where the SDK callbacks
        // arrive, then sleeps 20 ms so background loads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A config as a "conf" answer gives it: the networks in turn, the first most likely. */
    private static void cacheConfig(String key, int... networks) throws Exception {
        // Hand-writes the Batch wire form. Each network becomes a field 2 entry, holding the
        // network enum as field 1 and an empty string as field 3. Each entry is followed by a
        // field 3 float of 1 for the first network and 0 for the rest, and field 5 carries "test".
        // For networks (ADMOB, APPBRAIN), the entries are 2 then 1, with floats 1 then 0.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < networks.length; i++) {
            ByteArrayOutputStream item = new ByteArrayOutputStream();
            CodedOutputStream itemOut = CodedOutputStream.newInstance(item);
            itemOut.writeEnum(1, networks[i]);
            itemOut.writeString(3, "");
            itemOut.flush();
            out.writeBytes(2, ByteString.copyFrom(item.toByteArray()));
            out.writeFloat(3, i == 0 ? 1f : 0f);
        }
        out.writeString(5, "test");
        out.flush();
        ConfigCache.getInstance().entries.put(key,
                new CachedConfig(Batch.parseFrom(bytes.toByteArray()), System.currentTimeMillis() + 10000));
    }

    private InterstitialBuilder interstitial(String adId) {
        // Writes this ad's id into the medadids setting, after "5,", before the builder is
        // created.
        AdDispatcher.getInstance().getSettings().edit().putString("medadids", "5," + AdKey.parse(adId).getId()).commit();
        AdConfig config = new AdConfig();
        config.setAdId(AdKey.parse(adId));
        // The listener maps onAdShown to "ready" and onAdFailed to "failed " plus the LoadResult;
        // the other callbacks record nothing.
        return new InterstitialBuilder(new InterstitialOptions(config), AdFrequencyCap.interstitialLoadCap(),
                new AdListener() {
                    @Override
                    public void onAdShown() {
                        heard.add("ready");
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed(boolean wasShown) {
                    }

                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailed(LoadResult result) {
                        heard.add("failed " + result);
                    }
                }, true);
    }

    @Test
    public void listedInterstitialLoadsThroughTheSdksOwnAdapterAndShows() throws Exception {
        cacheConfig("INTERSTITIAL/7", APPBRAIN);
        InterstitialBuilder builder = interstitial("I7");
        builder.attach(activity);
        waitUntil(() -> heard.contains("ready"));
        assertEquals(0, AdServerStandIn.requestCount("conf"));

        assertTrue(builder.show(activity, null, 0.5, null));
        // Accepts either sign that the ad appeared: the SDK fragment was added, or an activity was
        // started.
        waitUntil(() -> activity.getFragmentManager().findFragmentByTag("AppBrainFragment") != null
                || shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void emptyConfigFromServerFailsTheInterstitialAndReportsTheEvent() throws Exception {
        InterstitialBuilder builder = interstitial("I8");
        builder.attach(activity);
        waitUntil(() -> heard.contains("failed NO_FILL"));
        assertEquals(1, AdServerStandIn.requestCount("conf"));
        waitUntil(() -> AdServerStandIn.requestCount("stat") > 0);
    }

    @Test
    public void bannerFallsThroughAMissingNetworkToTheSdksOwnAndReportsStats() throws Exception {
        // Lists ADMOB first with weight 1 and APPBRAIN second, so the loader has to move past the
        // first network to produce a banner.
        cacheConfig("BANNER/31", ADMOB, APPBRAIN);
        final View[] shown = new View[1];
        MediatedBannerLoader loader = new MediatedBannerLoader(activity, AdKey.parse("B31"), new MediatedBannerListener() {
            @Override
            public void onBannerLoaded(View view) {
                shown[0] = view;
            }

            @Override
            public void onBannerFailed() {
                heard.add("failed");
            }

            @Override
            public void onBannerClicked() {
            }

            @Override
            public void onRefreshRequested() {
            }
        });
        loader.load();
        // Also stops on failure, so a failed load ends the wait early and the next assertion
        // reports it.
        waitUntil(() -> shown[0] != null || heard.contains("failed"));
        assertTrue(shown[0] instanceof AppBrainBanner);
        // The active adapter's string form begins with the network name, which confirms the second
        // listed network was the one that loaded.
        assertTrue(loader.activeAdapter.toString().startsWith("APPBRAIN"));

        loader.destroy();
        waitUntil(() -> AdServerStandIn.requestCount("stat") > 0);
    }
}
