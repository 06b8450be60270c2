package com.appbrain.internal;

import app.settings.Record2;
import app.settings.Session;
import app.settings.SessionBuilder2;

import java.util.Map;

final class AdRecordTask implements Runnable {
	final EventLogger eventLogger;
	final Record2 message;
	final long schedulerInterval;

	AdRecordTask(EventLogger eventLogger, Record2 message, long schedulerInterval) {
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
		SessionBuilder2 builder = EventLogger.newSessionBuilder();
		builder.addEvent(message);
		EventLogger.submit((Session) builder.build());
		// The flush delay is the interval passed to the constructor.
		EventLogger.scheduleFlush(logger, schedulerInterval);
	}

}
