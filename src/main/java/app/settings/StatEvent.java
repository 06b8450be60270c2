/*
 * Holds an event record of nine optional fields: a nested AppSettings payload, three strings, a
 * kind number, three longs and a boolean, each with its own presence bit in bitField. Every
 * operation goes through k, which picks a case from the operation kind: the shared default
 * instance, a new instance or builder, a lazily created parser, parsing from a reader, or merging
 * another instance through a visitor. a() computes and caches the encoded size, and b() writes the
 * same fields in the same order. Both skip any field whose bit is clear. StatEventBuilder writes
 * the fields and bits directly.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;

/**
 * Message with fields 1, 2 and 4 to 9 plus 11; fields 3 and 10 do not appear. Presence bits run
 * from 1 (payload) to 256 (offset) in that order.
 */
public final class StatEvent extends q1.t0_2 implements g1_2 {
    /**
     * Created once in the static block. k returns it for operation 2, after parsing in case 6, and
     * for case 7.
     */
    static final StatEvent DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in k case 8 gives other threads a fully built
     * parser.
     */
    private static volatile q1.k0_2 parser = null;
    /**
     * Bit values are 1 payload, 2 name, 4 kind, 8 timestamp, 16 duration, 32 summary, 64 title,
     * 128 enabled and 256 offset.
     */
    int bitField;
    long duration;
    boolean enabled;
    long offset;
    AppSettings payload;
    long timestamp;
    /**
     * The strings start empty rather than null, and the builder's string setters reject null.
     */
    String name = "";
    /**
     * An absent kind reads as wire value 3, the lowest value the parser accepts.
     */
    private int kind = 3;
    String summary = "";
    String title = "";

    static {
        // The default instance is set up before newBuilder or parser can use it, since both start
        // from DEFAULT_INSTANCE.
        StatEvent defaultInstance = new StatEvent();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.x();
    }

    private StatEvent() {
    }

