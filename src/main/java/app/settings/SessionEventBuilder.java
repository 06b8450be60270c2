package app.settings;

import q1.j0_2;

public final class SessionEventBuilder extends j0_2 {
    private SessionEventBuilder() {
        super(SessionEvent.defaultInstance);
    }

    SessionEventBuilder(int ignored) {
        this();
    }

    public final void setTimestamp(long t) {
        k();
        // Each setter calls k() first and then forwards to a SessionEvent helper.
        SessionEvent.setTimestamp((SessionEvent) this.l, t);
    }

    public final void setCount(int value) {
        k();
        SessionEvent.setCount((SessionEvent) this.l, value);
    }

    public final void setTitle(String value) {
        k();
        // The names differ here: title maps to setName, owner to setLabel, and priority
        // to setLevel.
        SessionEvent.setName((SessionEvent) this.l, value);
    }

    public final void setOwner(String value) {
        k();
        SessionEvent.setLabel((SessionEvent) this.l, value);
    }

    public final void setPriority(int value) {
        k();
        SessionEvent.setLevel((SessionEvent) this.l, value);
    }
}
