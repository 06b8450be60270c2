package com.appbrain.internal;

import app.settings.SessionEvent;
import app.settings.Session;
import app.settings.SessionBuilder;

import java.util.Map;

final class AdRecordTask implements Runnable {
	final EventLogger eventLogger;
	final SessionEvent message;
	final long schedulerInterval;

	AdRecordTask(EventLogger logger_, SessionEvent m_, long si_) {
		eventLogger = logger_;
		message = m_;
		schedulerInterval = si_;
	}

	@Override
	public final void run() {
		SessionEvent message = this.message;
		// Limit the message logging
		if (message.hasLevel()) {
			EventLogger logger = eventLogger;
			Map<Integer, Integer> messageTypeCounts = logger.typeLimits;
			Integer limit = messageTypeCounts.get(message
					.getLevel());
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
		// The flush delay is the interval passed to the constructor.
		EventLogger.scheduleFlush(logger, schedulerInterval);
	}

}
