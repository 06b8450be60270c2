package com.appbrain.internal;

import android.os.SystemClock;
import android.util.Log;

import app.core.AppContextProvider;
import app.core.SerialTaskQueue;
import app.settings.Parent;
import app.settings.SessionEvent;
import app.settings.SessionEventBuilder;
import app.settings.Session;
import app.settings.SessionBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's event log. Events (SessionEvent, their type in the level field) and pings (active
 * sessions) are merged into one pending Session, which is kept in a file and sent to the server
 * with AdRequestManager.fetchUpdate (action "up"); the answer's settings are applied. All work
 * runs in order on one background queue.
 */
final class EventLogger {
    static final int TYPE_ERROR = 2;
    static final int TYPE_PDN = 4;
    private static final long RETRY_MS = 15 * 60 * 1000L;
    private static final EventLogger instance = new EventLogger();

    /** Remaining number of events per type; types without an entry are not limited. */
    final Map<Integer, Integer> typeLimits = new HashMap<Integer, Integer>();
    private final SerialTaskQueue queue = new SerialTaskQueue();
    private final Runnable flushTask = () -> flush(this);
    private Session pending;
    private boolean loaded;
    private boolean started;
    /** elapsedRealtime of the scheduled flush, 0 when none is scheduled. */
    private long flushAt;

    static EventLogger getInstance() {
        return instance;
    }

    /**
     * Loads the session left unsent by an earlier process, and sends it soon.
     */
    final synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        queue.execute(() -> {
            if (load(this) != null) {
                scheduleFlush(this, 10000L);
            }
        });
    }

    /** The pending session, read from the file on first use. */
    private static synchronized Session load(EventLogger logger) {
        if (!logger.loaded) {
            logger.loaded = true;
            try (FileInputStream in = new FileInputStream(file())) {
                logger.pending = Session.parseFrom(in);
            } catch (Exception e) {
                // nothing stored, or unreadable
            }
        }
        return logger.pending;
    }

    /** A new event of the given type, stamped now. */
    static SessionEventBuilder createEvent(int type) {
        SessionEventBuilder event = SessionEvent.newBuilder();
        event.setPriority(type);
        event.setTimestamp(System.currentTimeMillis());
        return event;
    }

    static SessionEvent errorEvent(int code) {
        SessionEventBuilder event = createEvent(TYPE_ERROR);
        event.setCount(code);
        return (SessionEvent) event.build();
    }

    final void submit(SessionEventBuilder event) {
        sendDelayed((SessionEvent) event.build(), 60000L);
    }

    final void send(SessionEvent event) {
        sendDelayed(event, 10000L);
    }

    /** Logs the event and sends the log within delayMs. */
    final void sendDelayed(SessionEvent event, long delayMs) {
        queue.execute(new AdRecordTask(this, event, delayMs));
    }

    /** Sends an active session at once: the SDK's "ping". */
    final void sendPing() {
        ConfigStore.incrementPingCount();
        queue.execute(new TimedRefreshTask(this));
    }

    static SessionBuilder newSessionBuilder() {
        return Session.newBuilder();
    }

    /** Merges the session into the pending one and stores it. Runs on the queue. */
    static synchronized void submit(Session session) {
        EventLogger logger = instance;
        if (load(logger) == null) {
            logger.pending = session;
        } else {
            SessionBuilder merged = logger.pending.toBuilder();
            merged.j(session);
            logger.pending = (Session) merged.build();
        }
        try (FileOutputStream out = new FileOutputStream(file())) {
            out.write(logger.pending.toByteArray());
        } catch (Exception e) {
            // Not through ErrorReporter: its sink logs here again.
            Log.println(Log.WARN, "AdKit", "Couldn't store events: " + e);
        }
    }

    /** Flushes within delayMs; an earlier scheduled flush stands. */
    static void scheduleFlush(EventLogger logger, long delayMs) {
        long at = SystemClock.elapsedRealtime() + delayMs;
        synchronized (logger) {
            if (logger.flushAt != 0 && logger.flushAt <= at) {
                return;
            }
            logger.flushAt = at;
        }
        logger.queue.executeDelayed(logger.flushTask, delayMs);
    }

    private static void flush(EventLogger logger) {
        Session session;
        synchronized (EventLogger.class) {
            synchronized (logger) {
                logger.flushAt = 0;
            }
            session = load(logger);
        }
        if (session == null) {
            return;
        }
        Parent answer;
        try {
            answer = AdRequestManager.getInstance().fetchUpdate(session);
        } catch (Exception e) {
            // Kept for a later try.
            scheduleFlush(logger, RETRY_MS);
            return;
        }
        synchronized (EventLogger.class) {
            // Only the queue changes pending, so it is still the session that was sent.
            logger.pending = null;
            file().delete();
        }
        if (answer != null && answer.hasChild()) {
            ConfigStore.getInstance().update(answer.getChild());
        }
    }

    private static File file() {
        return new File(AppContextProvider.getContext().getFilesDir(), "ab_events.dat");
    }
}
