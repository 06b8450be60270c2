/*
 * Builds the interstitial screen: a full-size web view loads the offer-wall server URL with a
 * gzip-encoded request made from the screen's options, its orientation and its source, and a
 * square close button sits in the top-end corner. The page's script reaches OfferWallJsBridge
 * under the name "adApi", and the bridge's events come back through OverlayCallbacks to this
 * screen's static helpers. onResume, onPause and onDestroy use the web view and the bridge that
 * createView sets up.
 */
package com.appbrain.internal;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.ApiCompat;
import app.core.DisplayScaler;
import app.core.WebViews;
import app.settings.AdOptions;
import app.settings.ProfileBuilder;
import app.settings.Profile;

/**
 * The "interstitial" screen: the offer-wall page in its interstitial form, in a web view whose
 * script talks to the SDK through OfferWallJsBridge (OverlayCallbacks), with a close button on top.
 */
final class OverlayView extends BaseScreen {
    /**
     * Centre of the last laid-out close button, -1 until one is laid out.
     */
    static int lastCenterX = -1;
    static int lastCenterY = -1;

    /**
     * Read from the "intlop" argument in createView; onShow passes the same options on to the full
     * offer wall.
     */
    private InterstitialOptions options;
    private WebView webView;
    private OfferWallJsBridge bridge;

    OverlayView(DialogHost host) {
        super(host);
    }

    /**
     * Called on every SDK init: forgets the close button of an earlier overlay.
     */
    static void init() {
        lastCenterX = -1;
        lastCenterY = -1;
    }

    /**
     * The page asked for the full offer wall: show it and close this screen.
     */
    static void onShow(OverlayView view) {
        // The full wall gets this screen's options with the DIRECT source, and this screen closes
        // right after asking for it.
        ActivityUtils.showOfferWall(view.getActivity(), new PendingRequest(view.options, AdOptions.DIRECT));
        view.close();
    }

    static void updateCenter(OverlayView view, int x, int y) {
        // Kept in static fields, so the position outlives this screen and is shared by every
        // overlay until init resets it.
        lastCenterX = x;
        lastCenterY = y;
    }

    static void handleClick(OverlayView view) {
        view.close();
    }

    @Override
    protected String getScreenName() {
        return "interstitial";
    }

    @Override
    protected View createView(Bundle args, Bundle savedInstanceState) {
        options = (InterstitialOptions) args.getSerializable("intlop");
        // Without options there is nothing to request, so no view is built and null is returned.
        if (options == null) {
            return null;
        }
        webView = WebViews.create(getThemedContext());
        // A null web view also ends creation with null, before any bridge is set up or any request
        // is sent.
        if (webView == null) {
            return null;
        }
        WebViews.configure(webView);
        // The bridge gets the activity, the options' ad id and OverlayCallbacks, so the page's
        // events end in this screen's show and close handling.
        bridge = new OfferWallJsBridge(getActivity(), true, new OverlayCallbacks(this), options.getAdId());
        webView.addJavascriptInterface(bridge, "adApi");
        // A plain WebViewClient keeps the page's link navigation inside this web view instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setBackgroundColor(Color.WHITE);

        ProfileBuilder profile = Profile.newBuilder();
        profile.setVersion(getThemedContext().getResources().getConfiguration().orientation);
        // The "src" argument picks the source option; when it is absent, the number of
        // UNKNOWN_SOURCE is used.
        profile.setMetadata(AdOptions.forNumber(args.getInt("src", AdOptions.UNKNOWN_SOURCE.getNumber())));
        if (options.getValidAdId() != null) {
            profile.setLimit(options.getValidAdId().getId());
        }
        profile.setName("interstitial");
        String base = ServerUrls.offerwallServer.toString();
        // The encoded request is appended as the query, joined with "&" when the server URL
        // already has a "?" and with "?" otherwise; a base of "host/ow?x=1" gives "host/ow?x=1&"
        // followed by the encoded request.
        webView.loadUrl(base + (base.contains("?") ? "&" : "?")
                + OfferWallView.gzipEncode(new AdParamsWriter(0).buildOfferWallRequest((Profile) profile.build())));

        TextView closeButton = new TextView(getThemedContext());
        closeButton.setText("\u00d7");
        closeButton.setTextSize(28);
        closeButton.setTextColor(Color.WHITE);
        // 0x99000000 is black at alpha 153 of 255, so the page shows faintly through the button.
        closeButton.setBackgroundColor(0x99000000);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setOnClickListener(new ViewClickForwarder(this));
        closeButton.getViewTreeObserver().addOnGlobalLayoutListener(new CenterTrackingListener(this, closeButton));

        FrameLayout layout = new FrameLayout(getThemedContext());
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The button is 40 dp square, converted to pixels and rounded; the web view is added
        // before it, so the button is drawn on top.
        int size = DisplayScaler.dpToPxRounded(40);
        layout.addView(closeButton, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return layout;
    }

    @Override
    protected void onResume() {
        ApiCompat.getInstance().resumeWebView(webView);
    }

    @Override
    protected void onPause() {
        ApiCompat.getInstance().pauseWebView(webView);
        bridge.notifyShown();
    }

    @Override
    protected void onDestroy() {
        // Turning JavaScript off on destroy stops the page's script from calling the adApi bridge
        // once the screen is gone.
        webView.getSettings().setJavaScriptEnabled(false);
    }
}
