/*
 * Decides which stored interstitial event to show when a trigger occurs. Each showInterstitial
 * call rereads the event list from ConfigStore through loadEvents and adjusts it for the
 * configured comeback mode. It then tries matching events in stored order and stops at the first
 * interstitial that is actually shown. Calls are synchronized on the instance, which holds an
 * enabled flag and the time of the last shown interstitial, so that a second interstitial within
 * two seconds is suppressed.
 */
package com.appbrain.internal;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import androidx.fragment.app.EnumOrdinals;
import androidx.recyclerview.widget.ErrorReporter;

import com.google.android.gms.internal.ads.ComebackModeNames;

import java.util.ArrayList;
import java.util.Iterator;

import ads.AdConfig;
import ads.DisplayMode;
import ads.AdEnums;
import app.core.AdDispatcher;
import q1.a1_2;
import app.settings.AdOptions;
import app.settings.Config;
import app.settings.ConfigBuilder;
import app.settings.EventLog;
import app.settings.Stamp;
import app.settings.UserEvent;
import app.settings.UserEventBuilder;

/**
 * Shows interstitials for the interstitial events stored in the settings.
 */
public final class InterstitialEventManager {
    /**
     * Load events from settings.
     */
    private static ArrayList<UserEvent> loadEvents() {
        ArrayList<UserEvent> events = new ArrayList<UserEvent>();
        // Try event list from settings
        int state = Constants.state;
        // The stored value is a URL-safe Base64 string of a serialized EventLog. If it is absent,
        // or fails to decode or parse, nothing is added and the list stays empty at this point.
        String eventData = ConfigStore.getString("actintevts", null);
        if (eventData != null) {
            try {
                events.addAll(EventLog.parseFrom(Base64.decode(eventData, Base64.URL_SAFE))
                        .getEventsList());
            } catch (a1_2 e) {
                // Ignore stored events that can't be parsed.
            } catch (IllegalArgumentException e) {
                // Ignore stored events that can't be decoded.
            }
        }
        // If the mode is 2, remove all events of kind 1. If the mode is 3 and there is no event
        // of kind 1, add a default one to the end of the list.
        state = Constants.state;
        // The stored integer is used as an index into EnumOrdinals.values(3), and the value found
        // there chooses the case below; with no stored setting, index 0 is used.
        int mode = EnumOrdinals.values(3)[ConfigStore.getInt("usrcmbtr_conf", 0)];
        switch (mode) {
            case 1:
                // Do nothing
                break;
            case 2:
                Iterator<UserEvent> iterator = events.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getKind() == 1) {
                        iterator.remove();
                    }
                }
                break;
            case 3:
                boolean hasComebackEvent = false;
                for (UserEvent event : events) {
                    if (event.getKind() == 1) {
                        hasComebackEvent = true;
                        break;
                    }
                }
                // Only added when no kind 1 event exists, so the list ends with at most this one
                // default added per call.
                if (!hasComebackEvent) {
                    UserEventBuilder builder = UserEvent.createBuilder();
                    ConfigBuilder configBuilder = Config.newBuilder();
                    configBuilder.resetTimeout();
                    builder.setConfig(configBuilder);
                    builder.clearConfig();
                    builder.clearRate();
                    builder.clearLimit();
                    events.add((UserEvent) builder.build());
                }
                break;
            default:
                // Any other mode only reports an error, and the events are returned unchanged.
                ErrorReporter.error("Unhandled config: " + ComebackModeNames.nameOf(mode));
                break;
        }
        return events;
    }

    /**
     * Long.MIN_VALUE makes the two-second check in showInterstitial pass on the first call.
     */
    private long lastShownTime = Long.MIN_VALUE;
    private boolean enabled = true;

    private InterstitialEventManager() {}

    /**
     * The int argument is not read, so construction is identical to the private no-argument
     * constructor.
     */
    InterstitialEventManager(int ignored) {
        this();
    }

    final synchronized void showInterstitial(Context context, int triggerKind, Filter filter) {
        if (!enabled) {
            return;
        }
        // Times come from elapsedRealtime, which keeps counting in deep sleep and ignores
        // wall-clock changes. For example, if the last interstitial was shown at 10000 ms and this
        // call comes at 11500 ms, then 10000 > 9500 and nothing is shown.
        if (lastShownTime > SystemClock.elapsedRealtime() - 2000) {
            // Don't show a second interstitial within 2 seconds
            return;
        }
        for (UserEvent event : loadEvents()) {
            // Events of other kinds, or events the caller's filter rejects, are skipped; the rest
            // are tried in list order.
            if (event.getKind() != triggerKind || !filter.accepts(event)) {
                continue;
            }
            AdConfig adConfig = new AdConfig();
            adConfig.setTag(event.getLabel());
            // Priority 1 means fullscreen and 2 means a dialog; any other priority, or none,
            // leaves the AdConfig's own default display mode.
            if (event.hasPriority()) {
                if (event.getPriority() == 1) {
                    adConfig.setDisplayMode(DisplayMode.FULLSCREEN);
                } else if (event.getPriority() == 2) {
                    adConfig.setDisplayMode(DisplayMode.DIALOG);
                }
            }
            // Missing params, stats or weight fall back to shared defaults, so an event can be
            // shown with only its kind and label set.
            Stamp params = (event.hasParams() ? event.getParams() : Defaults.getDefaultParams());
            Stamp stats = (event.hasStats() ? event.getStats() : Defaults.getDefaultStats());
            double weight = (event.hasWeight() ? event.getWeight() : ActivityUtils.getDefaultWeight());
            AdOptions adOptions;
            // EventKindSwitch.cases maps the kind's ordinal to a case number. Kinds with no
            // mapping log a warning and go on with null options rather than skipping the event.
            switch (EventKindSwitch.cases[EnumOrdinals.ordinal(event.getKind())]) {
                case 1:
                    adOptions = AdOptions.USER_COMEBACK_INTERSTITIAL_EVENT;
                    break;
                case 2: {
                    adOptions = AdOptions.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
                    break;
                }
                default: {
                    ErrorReporter.warn("Missing OfferWallSource for InterstitialEventType "
                            + AdEnums.triggerName(event.getKind()));
                    adOptions = null;
                }
            }
            InterstitialBuilder interstitial = new InterstitialBuilder(new InterstitialOptions(adConfig),
                    params, null, false);
            interstitial.attach(context);
            // A false result means this event did not show, so the loop moves on to the next
            // matching event.
            boolean shown = interstitial.show(context, stats, weight, adOptions);
            // Recording the time here is what makes the two-second guard apply to the next call.
            if (shown) {
                lastShownTime = SystemClock.elapsedRealtime();
            }
            if (shown) {
                break;
            }
        }
    }
}
