package com.appbrain.internal;

import app.core.AdDispatcher;
import app.settings.Parent;
import app.settings.StatEvent;
import app.settings.StatEventBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Install tracking of the apps the user clicked in ads: ActionStateTracker follows each clicked
 * package; its events (StatEvent) are kept in a persisted list and sent to the ad server (action
 * "ev") by the wake-up work, which then schedules the next wake-up.
 */
public final class StatEventFactory {
    final ActionStateTracker stateTracker = new ActionStateTracker();
    private final List pending = new PersistedEventList(StatEvent.parser());

    StatEventFactory(int ignored) {
    }

    static StatEventBuilder create(String packageName, int type, String title, String times) {
        StatEventBuilder event = StatEvent.newBuilder();
        event.setName(packageName);
        event.setKind(type);
        if (title != null) {
            event.setTitle(title);
        }
        event.setSummary(times);
        event.setTimestamp(System.currentTimeMillis());
        return event;
    }

    final void record(StatEventBuilder event) {
        synchronized (pending) {
            pending.add(event.build());
        }
    }

    final void record(String packageName, int type, String title, String times, boolean installed) {
        StatEventBuilder event = create(packageName, type, title, times);
        if (installed) {
            event.enable();
        }
        record(event);
    }

    /** A click on an ad for the package: tracks its install from now on. */
    final void recordClick(String packageName, String title, String campaign) {
        stateTracker.recordState(packageName, title, campaign);
        runWakeup(null);
    }

    /**
     * The wake-up work (AppBrainService, AppBrainJobService): checks the tracked packages, sends the events, schedules the next wake-up
     * and then runs onDone (if any) on the main thread.
     */
    public static void runWakeup(Runnable onDone) {
        AdDispatcher.getInstance().post(new AsyncTaskStarter(StatEventHolder.instance, onDone != null ? onDone : () -> { }));
    }

    /**
     * Sends the pending events, in the background. True when none is left.
     */
    static boolean sendPendingEvents(StatEventFactory tracker) {
        ArrayList events;
        synchronized (tracker.pending) {
            events = new ArrayList(tracker.pending);
        }
        for (Object event : events) {
            Parent answer;
            try {
                answer = AdDataStore.getInstance().parseEvent((StatEvent) event);
            } catch (Exception e) {
                return false;
            }
            synchronized (tracker.pending) {
                tracker.pending.remove(event);
            }
            if (answer != null && answer.hasChild()) {
                ConfigStore.getInstance().update(answer.getChild());
            }
        }
        return true;
    }
}
