/*
 * Builder for Envelope; setValue calls k() and then has Envelope.setContent store the value in the
 * held message l.
 */
package app.messages;

import q1.g1_2;
import q1.j0_2;

import app.settings.AppSettings;

public final class EnvelopeBuilder extends j0_2 implements g1_2 {
    private EnvelopeBuilder() {
        super(Envelope.defaultInstance);
    }
    EnvelopeBuilder(int i) {
        this();
    }

    public final void setValue(AppSettings value) {
        k();
        Envelope.setContent((Envelope) l, value);
    }
}