    public static StatEventBuilder newBuilder() {
        return (StatEventBuilder) DEFAULT_INSTANCE.y();
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    // Stores the wire number of the given kind; a zero kind is rejected.
    static void setKind(StatEvent record, int i) {
        // i is a kind index, converted to its wire number, index + 2. An index of 0
        // reaches throw null, which throws NullPointerException.
        if (i != 0) {
            record.bitField |= 4;
            // Index 1 stores 3 and index 8 stores 10, which is exactly the range the parser
            // accepts.
            record.kind = i + 2;
            return;
        }
        throw null;
    }

    // Dispatches the message operation chosen through SwitchMaps.methodToInvoke.
    @Override
    protected final Object k(q1.r0_2 input, Object extension, Object instance) {
        q1.j0_2 payloadBuilder;
        // The input's ordinal is mapped to a case number. Case 7 breaks out to the final return of
        // DEFAULT_INSTANCE, and any unlisted number throws UnsupportedOperationException.
        switch (SwitchMaps.methodToInvoke[input.ordinal()]) {
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 8:
                // Double-checked locking: at most one parser is built, and later calls skip the
                // lock.
                if (parser == null) {
                    synchronized (StatEvent.class) {
                        if (parser == null) {
                            parser = new q1.k0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case 1:
                return new StatEvent();
            case 4:
                return new StatEventBuilder(0);
            case 7:
                break;
            case 6:
                // In this case extension is the reader and instance the registry. The loop ends on
                // tag 0 or when u() returns false.
                q1.y_2 reader = (q1.y_2) extension;
                q1.e0_2 registry = (q1.e0_2) instance;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is the field number shifted left by 3, plus the wire type. For
                            // example, 10 = 1 << 3 | 2 is field 1 length-delimited, and 18 is
                            // field 2.
                            int fieldTag = reader.a();
                            if (fieldTag == 0) {
                                done = true;
                            } else if (fieldTag == 10) {
                                // Merge into an already present payload instead of replacing it.
                                if ((this.bitField & 1) == 1) {
                                    payloadBuilder = (AppSettingsBuilder) this.payload.y();
                                } else {
                                    payloadBuilder = null;
                                }
                                // The new payload is always read first. A previous payload only
                                // changes what is stored after that.
                                this.payload = (AppSettings) reader.d(AppSettings.parser(), registry);
                                if (payloadBuilder != null) {
                                    payloadBuilder.j(this.payload);
                                    this.payload = (AppSettings) payloadBuilder.l();
                                }
                                this.bitField |= 1;
                            } else if (fieldTag == 18) {
                                // The string is read before the bit is set, so a failed read
                                // throws with name and its bit unchanged.
                                String nameValue = reader.s();
                                this.bitField |= 2;
                                this.name = nameValue;
                            } else if (fieldTag == 32) {
                                // 32 = 4 << 3 | 0, so the kind is field 4.
                                int number = reader.u();
                                // Only the wire values 3 to 10 are known kinds.
                                int i = 1;
                                // Worked cases: 7 gives i = 5 and is stored. 10 passes every test
                                // with i still 1 and is stored. 2 or 11 sets i to 0 and goes to
                                // s().
                                if (number == 3) {
                                    i = 1;
                                } else if (number == 4) {
                                    i = 2;
                                } else if (number == 5) {
                                    i = 3;
                                } else if (number == 6) {
                                    i = 4;
                                } else if (number == 7) {
                                    i = 5;
                                } else if (number == 8) {
                                    i = 6;
                                } else if (number == 9) {
                                    i = 7;
                                } else if (number != 10) {
                                    i = 0;
                                }
                                if (i == 0) {
                                    // An unlisted number goes to s(4, number), and kind keeps its
                                    // earlier value or the default 3.
                                    s(4, number);
                                } else {
                                    this.bitField |= 4;
                                    // The wire number itself is stored, not the index i.
                                    this.kind = number;
                                }
                            } else if (fieldTag == 40) {
                                // 40 = 5 << 3 | 0. Timestamp, duration and offset are read as
                                // longs with reader.j().
                                this.bitField |= 8;
                                this.timestamp = reader.j();
                            } else if (fieldTag == 48) {
                                // Tag 48 = 6 << 3 | 0, the duration.
                                this.bitField |= 16;
                                this.duration = reader.j();
                            } else if (fieldTag == 58) {
                                // Tag 58 = 7 << 3 | 2 is the summary string, and 66 is field 8,
                                // the title.
                                String summaryValue = reader.s();
                                this.bitField |= 32;
                                this.summary = summaryValue;
                            } else if (fieldTag == 66) {
                                String titleValue = reader.s();
                                this.bitField |= 64;
                                this.title = titleValue;
                            } else if (fieldTag == 72) {
                                // Tag 72 = 9 << 3 | 0, read as a boolean.
                                this.bitField |= 128;
                                this.enabled = reader.r();
                            } else if (fieldTag == 88) {
                                // Tag 88 = 11 << 3 | 0.
                                this.bitField |= 256;
                                this.offset = reader.j();
                            } else if (!u(fieldTag, reader)) {
                                done = true;
                            }
                        } catch (a1_2 e) {
                            // Both failure kinds end as a RuntimeException that wraps an a1_2
                            // given this message through b(). An IOException is first converted,
                            // keeping only its message.
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException ioException) {
                            a1_2 wrapped = new a1_2(ioException.getMessage());
                            wrapped.b(this);
                            throw new RuntimeException(wrapped);
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // The parsed values live in this instance; the return value is the default
                // instance.
                return DEFAULT_INSTANCE;
            case 5:
                // In case 5, extension is the visitor and instance is the other message. Each
                // field call takes both presence flags and both values, and the result replaces
                // this field.
                q1.s0_2 visitor = (q1.s0_2) extension;
                StatEvent request = (StatEvent) instance;
                // The payload is merged without presence flags, unlike every other field.
                this.payload = (AppSettings) visitor.n(this.payload, request.payload);
                this.name = visitor.k((this.bitField & 2) == 2, this.name, (request.bitField & 2) == 2, request.name);
                this.kind = visitor.l(this.kind, request.kind, (this.bitField & 4) == 4, (request.bitField & 4) == 4);
                this.timestamp = visitor.h((this.bitField & 8) == 8, this.timestamp, (request.bitField & 8) == 8, request.timestamp);
                this.duration = visitor.h((this.bitField & 16) == 16, this.duration, (request.bitField & 16) == 16, request.duration);
                this.summary = visitor.k((this.bitField & 32) == 32, this.summary, (request.bitField & 32) == 32, request.summary);
                this.title = visitor.k((this.bitField & 64) == 64, this.title, (request.bitField & 64) == 64, request.title);
                this.enabled = visitor.e((this.bitField & 128) == 128, this.enabled, (request.bitField & 128) == 128, request.enabled);
                this.offset = visitor.h((this.bitField & 256) == 256, this.offset, (request.bitField & 256) == 256, request.offset);
                // The bits are ORed only for that visitor. For example, this 2 and request 8 give
                // 10; any other visitor leaves bitField as it was.
                if (visitor == q1.q0_2.a) {
                    this.bitField |= request.bitField;
                }
                return this;
            default:
                throw new UnsupportedOperationException();
        }
        // Only case 7 gets here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int a() {
        // -1 means not yet computed. The first call stores the total in m, and later calls return
        // it without recounting.
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        int i = 0;
        if ((this.bitField & 1) == 1) {
            AppSettings value = this.payload;
            // A set bit with a null payload is sized as the default instance. b() substitutes the
            // same value, so size and output agree.
            if (value == null) {
                value = AppSettings.getDefaultInstance();
            }
            // Sizing starts from 0 because the payload is the first field.
            i = 0 + q1.c0_2.o(1, value);
        }
        if ((this.bitField & 2) == 2) {
            i += q1.c0_2.r(this.name, 2);
        }
        if ((this.bitField & 4) == 4) {
            // The kind is sized from its stored wire number under field 4.
            i += q1.c0_2.A(4, this.kind);
        }
        if ((this.bitField & 8) == 8) {
            i += q1.c0_2.v(5, this.timestamp);
        }
        if ((this.bitField & 16) == 16) {
            i += q1.c0_2.v(6, this.duration);
        }
        if ((this.bitField & 32) == 32) {
            i += q1.c0_2.r(this.summary, 7);
        }
        if ((this.bitField & 64) == 64) {
            i += q1.c0_2.r(this.title, 8);
        }
        if ((this.bitField & 128) == 128) {
            // Only the field number is passed, since the enabled value does not enter its size.
            i += q1.c0_2.C(9);
        }
        if ((this.bitField & 256) == 256) {
            // Field 11 follows field 9 directly; the a() and b() orders must stay identical.
            i += q1.c0_2.v(11, this.offset);
        }
        // The size of l is added last, matching b(), which writes l after all the fields.
        int j = i + l.j();
        this.m = j;
        return j;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        // Fields are written in ascending order with the same bit tests as a(), so the output
        // length matches the size a() reports.
        if ((this.bitField & 1) == 1) {
            AppSettings value = this.payload;
            if (value == null) {
                value = AppSettings.getDefaultInstance();
            }
            output.h(1, value);
        }
        if ((this.bitField & 2) == 2) {
            output.m(this.name, 2);
        }
        if ((this.bitField & 4) == 4) {
            // The kind goes out as its stored wire number, between 3 and 10 when set by the parser
            // or the builder.
            output.t(4, this.kind);
        }
        if ((this.bitField & 8) == 8) {
            output.f(5, this.timestamp);
        }
        if ((this.bitField & 16) == 16) {
            output.f(6, this.duration);
        }
        if ((this.bitField & 32) == 32) {
            output.m(this.summary, 7);
        }
        if ((this.bitField & 64) == 64) {
            output.m(this.title, 8);
        }
        if ((this.bitField & 128) == 128) {
            output.i(9, this.enabled);
        }
        if ((this.bitField & 256) == 256) {
            output.f(11, this.offset);
        }
        // l goes out after every field, in the same position a() counts it.
        l.f(output);
    }
}
