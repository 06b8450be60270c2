package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ads.AdListener;
import ads.DisplayMode;
import app.core.AppContextProvider;
import app.core.MainThread;
import app.core.PackageUtils;
import app.mediation.MediatedInterstitialController;
import app.settings.AdOptions;

import com.appbrain.AppBrainActivity;

/**
 * Static helpers of the SDK's screens: starting a screen for an interstitial or offer wall
 * request, the layouts around a screen's view, and checks of the device and activities.
 */
public final class ActivityUtils {
    /**
     * Share of SMART interstitials shown as a single-app popup rather than the app list.
     */
    private static final double DEFAULT_WEIGHT = 0.5;

    private ActivityUtils() {
    }

    /**
     * Shows an interstitial: a mediated ad through its controller, otherwise an SDK screen picked
     * by the options' type ("interstitial" app list or "app_popup" single app; SMART picks the
     * popup with probability weight).
     */
    static void showInterstitial(Activity activity, boolean fullscreen, InterstitialOptions options,
            AdListener listener, MediatedInterstitialController mediated, double weight, AdOptions source) {
        if (mediated != null) {
            mediated.show();
            return;
        }
        String screen;
        int type = options.getType();
        if (type == 3 || (type == 1 && Math.random() < weight)) {
            screen = "app_popup";
        } else {
            screen = "interstitial";
        }
        PendingRequest request = new PendingRequest(options, source);
        request.wmFlag = fullscreen;
        request.listener = listener;
        show(activity, request, screen);
    }

    /**
     * Shows the offer wall for a request.
     */
    static void showOfferWall(Activity activity, PendingRequest request) {
        show(activity, request, "offerwall");
    }

    private static void show(Activity activity, PendingRequest request, String screen) {
        Bundle args = new Bundle();
        args.putString("screen", screen);
        args.putSerializable("intlop", request.options);
        args.putInt("aid", CallbackRegistry.register(request.listener));
        if (request.source != null) {
            args.putInt("src", request.source.getNumber());
        }
        if (request.layoutCode != null) {
            args.putInt("bt", request.layoutCode);
        }
        args.putBoolean(SingleAppPopup.WM_EXTRA, request.wmFlag);
        args.putSerializable(SingleAppPopup.IO_EXTRA, request.options);
        if (request.options.getScreenType() == DisplayMode.FULLSCREEN) {
            AppBrainActivity.start(activity, args);
        } else {
            MainThread.runOnUiThread(new ShowFragmentTask(activity, args));
        }
    }

    static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) AppContextProvider.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the Play Store can open store links on this device.
     */
    static boolean isAvailable() {
        return PackageUtils.getMarketActivityName(60000L) != null;
    }

    /**
     * Whether an SDK screen shows in or as this activity.
     */
    static boolean isActive(Activity activity) {
        return activity instanceof AppBrainActivity
                || activity.getFragmentManager().findFragmentByTag("AppBrainFragment") != null;
    }

    /**
     * The SDK's own activity gets no interstitial of its own.
     */
    static boolean isExcluded(Activity activity) {
        return activity instanceof AppBrainActivity;
    }

    static double getDefaultWeight() {
        return DEFAULT_WEIGHT;
    }

    /**
     * An analytics tag as a query parameter value; null gives an empty one.
     */
    static String encodeTag(String tag) {
        if (tag == null) {
            return "";
        }
        try {
            return URLEncoder.encode(tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * A dialog without title, over a dimmed, otherwise transparent window.
     */
    static void configureDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x99000000));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The view filling a RelativeLayout, with the overlay (if any) centred on top of it.
     */
    static RelativeLayout wrapInRelativeLayout(View view, View overlay) {
        RelativeLayout layout = new RelativeLayout(view.getContext());
        layout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlay != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(overlay, params);
        }
        return layout;
    }
}
