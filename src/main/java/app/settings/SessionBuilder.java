/*
 * Builder for Session whose mutators each call k() before casting l to Session and changing it.
 * setActive sets active with bit 0x4 and setDetail stores detail with bit 0x1, while addAction and
 * addEvent pass their argument to Session's own methods.
 */
package app.settings;

import q1.j0_2;

public final class SessionBuilder extends j0_2 {
    private SessionBuilder() {
        super(Session.defaultInstance);
    }

    public final void setActive() {
        this.k();
        final Session session = (Session)this.l;
        session.bits |= 0x4;
        session.active = true;
    }

    SessionBuilder(int x) {
        this();
    }

    public final void addAction(final SummaryBuilder builder) {
        this.k();
        ((Session)this.l).addAction(builder);
    }

    public final void addEvent(final SessionEvent event) {
        this.k();
        ((Session)this.l).addEvent(event);
    }

    public final void setDetail(final AppSettings appSettings) {
        this.k();
        final Session session = (Session)this.l;
        session.detail = appSettings;
        session.bits |= 0x1;
    }
}
