/*
 * Record is a message with four optional fields: an Envelope attachment (bit 1, field 1), label
 * (bit 2, field 2), description (bit 4, field 3) and a Preference icon (bit 8, field 4).
 * RecordBuilder's setters reach the package-level static setters here, which store a value and set
 * its bit. When parsing, a repeated attachment or icon is merged into the one already held. Sizing
 * and writing use the type's default instance when a present message field is null.
 */
package app.messages;

import app.settings.SwitchMaps;
import java.io.IOException;

import app.settings.PreferenceBuilder;
import app.settings.Preference;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.g1_2;
import q1.j0_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y_2;

public final class Record extends t0_2 implements g1_2 {
    static final Record defaultInstance;
    private static volatile k0_2 parser;
    Envelope attachment;
    // Bit flags marking which optional fields are set.
    int bitField;
    String description = "";
    Preference icon;
    private String label = "";

    static {
        Record record = new Record();
        defaultInstance = record;
        record.x();
    }

    public static RecordBuilder newBuilder() {
        return (RecordBuilder) defaultInstance.y();
    }

    @Override
    public final int a() {
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // If bit 1 is set but attachment is null, the Envelope default instance is sized instead,
        // which matches what b() writes.
        if ((this.bitField & 1) == 1) {
            Envelope envelope = this.attachment;
            size2 = 0 + c0_2.o(1, envelope == null ? Envelope.getDefaultInstance() : envelope);
        }
        if ((this.bitField & 2) == 2) {
            size2 += c0_2.r(this.label, 2);
        }
        if ((this.bitField & 4) == 4) {
            size2 += c0_2.r(this.description, 3);
        }
        if ((this.bitField & 8) == 8) {
            Preference preference = this.icon;
            size2 += c0_2.o(4, preference == null ? Preference.getDefaultInstance() : preference);
        }
        // The size of this.l is added last, and the total is cached in m, which later calls return
        // unchanged.
        int size3 = size2 + this.l.j();
        this.m = size3;
        return size3;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Fields go out in order 1 to 4, each only when its bit is set, followed by this.l.
        if ((this.bitField & 1) == 1) {
            Envelope envelope = this.attachment;
            if (envelope == null) {
                envelope = Envelope.getDefaultInstance();
            }
            output.h(1, envelope);
        }
        if ((this.bitField & 2) == 2) {
            output.m(this.label, 2);
        }
        if ((this.bitField & 4) == 4) {
            output.m(this.description, 3);
        }
        if ((this.bitField & 8) == 8) {
            Preference preference = this.icon;
            if (preference == null) {
                preference = Preference.getDefaultInstance();
            }
            output.h(4, preference);
        }
        this.l.f(output);
    }

    // Runtime hook: creates instances and builders, merges, parses and supplies the parser.
    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
        boolean equals = true;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Record();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new RecordBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg1;
                Record other = (Record) arg2;
                // attachment and icon are merged by visitor.n regardless of bits, while label and
                // description pass both sides' bits; description's flag for other reduces to other
                // having bit 4.
                this.attachment = (Envelope) visitor.n(this.attachment, other.attachment);
                this.label = visitor.k((this.bitField & 2) == 2, this.label, (other.bitField & 2) == 2, other.label);
                this.description = visitor.k((this.bitField & 4) == 4, this.description, (other.bitField & 4) != 4 ? false : equals, other.description);
                this.icon = (Preference) visitor.n(this.icon, other.icon);
                // The other message's bits are OR-ed in only for the q0_2.a visitor.
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg1;
                e0_2 extensionRegistry = (e0_2) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (field
                        // number times 8 plus 2).
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // When an attachment is already present, a builder made from it is
                            // kept, the newly parsed Envelope is merged into it with j(), and l()
                            // gives the combined result. Otherwise the parsed Envelope is stored
                            // as it is. Bit 1 is set only after the parse succeeds.
                            j0_2 subBuilder = (this.bitField & 1) == 1 ? (EnvelopeBuilder) this.attachment.y() : null;
                            Envelope envelope = (Envelope) input.d(Envelope.parserForType(), extensionRegistry);
                            this.attachment = envelope;
                            if (subBuilder != null) {
                                subBuilder.j(envelope);
                                this.attachment = (Envelope) subBuilder.l();
                            }
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            String s = input.s();
                            this.bitField |= 2;
                            this.label = s;
                        } else if (tag == 26) {
                            String s2 = input.s();
                            this.bitField |= 4;
                            this.description = s2;
                        } else if (tag == 34) {
                            // Same pattern for icon, with the builder cast to PreferenceBuilder and
                            // bit 8.
                            j0_2 subBuilder2 = (this.bitField & 8) == 8 ? (PreferenceBuilder) this.icon.y() : null;
                            Preference preference = (Preference) input.d(Preference.parser(), extensionRegistry);
                            this.icon = preference;
                            if (subBuilder2 != null) {
                                subBuilder2.j(preference);
                                this.icon = (Preference) subBuilder2.l();
                            }
                            this.bitField |= 8;
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // Failures carry this partial record and are rethrown unchecked; an
                        // IOException is first wrapped in an a1_2.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        a1_2 invalidProtocolBufferException = new a1_2(e2.getMessage());
                        invalidProtocolBufferException.b(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Double-checked locking on the volatile field builds the parser only once.
                if (parser == null) {
                    synchronized (Record.class) {
                        if (parser == null) {
                            parser = new k0_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    private Record() {
    }

    /**
     * These package-level static setters are called by RecordBuilder; a null value raises
     * NullPointerException through throw null.
     */
    static void setDescription(Record record, String value) {
        if (value == null) {
            throw null;
        }
        record.bitField |= 4;
        record.description = value;
    }

    static void setAttachment(Record record, EnvelopeBuilder builder) {
        // Stores the message that the builder's m() returns and marks bit 1.
        record.attachment = (Envelope) builder.m();
        record.bitField |= 1;
    }

    static void setIcon(Record record, Preference value) {
        // Null is refused with NullPointerException before icon or bit 8 changes.
        if (value == null) {
            throw null;
        }
        record.icon = value;
        record.bitField |= 8;
    }
}
