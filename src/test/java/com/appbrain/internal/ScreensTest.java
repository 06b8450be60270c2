/*
 * Drives the SDK's own screens through AppBrainActivity under Robolectric, against the server
 * AdServerStandIn starts, and checks the app alerts that PingCheckTask raises. The @Before step
 * starts that server, initialises AppCore, points the dispatcher's host settings at it and
 * initialises SdkController, so each test opens a screen on an SDK that talks to that server. The
 * screen helper builds the activity from a bundle that carries the screen name. The find helpers
 * walk the view tree for a view by class or by text. impressionParams and putAppAlert hand-encode
 * protobuf messages the way the server sends them. Most tests idle the main looper so that posted
 * work has run before they assert.
 */
package com.appbrain.internal;

import static com.appbrain.internal.InterstitialTest.setting;
import static com.appbrain.internal.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.appbrain.AppBrainActivity;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.zip.GZIPOutputStream;

import adserver.AdServerStandIn;
import ads.AdConfig;
import app.core.AdDispatcher;
import app.core.AppCore;
import app.core.HttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The SDK's other screens (offer wall, app popup, redirect) and its app alerts, with the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Base URL returned by AdServerStandIn.start(). The offer wall and redirect tests compare
     * loaded URLs against it.
     */
    private String base;

    @Before
    public void startSdk() throws Exception {
        base = AdServerStandIn.start();
        AppCore.init(RuntimeEnvironment.getApplication());
        // The host settings are rewritten before SdkController.init runs, so anything the init
        // requests is addressed to the server just started.
        AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());
        SdkController.getInstance().init(RuntimeEnvironment.getApplication(), true);
    }

    /**
     * setup() takes the activity through create, start and resume. The args bundle is changed in
     * place by adding the screen name, so each caller passes a fresh one.
     */
    private static AppBrainActivity screen(String name, Bundle args) {
        args.putString("screen", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppBrainActivity.class).putExtras(args);
        return Robolectric.buildActivity(AppBrainActivity.class, intent).setup().get();
    }

    /**
     * The popup reads its options from SingleAppPopup.IO_EXTRA, whereas the offer wall tests use
     * the "intlop" key.
     */
    private static Bundle popupArgs(String tag) {
        AdConfig config = new AdConfig();
        config.setTag(tag);
        Bundle args = new Bundle();
        args.putSerializable(SingleAppPopup.IO_EXTRA, new InterstitialOptions(config));
        return args;
    }

    /** The first view of the tree of the given class, or with the given text. */
    private static View find(View view, Class<?> type, String text) {
        // Depth-first and pre-order: the view itself is tested before its children, and the first
        // match in child order wins. Either criterion may be null to skip it. With both null
        // nothing matches and the result is null.
        if ((type != null && type.isInstance(view))
                || (text != null && view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(Activity activity, Class<?> type, String text) {
        // Starting at the decor view searches the whole window, not only the content area.
        return find(activity.getWindow().getDecorView(), type, text);
    }

    private static byte[] gzip(byte[] data) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the GZIP stream before the bytes are read, which writes the
        // gzip trailer. Reading inside the block would give a truncated stream.
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(data);
        }
        return bytes.toByteArray();
    }

    /** Impression data: DataMessage { tags (1) = package, aliases (5) = token, summary (8) }, gzipped. */
    private static String impressionParams() throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Fields are written by number, so no generated message class is needed. flush moves the
        // buffered bytes into the ByteArrayOutputStream before it is read.
        CodedOutputStream out = CodedOutputStream.newInstance(data);
        out.writeString(1, "com.example.offer");
        out.writeString(5, "token-1");
        out.writeString(8, "imp");
        out.flush();
        // Base64.DEFAULT wraps lines, unlike the URL_SAFE | NO_WRAP form used for the app alert
        // setting.
        return Base64.encodeToString(gzip(data.toByteArray()), Base64.DEFAULT);
    }

    @Test
    public void offerWallLoadsItsPageAndItsScriptBridgeWorks() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("intlop", new InterstitialOptions());
        AppBrainActivity wall = screen("offerwall", args);
        WebView web = (WebView) find(wall, WebView.class, null);
        // The page URL is loaded asynchronously, so the test polls until the WebView shadow
        // records one. The URL is also the assertion message, so a failure shows what was loaded.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base + "/offerwall/?data="));
        // Fetching the same URL directly checks that the server accepts the encoded data
        // parameter.
        assertEquals(200, HttpClient.getInstance().fetch(url).getStatusCode());

        // The page's script sees this bridge under the name adApi.
        OfferWallJsBridge bridge = (OfferWallJsBridge) shadowOf(web).getJavascriptInterface("adApi");
        bridge.setImpressionParams(impressionParams());
        // The looper is idled before reading, so any work that setImpressionParams posts to the
        // main thread has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The showable list is a JSON array of the alias tokens from field 5, not of the package
        // names from field 1.
        assertEquals("[\"token-1\"]", bridge.getShowableOffers());

        bridge.appClicked("com.example.offer", "market://details?id=com.example.offer", "ow", "Free", 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts an activity whose data is the store URL passed in.
        assertEquals("market://details?id=com.example.offer", shadowOf(wall).getNextStartedActivity().getDataString());
        bridge.close();
        // close only finishes the activity once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void offerWallWithoutThePlayStoreShowsOffersAndReportsNothing() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("intlop", new InterstitialOptions());
        // The src extra set to NO_PLAY_STORE's number changes canShow but not the list of showable
        // offers.
        args.putInt("src", app.settings.AdOptions.NO_PLAY_STORE.getNumber());
        AppBrainActivity wall = screen("offerwall", args);
        WebView web = (WebView) find(wall, WebView.class, null);
        OfferWallJsBridge bridge = (OfferWallJsBridge) shadowOf(web).getJavascriptInterface("adApi");
        bridge.setImpressionParams(impressionParams());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[\"token-1\"]", bridge.getShowableOffers());
        // canShow is false here even though one offer is listed as showable.
        assertFalse(bridge.canShow());
    }

    @Test
    public void appPopupShowsAnAppFromTheServerAndAClickOpensIt() {
        // The first placeholder app is installed, so the popup offers the second.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.placeholder0";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // The popup requests apps from the server, and the "popup" tag travels in the AdConfig.
        AppBrainActivity popup = screen("app_popup", popupArgs("popup"));
        // isShown needs the view and all its ancestors to be visible, so the wait lasts until the
        // second app is displayed, not only inflated.
        waitFor(() -> find(popup, null, "Stand-in 2") != null && find(popup, null, "Stand-in 2").isShown());
        find(popup, null, "Stand-in 2").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The redirect screen opens as a dialog, or as the fallback activity.
        Fragment dialog = popup.getFragmentManager().findFragmentByTag("AppBrainFragment");
        // Either way the redirect's arguments end up in a Bundle, so one assertion covers both
        // paths.
        Bundle redirect = dialog != null ? dialog.getArguments() : shadowOf(popup).getNextStartedActivity().getExtras();
        assertEquals("redirect", redirect.getString("screen"));
        // The popup finishes itself once it has handed the click on.
        assertTrue(popup.isFinishing());
    }

    @Test
    public void appPopupWithoutAnAppFromTheServerClosesItself() {
        // The next request to the "ba" endpoint is answered with 204 No Content, so there is no
        // app to show.
        AdServerStandIn.answerNext("ba", 204);
        AppBrainActivity popup = screen("app_popup", popupArgs("no_fill"));
        // waitFor idles the main looper between polls and fails after ten seconds.
        waitFor(popup::isFinishing);
    }

    /** Offline, the page fails and the error view shows; back online, a tap on it reloads. */
    private static void failAndReload(AppBrainActivity redirect, WebView web) {
        // The current network info is kept so that it can be restored after the simulated outage.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // A null active network makes the device look offline.
        network.setActiveNetworkInfo(null);
        // Robolectric loads nothing, so the failure is delivered by calling the recorded client
        // directly with the last loaded URL.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        // The error view is found by its text, which is the English localized string at index 26.
        View error = find(redirect, null, LocalizedStrings.get("en", 26));
        assertEquals(View.VISIBLE, error.getVisibility());
        // Connectivity is restored before the tap, and the tap is then expected to reload.
        network.setActiveNetworkInfo(online);
        error.performClick();
        // One recorded reload shows that a single tap triggers a single reload.
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void redirectScreenLoadsAndGoesOnAfterAReload() {
        // The store app is there to take store links; the SDK's start looked it up before, and that
        // lookup is kept for a minute.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.Store";
        // The resolve info answers only an intent equal to this store link, which is the lookup
        // the comment above describes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gm")), store);
        // Moving the clock on by a minute lets the kept lookup expire, so the next lookup sees the
        // registered store app.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Bundle args = new Bundle();
        args.putString("url", base + "/click");
        AppBrainActivity redirect = screen("redirect", args);
        WebView web = (WebView) find(redirect, WebView.class, null);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The first load happens during setup, so no wait is needed before this check.
        assertEquals(base + "/click", shadowOf(web).getLastLoadedUrl());

        // The reloaded redirect stops at a page, which shows once its timeout has passed.
        failAndReload(redirect, web);
        client.onPageStarted(web, base + "/click", null);
        client.onPageFinished(web, base + "/click");
        // Ten seconds of looper time lets the page's timeout pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, web.getVisibility());

        // A store link tapped on the shown page opens the store once and closes the screen.
        String link = "market://details?id=com.example.placeholder1";
        // true means the client handles the store link itself instead of letting the WebView load
        // it.
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        // The same link then reaches onPageStarted and later shouldOverrideUrlLoading again. Only
        // one activity start in total is expected across the three.
        client.onPageStarted(web, link, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(redirect).getNextStartedActivity();
        assertEquals(link, opened.getDataString());
        // The intent is bound to the store package registered through the resolve info above.
        assertEquals("com.android.vending", opened.getPackage());
        assertTrue(redirect.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        // The second override still claims the link but starts nothing more.
        assertNull(shadowOf(redirect).getNextStartedActivity());
    }

    /**
     * Puts an app alert in the settings as the server does: Envelope { sequence (1), name (2),
     * title (3), summary (4), tag (5), kind (6) = 1: an app, kind 2, level (9) }.
     */
    private static void putAppAlert(int sequence, String summary, int level) throws Exception {
        ByteArrayOutputStream alert = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(alert);
        // The same sequence number keys the shown marker removed at the end, so each call starts
        // with that alert not yet marked as shown.
        out.writeInt32(1, sequence);
        out.writeString(2, "Try our new app");
        out.writeString(3, "News");
        // A null summary leaves field 4 out. The web popup test puts a URL there instead.
        if (summary != null) {
            out.writeString(4, summary);
        }
        out.writeString(5, "com.example.news");
        out.writeInt32(6, 1);
        out.writeInt32(9, level);
        out.flush();
        setting("appalert", Base64.encodeToString(alert.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP));
        // commit writes synchronously, so the marker is gone before the caller goes on.
        AdDispatcher.getInstance().getStore().edit().remove("appalert_shown_" + sequence).commit();
    }

    @Test
    public void appAlertFromTheServerShowsOnce() throws Exception {
        // Sequence 41 with no summary and level 0 shows as a plain alert dialog.
        putAppAlert(41, null, 0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The task runs directly on the test thread, and its dialog appears once the main looper
        // is idled.
        new PingCheckTask(SdkController.getInstance(), false, activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The dialog's message is the name field, not the title.
        assertEquals("Try our new app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the store page of the tag's package.
        assertEquals("market://details?id=com.example.news", shadowOf(activity).getNextStartedActivity().getDataString());

        // Clearing the shadow's latest dialog makes a second dialog detectable. Null afterwards
        // means the same sequence is not shown again.
        ShadowAlertDialog.reset();
        new PingCheckTask(SdkController.getInstance(), false, activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void linkFollowedOnAnAppAlertsWebPopupOpensAsItIs() throws Exception {
        // Level 2 with a URL in the summary shows as an AlertPopup whose WebView loads that URL.
        putAppAlert(42, base + "/alert", 2);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new PingCheckTask(SdkController.getInstance(), false, activity).run();
        // The popup opens when the main looper goes idle, which the host notes after a message.
        new Handler(Looper.getMainLooper()).post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // It is read through ShadowDialog because AlertPopup is taken as a general dialog, not an
        // AlertDialog.
        AlertPopup popup = (AlertPopup) ShadowDialog.getLatestDialog();
        assertEquals(base + "/alert", shadowOf(popup.webView).getLastLoadedUrl());
        // An outside link is claimed by the client and started unchanged as an activity, and the
        // popup is dismissed.
        assertTrue(shadowOf(popup.webView).getWebViewClient().shouldOverrideUrlLoading(popup.webView, "https://example.org/picks"));
        assertEquals("https://example.org/picks", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(popup.isShowing());
    }
}
