package app.mediation;

import app.messages.Event;

/**
 * An event as sent to the server, contains the event message and the local id.
 */
final class PendingEvent {
    final Event proto;
    /**
     * The EventRecord key, used to delete the stored copy once the server accepts the upload.
     */
    final String id;

    PendingEvent(Event proto, String id) {
        this.proto = proto;
        this.id = id;
    }
}
