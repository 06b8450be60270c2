/*
 * Runnable that enforces a per-level quota from the logger's typeLimits map, then wraps the event
 * in a one-event session, submits it and schedules a flush after the given interval.
 */
package com.appbrain.internal;

import app.settings.SessionEvent;
import app.settings.Session;
import app.settings.SessionBuilder;

import java.util.Map;

final class AdRecordTask implements Runnable {
	final EventLogger eventLogger;
	final SessionEvent message;
	final long schedulerInterval;

	AdRecordTask(EventLogger eventLogger, SessionEvent message, long schedulerInterval) {
		this.eventLogger = eventLogger;
		this.message = message;
		this.schedulerInterval = schedulerInterval;
	}

	@Override
	public final void run() {
		// Limit the message logging
		if (message.hasLevel()) {
			EventLogger logger = eventLogger;
			Map<Integer, Integer> messageTypeCounts = logger.typeLimits;
			Integer limit = messageTypeCounts.get(message
					.getLevel());
			// Levels missing from the map are unlimited. A stored count drops by one per event, so
			// a limit of 2 lets two events through and drops later ones once it reaches 0.
			if (limit != null) {
				if (limit <= 0) {
					// Skip this message.
					return;
				}
				// Update the limit.
				logger.typeLimits.put(message.getLevel(), limit - 1);
			}
		}
		EventLogger logger = eventLogger;
		// Add the message to a new session and submit it.
		SessionBuilder builder = EventLogger.newSessionBuilder();
		builder.addEvent(message);
		EventLogger.submit((Session) builder.build());
		EventLogger.scheduleFlush(logger, schedulerInterval);
	}

}
