/*
 * Runnable that submits a session carrying only the active flag and schedules the logger's next
 * flush.
 */
package com.appbrain.internal;

import app.settings.Session;
import app.settings.SessionBuilder;

final class TimedRefreshTask implements Runnable {
  final EventLogger logger;

  TimedRefreshTask(EventLogger logger) {
    this.logger = logger;
  }

  @Override
  public final void run() {
    SessionBuilder builder = EventLogger.newSessionBuilder();
    builder.setActive();
    EventLogger.submit((Session) builder.build());
    // Fixed 10000 ms delay, whereas AdRecordTask uses its configured interval.
    EventLogger.scheduleFlush(logger, 10000L);
  }
}
