/*
 * Builder for Record, seeded with Record.defaultInstance. Each setter calls k() first, then passes
 * the held message l to Record's static setter of the same name, which stores the value and sets
 * its presence bit.
 */
package app.messages;

import q1.g1_2;
import q1.j0_2;

import app.settings.Preference;

public final class RecordBuilder extends j0_2 implements g1_2 {
    private RecordBuilder() {
        super(Record.defaultInstance);
    }
    RecordBuilder(int i) {
        this();
    }

    public final void setAttachment(EnvelopeBuilder value) {
        k();
        Record.setAttachment((Record) l, value);
    }

    public final void setDescription(String value) {
        k();
        Record.setDescription((Record) l, value);
    }

    public final void setIcon(Preference value) {
        k();
        Record.setIcon((Record) l, value);
    }
}
