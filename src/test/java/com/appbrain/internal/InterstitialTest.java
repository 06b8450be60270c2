package com.appbrain.internal;

import static com.appbrain.internal.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.appbrain.AppBrainActivity;
import com.dalmefen.staticwall.pink.activity.MainCategory;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServerStandIn;
import ads.AdKey;
import ads.AdListener;
import ads.AdManager;
import ads.AdProviders;
import ads.LoadResult;
import app.core.AdDispatcher;
import app.core.AppCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SDK's interstitial: shown on the app's back press, through AdManager, and by server events. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    private final List<String> heard = new ArrayList<>();
    /**
     * Records each callback by name, so a test can compare the whole sequence as one string.
     */
    private final AdListener listener = new AdListener() {
        @Override public void onAdShown() { heard.add("shown"); }
        @Override public void onAdClicked() { heard.add("clicked"); }
        @Override public void onAdClosed(boolean wasShown) { heard.add("closed"); }
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailed(LoadResult result) { heard.add("failed " + result); }
    };

    /** The SDK screen that the activity started, waited for; null when none within 10 s. */
    static Intent startedScreen(Activity activity) {
        Intent[] found = new Intent[1];
        try {
            // The intent is kept in found on the poll that returns it, because
            // getNextStartedActivity removes it from the queue. A waitFor timeout is turned into a
            // null result.
            waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            return null;
        }
        return found[0];
    }

    static void setting(String key, String value) {
        AdDispatcher.getInstance().getSettings().edit().putString(key, value).commit();
    }

    @Before
    public void startSdk() throws Exception {
        AdServerStandIn.start();
        AppCore.init(RuntimeEnvironment.getApplication());
        AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());
        // Times of 0 put any earlier interstitial load and offer far in the past for the cap
        // checks.
        AdDispatcher.getInstance().getStore().edit().putLong("last_intload_time", 0).putLong("last_offer_time", 0).commit();
        // An interval of 0 lets loads follow each other without waiting.
        setting("intldint", "0");
        setting("actintevts", "");
    }

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdProviders.preload(activity);
        // Drains any screen started during setup or preload, so later checks only see starts
        // caused by the test.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    @Test
    public void backOnTheCategoryScreenShowsTheInterstitial() {
        MainCategory category = Robolectric.buildActivity(MainCategory.class).setup().get();
        // Clears earlier starts so the back press is the only possible source of the intent
        // checked below.
        shadowOf(category).clearNextStartedActivities();
        category.onBackPressed();
        Intent screen = startedScreen(category);
        assertNotNull(screen);
        assertEquals(AppBrainActivity.class.getName(), screen.getComponent().getClassName());
        // Accepts either screen name, since the back press may open either one.
        assertTrue(screen.getStringExtra("screen").matches("interstitial|app_popup"));
    }

    @Test
    public void shownScreenReportsShownThenClosedToTheListener() {
        Activity activity = activity();
        AdManager manager = AdManager.create();
        manager.setListener(listener);
        assertTrue(manager.show(activity));
        Intent screen = startedScreen(activity);
        // Runs the started screen from its intent so that its lifecycle drives the listener
        // callbacks.
        ActivityController<AppBrainActivity> shown = Robolectric.buildActivity(AppBrainActivity.class, screen).setup();
        waitFor(() -> heard.contains("loaded"));
        shown.get().finish();
        // Finishing and then destroying the screen is what leads to the "closed" callback.
        shown.pause().stop().destroy();
        waitFor(() -> heard.contains("closed"));
        assertEquals("[shown, loaded, closed]", heard.toString());
    }

    @Test
    public void preloadThenShow() {
        Activity activity = activity();
        AdManager manager = AdManager.create();
        manager.setListener(listener);
        manager.preload(activity);
        // Preload reports "shown" without starting any screen; only the later show call starts
        // one.
        waitFor(() -> heard.contains("shown"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(manager.show(activity));
        assertNotNull(startedScreen(activity));
    }

    @Test
    public void showRefusedByTheFrequencyCap() {
        Activity activity = activity();
        setting("intldint", "3600");
        // A last load stamped now, with an interval of 3600, puts this show inside the cap window.
        AdDispatcher.getInstance().getStore().edit().putLong("last_intload_time", System.currentTimeMillis()).commit();
        AdManager manager = AdManager.create();
        manager.setListener(listener);
        // Its own ad id: the refusal starts a backoff for that id, process-wide.
        manager.setAdId(AdKey.parse("I7"));
        assertFalse(manager.show(activity));
        waitFor(() -> !heard.isEmpty());
        // Expects exactly one callback, a NO_FILL failure, and no screen started.
        assertEquals("[failed " + LoadResult.NO_FILL + "]", heard.toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverEventShowsTheInterstitialOnActivityStart() throws Exception {
        activity();
        // actintevts: EventLog { events (1) = UserEvent { kind (1) = 2 ACTIVITY_STARTED, weight (5) = 0 } }
        ByteArrayOutputStream event = new ByteArrayOutputStream();
        CodedOutputStream eventOut = CodedOutputStream.newInstance(event);
        eventOut.writeInt32(1, 2);
        // Writes UserEvent field 1 (kind 2) and field 5 (weight 0.0); below, this is wrapped as
        // field 1 of an EventLog.
        eventOut.writeDouble(5, 0.0);
        eventOut.flush();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        CodedOutputStream logOut = CodedOutputStream.newInstance(log);
        logOut.writeBytes(1, ByteString.copyFrom(event.toByteArray()));
        logOut.flush();
        // Stores the event log as URL-safe Base64 without line breaks in the actintevts setting.
        setting("actintevts", Base64.encodeToString(log.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP));
        // The SDK registers its lifecycle callbacks once per process, on the first application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new LifecycleListener(SdkController.getInstance()));

        // Starting a fresh activity after the setting and callbacks are in place must open the
        // interstitial screen.
        Activity started = Robolectric.buildActivity(Activity.class).setup().get();
        Intent screen = startedScreen(started);
        assertNotNull(screen);
        assertEquals("interstitial", screen.getStringExtra("screen"));
    }
}
