package com.appbrain.internal;

import android.app.Activity;
import android.os.SystemClock;

import androidx.emoji2.text.NoOpTrackingListener;

import app.core.AdDispatcher;
import app.core.BackgroundTask;
import app.core.SerialTaskQueue;
import app.settings.AppSettingsBuilder;

import java.util.HashSet;

/**
 * Timer that keeps track of a session and its total duration.
 *
 * <p>A session begins when the first activity is started. Any subsequent
 * activity causes the session to continue. When all activities are stopped,
 * the session is only reset if no activity is started again within
 * {@link #MAX_INACTIVITY}.
 */
public final class SessionTimer {

  /**
   * The name is reported only on the step that crosses the threshold, e.g. 4 min to 6 min crosses
   * 5 min. Later steps above it never report again.
   */
  private static void reportThreshold(long prevTotal, long newTotal, long threshold,
      String name) {
    if (prevTotal < threshold && newTotal >= threshold) {
      (SdkController.getInstance().isActive()
          ? AdFrequencyCap.getInstance() : new NoOpTrackingListener()).trackEvent(name);
    }
  }

  /**
   * The activities that are currently started.
   */
  private final HashSet activities = new HashSet();
  /**
   * Start and stop events go through one serial queue, so they are applied in the order they
   * arrived.
   */
  private final SerialTaskQueue dispatcher = new SerialTaskQueue();

  /** The maximum time of inactivity in milliseconds. */
  private static final long MAX_INACTIVITY = 30 * 60 * 1000L;

  /** Start time of the session (Unix time). */
  private long sessionStart;

  /** Duration of the session in milliseconds. */
  private long sessionDuration;

  /**
   * Total active time in millis, -1 indicates it has to be read from the
   * stored settings.
   */
  volatile long totalActiveTime = -1;

  /** In milliseconds, when last activity was resumed, or -1 if paused. */
  private long resumeTime = -1;

  /** In milliseconds, when last activity was paused, or -1 if resumed. */
  private long pauseTime = -1;
  private volatile boolean enabled;

  static void addActivity(SessionTimer sessionTimer, final Activity activity) {
    synchronized (sessionTimer) {
      boolean hadActivities = sessionTimer.hasActivities();
      sessionTimer.activities.add(activity);
      if (!hadActivities) {
        long now = SystemClock.elapsedRealtime();
        // A new session starts if none exists yet or the last pause is over 30 minutes old.
        // Otherwise the earlier duration keeps growing. sessionStart is wall-clock time; pauseTime
        // uses elapsedRealtime.
        if (sessionTimer.sessionStart == 0
            || (sessionTimer.pauseTime != -1 && sessionTimer.pauseTime < now - MAX_INACTIVITY)) {
          // Start a new session
          sessionTimer.sessionStart = System.currentTimeMillis();
          sessionTimer.sessionDuration = 0;
        }
        sessionTimer.resumeTime = now;
        sessionTimer.pauseTime = -1;
      }
    }
  }

  static void removeActivity(SessionTimer sessionTimer, final Activity activity) {
    synchronized (sessionTimer) {
      boolean hadActivities = sessionTimer.hasActivities();
      sessionTimer.activities.remove(activity);
      // Only the change from some activities to none adds active time and records the pause time.
      if (hadActivities && !sessionTimer.hasActivities()) {
        long now = SystemClock.elapsedRealtime();
        sessionTimer.accumulateActiveTime(now);
        sessionTimer.resumeTime = -1;
        sessionTimer.pauseTime = now;
      }
    }
  }

  public final void onActivityStarted(final Activity activity) {
    dispatcher.execute(new ActivityStartTask(this, activity));
  }

  /**
   * Adds the time since the last resume to the session duration and to the
   * total active time, and reports when an active time threshold is passed.
   */
  private void accumulateActiveTime(long now) {
    // This relies on resumeTime having been set by addActivity. Callers only reach here while
    // activities are present.
    long diff = now - resumeTime;
    sessionDuration += diff;

    // The -1 marker means the stored total is loaded once, on first use.
    if (totalActiveTime < 0) {
      totalActiveTime = AdDispatcher.getInstance().getPreferences().getLong("sest_totta", 0);
    }
    long oldTime = totalActiveTime;
    totalActiveTime += diff;
    reportThreshold(oldTime, totalActiveTime, 5 * 60 * 1000L, "active_5m");
    reportThreshold(oldTime, totalActiveTime, 60 * 60 * 1000L, "active_1h");
    BackgroundTask.execute(new DispatchRunnable(1, this));
    // Moving resumeTime to now keeps later calls, such as writeStats during a running session,
    // from counting the same interval twice.
    resumeTime = now;
  }

  public final void onActivityStopped(final Activity a) {
    dispatcher.execute(new ActivityRunnable(1, a, this));
  }

  private boolean hasActivities() {
    return !activities.isEmpty();
  }

  /**
   * Writes the session stats to the proto.
   */
  public synchronized void writeStats(AppSettingsBuilder proto) {
    if (enabled) {
      long now = SystemClock.elapsedRealtime();
      if (hasActivities()) {
        accumulateActiveTime(now);
      } else {
        // An idle session is reset only here, when stats are read, once no activity has started
        // for 30 minutes.
        if (pauseTime != -1 && pauseTime < now - MAX_INACTIVITY) {
          // Reset the session data if no activities resumed for a long time
          sessionStart = 0;
          sessionDuration = 0;
        }
      }
      proto.setLongSlot3900(sessionStart);
      proto.setLongSlot4300(sessionDuration);
      proto.setLongSlot4600(totalActiveTime);
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
