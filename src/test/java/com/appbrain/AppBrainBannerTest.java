package com.appbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import adserver.AdServerStandIn;
import ads.AdCallback;
import ads.AdKey;
import app.core.AdDispatcher;
import app.core.AppCore;
import app.core.AutoFitTextView;

import com.appbrain.internal.SdkController;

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

/** The SDK's banner view in an activity, loading from the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppBrainBannerTest {
    private Activity activity;
    /**
     * Holds "click" from onDismissed and "ready true" or "ready false" from onStatusChanged.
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

    @After
    public void tearDown() {
        AdServerStandIn.stop();
    }

    /**
     * A banner inflated from layout appbrain_banner (attributes in the namespace that AdViewBuilder
     * reads), or made in code when no layout is named; then shown at the given size.
     */
    private AppBrainBanner showBanner(String layout, String adId, int widthDp, int heightDp) {
        AppBrainBanner banner;
        if (layout == null) {
            banner = new AppBrainBanner(activity);
        } else {
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            banner = (AppBrainBanner) LayoutInflater.from(activity).inflate(id, null);
        }
        // With no id given, the banner keeps whatever id the layout set.
        if (adId != null) {
            banner.setAdId(AdKey.parse(adId));
        }
        banner.setBannerListener(new AdCallback() {
            @Override
            public void onDismissed() {
                heard.add("click");
            }

            @Override
            public void onStatusChanged(boolean ready) {
                heard.add("ready " + ready);
            }
        });
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(activity);
        // Converts dp to px with the screen density: 320 dp at density 1.5 is 480 px. A negative
        // height asks for WRAP_CONTENT.
        root.addView(banner, new FrameLayout.LayoutParams((int) (widthDp * density),
                heightDp < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (heightDp * density)));
        activity.setContentView(root);
        return banner;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One more idle after the condition holds, so tasks queued by the step that satisfied it
        // run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Collects the tree depth-first, each parent before its children.
     */
    private static List<View> views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static TextView text(View root, String text) {
        for (View view : views(root, new ArrayList<>())) {
            // Matches the whole text exactly, not a substring.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return (TextView) view;
            }
        }
        return null;
    }

    private boolean offerOpened() {
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity also removes the intent it returns from the shadow's queue, so a
        // second call sees only later starts.
        return activity.getFragmentManager().findFragmentByTag("AppBrainFragment") != null
                || shadowOf(activity).getNextStartedActivity() != null;
    }

    @Test
    public void placeholderAppShowsNativelyAndClickOpensOffer() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.placeholder0";
        // Registers the first placeholder package as installed, which changes which app the banner
        // picks.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // The layout asks for ad id B12 and app design 2, a style with the app's icon.
        AppBrainBanner banner = showBanner("appbrain_banner", null, 320, -1);
        waitUntil(() -> banner.getChildCount() > 0);
        assertEquals(1, AdServerStandIn.requestCount("ba"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(heard.contains("ready true"));
        // The first placeholder app is installed, so the second shows: its advertiser as headline,
        // its call to action as button.
        assertTrue(text(banner, "Stand-in 2") != null && text(banner, "Install") != null);

        // Clicks the banner's first child, the ad content it added once loaded.
        banner.getChildAt(0).performClick();
        assertTrue(offerOpened());
        assertTrue(heard.contains("click"));
    }

    @Test
    public void htmlAnswerRendersInAWebView() throws Exception {
        // The stand-in's "ba" answer carries the HTML form of the ad (DataMessage comment).
        AdServerStandIn.answerHtml("<html><body>Placeholder ad</body></html>");
        // No layout is given, so the banner is made in code with id B42 at 320 x 50 dp.
        AppBrainBanner banner = showBanner(null, "B42", 320, 50);
        waitUntil(() -> banner.getChildCount() > 0);
        assertTrue(banner.getChildAt(0) instanceof WebView);
        assertTrue(heard.contains("ready true"));
    }

    @Test
    public void noContentShowsTheAppListBannerWhichOpensTheOfferWall() throws Exception {
        // The next "ba" request gets a 204, an answer with no ad.
        AdServerStandIn.answerNext("ba", 204);
        AppBrainBanner banner = showBanner(null, "B40", 320, 50);
        waitUntil(() -> banner.getChildCount() > 0);
        assertTrue(heard.contains("ready true"));

        banner.getChildAt(0).performClick();
        assertTrue(offerOpened());
        assertTrue(heard.contains("click"));
    }

    @Test
    public void noContentOnABannerTooSmallForTheAppListHidesIt() throws Exception {
        AdServerStandIn.answerNext("ba", 204);
        // At 40 x 40 dp the banner has no room for the app list, so it ends empty, reports ready
        // false and is hidden.
        AppBrainBanner banner = showBanner(null, "B41", 40, 40);
        waitUntil(() -> heard.contains("ready false"));
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerTextFitsAgainAfterANewMaximumSize() {
        AutoFitTextView text = new AutoFitTextView(activity);
        text.setText("Install");
        int width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        text.measure(width, height);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30);
        // Re-measures at a 1000 px exact width and unbounded height. The 30 px size set in between
        // must be kept rather than the 20 px used on the first measure.
        text.measure(width, height);
        assertEquals(30f, text.getTextSize(), 0.1f);
    }
}
