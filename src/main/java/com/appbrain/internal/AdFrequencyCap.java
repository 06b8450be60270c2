/*
 * Decides whether interstitial loads and offers may happen by comparing times in the persistent
 * store against caps built from config values, and sends tracked events as delayed session events.
 * A cap (Stamp) holds an interval in milliseconds and a sampling ratio. isAllowed first requires
 * the SDK to be active and the device online, then enforces the interval, then lets only that
 * fraction of calls pass at random. tryOfferShown is the call that writes both stored times.
 */
package com.appbrain.internal;

import android.content.SharedPreferences;
import ads.TrackingListener;
import app.core.AdDispatcher;
import app.core.PersistentStore;
import app.settings.SessionEvent;
import app.settings.SessionEventBuilder;
import app.settings.Stamp;
import app.settings.StampBuilder;

public final class AdFrequencyCap implements TrackingListener {
    private static AdFrequencyCap instance;

    public AdFrequencyCap() {
    }

    public AdFrequencyCap(int i) {
    }

    private static Stamp buildCap(int defaultSeconds, String intervalKey, String rateKey) {
        int i2 = Constants.MODE;
        // Config gives seconds, and multiplying by 1000 as a long turns, for example, 86400 into
        // 86,400,000 ms without int overflow.
        long interval = ConfigStore.getInt(intervalKey, defaultSeconds) * 1000L;
        double rate = ConfigStore.getDouble(rateKey, 1.0d);
        StampBuilder builder = Stamp.newBuilder();
        builder.setDuration(interval);
        builder.setRatio(rate);
        return (Stamp) builder.build();
    }

    private static boolean isAllowed(String timeKey, Stamp stamp) {
        if (!SdkController.getInstance().isActive() || !ActivityUtils.isOnline()) {
            return false;
        }
        // A null cap means no limit beyond the active and online checks.
        if (stamp == null) {
            return true;
        }
        int i = Constants.MODE;
        PersistentStore store = AdDispatcher.getInstance().getStore();
        long lastTime = store.getLong(timeKey, 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // A timestamp in the future means the clock changed; reset it.
        if (lastTime > currentTimeMillis) {
            SharedPreferences.Editor editor = store.edit();
            editor.putLong(timeKey, 0L);
            AdDispatcher.apply(editor);
        } else if (lastTime > currentTimeMillis - stamp.getStamp()) {
            return false;
        }
        // With a scale of 0.25, about one call in four passes; sampling still applies after a
        // clock reset.
        return Math.random() < stamp.getScale();
    }

    public static synchronized AdFrequencyCap getInstance() {
        if (instance == null) {
            instance = new AdFrequencyCap();
        }
        return instance;
    }

    public static boolean isInterstitialAllowed(Stamp stamp) {
        return isAllowed("last_intload_time", stamp);
    }

    public static Stamp interstitialLoadCap() {
        return buildCap(0, "intldint", "intldsam");
    }

    public static Stamp offerWallCap() {
        return buildCap(86400, "offerwall", "intshsam");
    }

    @Override
    public final void trackEvent(String eventName) {
        if (SdkController.getInstance().isActive()) {
            int i = Constants.MODE;
            // Events are dropped while config key convoff is non-zero, and names are cut to their
            // first 20 characters.
            if (ConfigStore.getInt("convoff", 0) == 0) {
                if (eventName.length() > 20) {
                    eventName = eventName.substring(0, 20);
                }
                SessionEventBuilder builder = SessionEvent.newBuilder();
                builder.setTimestamp(System.currentTimeMillis());
                builder.setTitle(eventName);
                builder.setCount(1);
                SessionEvent event = (SessionEvent) builder.build();
                // Each event counts once and is handed to EventLogger to send after a 10,000 ms
                // delay.
                EventLogger.getInstance().sendDelayed(event, 10000L);
            }
        }
    }

    /**
     * Checks the offer cap. On success it records loadTime as the interstitial load time and now as the
     * offer time, restarting both caps. Synchronized so two callers cannot both pass before the
     * times are written.
     */
    final synchronized boolean tryOfferShown(Stamp stamp, long loadTime) {
        boolean allowed = isAllowed("last_offer_time", stamp);
        if (allowed) {
            int i = Constants.MODE;
            PersistentStore store = AdDispatcher.getInstance().getStore();
            SharedPreferences.Editor editor = store.edit();
            editor.putLong("last_intload_time", loadTime);
            editor.putLong("last_offer_time", System.currentTimeMillis());
            AdDispatcher.apply(editor);
        }
        return allowed;
    }
}
