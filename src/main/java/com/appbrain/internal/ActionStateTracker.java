package com.appbrain.internal;

import android.text.TextUtils;

import app.core.MainThread;
import app.core.PackageUtils;
import app.settings.Record;
import app.settings.RecordBuilder;
import app.settings.StatEventBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Tracks the state of packages the user interacted with and reports state changes.
 */
final class ActionStateTracker {
  // Map of package names to Record.
  private final Map cache = new PersistedInstallMap(Record.parser());

  /**
   * Updates the state of all tracked packages and reports any changes. Returns the time (in
   * milliseconds) after which the caller should call this again, or -1 to not be called again.
   */
  final long updateAndGetDelay() {
    cache.size();
    long now = System.currentTimeMillis();
    // The shortest delay until we need to check again.
    long shortestDelay = Long.MAX_VALUE;
    // Update the state of each package.
    for (Iterator iterator = new HashSet(cache.entrySet()).iterator(); iterator
        .hasNext();) {
      // Get package name.
      Map.Entry entry = (Map.Entry) iterator.next();
      // Iteration walks a copy of the entry set, so the puts and removes below do not disturb it.
      String packageName = (String) entry.getKey();
      Record cacheEntry = (Record) entry.getValue();
      // Get the number of milliseconds since this state was entered.
      long delta = now - cacheEntry.getTimestamp();
      if (delta < 0) {
        // The stored timestamp lies in the future, so restart from now.
        RecordBuilder b = cacheEntry.toBuilder();
        b.setTimestamp(now);
        delta = 0;
        cacheEntry = b.build();
        // The corrected timestamp is saved so later runs measure from it too.
        cache.put(packageName, cacheEntry);
      }
      // Helpful shortcuts.
      int count = cacheEntry.getCount();
      PackageInstallState descriptor = new PackageInstallState(packageName);
      String tag = cacheEntry.getTitle();

      // Count moves 0 -> 1 the first time PackageInstallState reports installed, then 1 -> 2 when
      // it later reports not installed. Each step records one event and happens once per entry.
      if (count == 0 && PackageInstallState.isInstalled(descriptor)) {
        // Send event.
        StatEventBuilder packageStatEvent = StatEventFactory.create(packageName,
            2, tag, formatTimes(cacheEntry.getTimestamp(), delta));
        packageStatEvent.setOffset(PackageInstallState.getFirstInstallTime(descriptor));
        StatEventHolder.instance.record(packageStatEvent);
        // Move to the next state.
        RecordBuilder b = cacheEntry.toBuilder();
        b.setCount(1);
        cacheEntry = b.build();
        cache.put(packageName, cacheEntry);

        String spisa = ConfigParser.getParam(cacheEntry.getLabel(), "as");
        if (TextUtils.equals(spisa, "1")) {
          // ConfigStore values are in seconds, so the defaults 900 and 60 give 900000 ms and 60000
          // ms.
          long maxDelta = ConfigStore.getInt("asmd", 900) * 1000l;
          long minDelay = ConfigStore.getInt("asmind", 60) * 1000l;
          // Launch only if the enabled state was seen within maxDelta of entry. For example, delta
          // 20 s with minDelay 60 s posts the launch 40 s later.
          if (delta < maxDelta) {
            // Launch the app once the minimum delay has passed.
            long delay = minDelay - delta;
            if (delay <= 0) {
              PackageUtils.launchApp(packageName);
            } else {
              MainThread.postDelayed(new StringTask(packageName), delay);
            }
          }
        }
      } else if (count == 1 && !PackageInstallState.isInstalled(descriptor)) {
        StatEventHolder.instance.record(packageName, 3,
            tag, formatTimes(cacheEntry.getTimestamp(), delta), false);
        // Move to the next state.
        RecordBuilder b = cacheEntry.toBuilder();
        b.setCount(2);
        cacheEntry = b.build();
        cache.put(packageName, cacheEntry);
      }

      // Check again in a while. The period depends on how long the state has lasted.
      long recheckTimeout = 300000L;
      // Under 5 min: 30 s; 5 to 15 min: 2 min; 15 to 60 min: 5 min; 1 h up to 26 h: 30 min; from
      // 26 h the entry is dropped.
      if (delta < 300000L) {
        recheckTimeout = 30000L;
      } else if (delta < 900000L) {
        recheckTimeout = 120000L;
      } else if (delta >= 3600000L) {
        if (delta < 93600000L) {
          recheckTimeout = 1800000L;
        } else {
          // Delete entry after too long.
          String times = formatTimes(cacheEntry.getTimestamp(), delta);
          StatEventHolder.instance.record(
              packageName,
              4,
              tag,
              times,
              PackageInstallState.isInstalled(descriptor));
          cache.remove(packageName);
          // MAX_VALUE leaves shortestDelay unchanged, so a removed entry never asks for another
          // check.
          recheckTimeout = Long.MAX_VALUE;
        }
      }
      shortestDelay = Math.min(shortestDelay, recheckTimeout);
    }
    if (shortestDelay != Long.MAX_VALUE) {
      Long.toString(shortestDelay);
    }
    // -1 when no entry needs a recheck, including an empty cache.
    return shortestDelay == Long.MAX_VALUE ? -1 : shortestDelay;
  }

  /**
   * Adds the package to the list of tracked packages and records the event.
   */
  final void recordState(String packageName, String title, String campaign) {
    // Count 1 or 2 means a later state was reached; the existing entry is kept untouched.
    Record cache = (Record) this.cache.get(packageName);
    // Nothing to do if the package is already past the first state.
    if (cache != null && (cache.getCount() == 1
        || cache.getCount() == 2)) {
      return;
    }
    if (cache != null && cache.getCount() == 0) {
      // A previous attempt is replaced by the new one; record that.
      long now = System.currentTimeMillis();
      long timestamp = cache.getTimestamp();
      long delta = now - timestamp;
      // now becomes the reported time: the stored timestamp normally, or the current time when the
      // stored one lies in the future, with delta clamped to 0.
      if (delta < 0) {
        delta = 0;
      } else {
        now = timestamp;
      }
      String value = formatTimes(now, delta);
      StatEventHolder.instance.record(
          packageName,
          7,
          cache.getTitle(),
          value,
          false);
    }
    // Event 1 is recorded, then tracking restarts at count 0 with the new title and campaign.
    StatEventHolder.instance.record(packageName, 1, title, campaign, false);
    RecordBuilder b = Record.newBuilder();
    b.setTimestamp(System.currentTimeMillis());
    b.setCount(0);
    b.setTitle(title);
    b.setLabel(campaign);
    cache = b.build();
    this.cache.put(packageName, cache);
  }

  private static String formatTimes(long time, long delta) {
    // Both values are whole seconds, truncated. For example, 1500 ms and 90999 ms give
    // time=1&delta=90.
    return "time=" + time / 1000L + "&delta=" + delta / 1000L;
  }
}
