package com.appbrain.internal;

import app.settings.SessionEventBuilder;

/**
 * Reports the "pdn" value that the server put in the remote prefs back as an event, so the
 * server sees that this install is still using it.
 */
final class PdnReportTask implements Runnable {
    final String pdn;

    PdnReportTask(String pdn) {
        this.pdn = pdn;
    }

    @Override
    public final void run() {
        SessionEventBuilder event = EventLogger.createEvent(EventLogger.TYPE_PDN);
        event.setOwner(pdn);
        EventLogger.getInstance().submit(event);
    }
}
