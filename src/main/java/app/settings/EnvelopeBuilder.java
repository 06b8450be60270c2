/*
 * Builder seeded with Envelope's default instance; the int argument is ignored.
 */
package app.settings;

import q1.j0_2;

public final class EnvelopeBuilder extends j0_2 {
    private EnvelopeBuilder() {
        super(Envelope.DEFAULT_INSTANCE);
    }

    EnvelopeBuilder(int x) {
        this();
    }
}
