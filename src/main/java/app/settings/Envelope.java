/*
 * Holds ten optional settings fields whose presence is tracked by one bit each in bitField. The
 * fields are an int sequence, four strings, an int kind limited to wire values 0, 1, 3 and 4, int
 * size and level, and two booleans. The method k serves the message operations chosen through
 * SwitchMaps: creating instances and builders, lazily creating the shared parser, reading fields
 * from a q1.y_2 reader, and merging another Envelope through a q1.s0_2 visitor. a() and b() then
 * size and write only the fields whose bits are set, in field-number order, so presence recorded
 * while reading carries through to output.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;

public final class Envelope extends q1.t0_2 implements g1_2 {
    /**
     * Built in the static block and returned by k for cases 2, 6 and 7; the parser and parseFrom
     * are built around it.
     */
    static final Envelope DEFAULT_INSTANCE;
    /**
     * Created at most once, by case 8 of k under a lock on Envelope.class; volatile, so a thread
     * that sees it non-null also sees the finished object.
     */
    private static volatile q1.k0_2 parser = null;
    private boolean enabled;
    private boolean flag;
    private int kind;
    private int level;
    private int sequence;
    private int size;
    private String name = "";
    private String tag = "";
    private String summary = "";
    private String title = "";
    /**
     * Presence bits, one per field in field-number order: 1 sequence, 2 name, 4 title, 8 summary,
     * 16 tag, 32 kind, 64 size, 128 flag, 256 level, 512 enabled. A field whose bit is clear is
     * skipped by a() and b() even if its value is not the default.
     */
    private int bitField;

    static {
        // The private constructor leaves every field at its default, so the default instance
        // starts with no presence bits set.
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.x();
    }

    private Envelope() {
    }

    // Dispatches the message operation chosen through SwitchMaps.methodToInvoke.
    @Override
    protected final Object k(q1.r0_2 input, Object extension, Object instance) {
        int kindIndex;
        // Starts true and is read only in case 5, where it is cleared when the other message lacks
        // the enabled bit 512.
        boolean otherHasEnabled = true;
        switch (SwitchMaps.methodToInvoke[input.ordinal()]) {
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 8:
                // The unlocked test avoids locking once the parser exists, and the second test
                // inside the lock keeps two racing threads from each building one.
                if (parser == null) {
                    synchronized (Envelope.class) {
                        if (parser == null) {
                            parser = new q1.k0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case 1:
                return new Envelope();
            case 4:
                return new EnvelopeBuilder(0);
            case 7:
                // Leaves the switch, so case 7 returns DEFAULT_INSTANCE from the end of the
                // method.
                break;
            case 6:
                q1.y_2 reader = (q1.y_2) extension;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Each case value is the field number used in a() and b() times eight,
                            // plus 2 for the string fields: name is field 2, so its tag is 18,
                            // while size, field 7, has tag 56. A tag of 0 ends the loop.
                            int fieldTag = reader.a();
                            switch (fieldTag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField |= 1;
                                    this.sequence = reader.u();
                                    break;
                                case 18:
                                    String nameValue = reader.s();
                                    this.bitField |= 2;
                                    this.name = nameValue;
                                    break;
                                case 26:
                                    String titleValue = reader.s();
                                    this.bitField |= 4;
                                    this.title = titleValue;
                                    break;
                                case 34:
                                    String summaryValue = reader.s();
                                    this.bitField |= 8;
                                    this.summary = summaryValue;
                                    break;
                                case 42:
                                    String tagValue = reader.s();
                                    this.bitField |= 16;
                                    this.tag = tagValue;
                                    break;
                                case 48:
                                    int number = reader.u();
                                    // Only the wire values 0, 1, 3 and 4 are known kinds.
                                    if (number == 0) {
                                        kindIndex = 1;
                                    } else if (number == 1) {
                                        kindIndex = 2;
                                    } else if (number == 3) {
                                        kindIndex = 3;
                                    } else if (number == 4) {
                                        kindIndex = 4;
                                    } else {
                                        kindIndex = 0;
                                    }
                                    // An unknown number such as 2 gives kindIndex 0 and goes to
                                    // s(6, number); kind and bit 32 keep whatever they held
                                    // before, so this value is never sized or written by a() and
                                    // b().
                                    if (kindIndex == 0) {
                                        s(6, number);
                                    } else {
                                        this.bitField |= 32;
                                        this.kind = number;
                                    }
                                    break;
                                case 56:
                                    this.bitField |= 64;
                                    this.size = reader.u();
                                    break;
                                case 64:
                                    this.bitField |= 128;
                                    this.flag = reader.r();
                                    break;
                                case 72:
                                    this.bitField |= 256;
                                    this.level = reader.u();
                                    break;
                                case 80:
                                    this.bitField |= 512;
                                    this.enabled = reader.r();
                                    break;
                                // Tags not listed above go to u; reading goes on when it returns
                                // true and stops when it returns false.
                                default:
                                    if (u(fieldTag, reader)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (a1_2 e) {
                            // b(this) is called with the partly read message before the error is
                            // rethrown inside a RuntimeException; an IOException is first turned
                            // into an a1_2 carrying its message.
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
                // The values read above live in this; the shared default instance is what is
                // returned.
                return DEFAULT_INSTANCE;
            case 5:
                q1.s0_2 visitor = (q1.s0_2) extension;
                Envelope request = (Envelope) instance;
                // Each field is merged through the visitor with both messages' presence bits, and
                // the value assigned back is whatever the visitor returns, so the merge rule
                // itself sits in q1.s0_2.
                this.sequence = visitor.l(this.sequence, request.sequence, (this.bitField & 1) == 1, (request.bitField & 1) == 1);
                this.name = visitor.k((this.bitField & 2) == 2, this.name, (request.bitField & 2) == 2, request.name);
                this.title = visitor.k((this.bitField & 4) == 4, this.title, (request.bitField & 4) == 4, request.title);
                this.summary = visitor.k((this.bitField & 8) == 8, this.summary, (request.bitField & 8) == 8, request.summary);
                this.tag = visitor.k((this.bitField & 16) == 16, this.tag, (request.bitField & 16) == 16, request.tag);
                this.kind = visitor.l(this.kind, request.kind, (this.bitField & 32) == 32, (request.bitField & 32) == 32);
                this.size = visitor.l(this.size, request.size, (this.bitField & 64) == 64, (request.bitField & 64) == 64);
                this.flag = visitor.e((this.bitField & 128) == 128, this.flag, (request.bitField & 128) == 128, request.flag);
                this.level = visitor.l(this.level, request.level, (this.bitField & 256) == 256, (request.bitField & 256) == 256);
                boolean hasEnabled = (this.bitField & 512) == 512;
                boolean currentEnabled = this.enabled;
                if ((request.bitField & 512) != 512) {
                    otherHasEnabled = false;
                }
                this.enabled = visitor.e(hasEnabled, currentEnabled, otherHasEnabled, request.enabled);
                // Presence bits of the other message are added only for the visitor q1.q0_2.a;
                // with any other visitor, bitField stays as it was even when values were assigned.
                if (visitor == q1.q0_2.a) {
                    this.bitField |= request.bitField;
                }
                return this;
            default:
                // Ordinals that methodToInvoke leaves at 0 end up here.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing goes through q1.t0_2.o with DEFAULT_INSTANCE; failures surface as q1.a1_2.
     */
    public static Envelope parseFrom(byte[] data) throws q1.a1_2 {
        return (Envelope) q1.t0_2.o(DEFAULT_INSTANCE, data);
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final boolean hasName() {
        return (this.bitField & 2) == 2;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final boolean hasTag() {
        return (this.bitField & 16) == 16;
    }

    public final String getTag() {
        return this.tag;
    }

    // Maps the stored wire value to its kind index; unknown values give 1.
    public final int getKind() {
        // Stored 1 gives 2 and stored 3 gives 3; since kind defaults to 0, an unset kind reads as
        // 1.
        int i = this.kind;
        int j;
        if (i == 0) {
            j = 1;
        } else if (i == 1) {
            j = 2;
        } else if (i == 3) {
            j = 3;
        } else if (i == 4) {
            j = 4;
        } else {
            j = 0;
        }
        if (j == 0) {
            return 1;
        }
        return j;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final boolean hasLevel() {
        return (this.bitField & 256) == 256;
    }

    public final int getLevel() {
        return this.level;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final int a() {
        int memoized = this.m;
        // Any stored value other than -1 is returned as is; otherwise the size is summed below and
        // stored for later calls.
        if (memoized != -1) {
            return memoized;
        }
        int i = 0;
        if ((this.bitField & 1) == 1) {
            i = 0 + q1.c0_2.x(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            i += q1.c0_2.r(this.name, 2);
        }
        if ((this.bitField & 4) == 4) {
            i += q1.c0_2.r(this.title, 3);
        }
        if ((this.bitField & 8) == 8) {
            i += q1.c0_2.r(this.summary, 4);
        }
        if ((this.bitField & 16) == 16) {
            i += q1.c0_2.r(this.tag, 5);
        }
        if ((this.bitField & 32) == 32) {
            i += q1.c0_2.A(6, this.kind);
        }
        if ((this.bitField & 64) == 64) {
            i += q1.c0_2.x(7, this.size);
        }
        if ((this.bitField & 128) == 128) {
            // The boolean fields 8 and 10 are sized from their field number alone; their values do
            // not enter the sum.
            i += q1.c0_2.C(8);
        }
        if ((this.bitField & 256) == 256) {
            i += q1.c0_2.x(9, this.level);
        }
        if ((this.bitField & 512) == 512) {
            i += q1.c0_2.C(10);
        }
        // l.j() is added to the total whatever bits are set.
        int j = i + l.j();
        this.m = j;
        return j;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        // Fields are written in the same order and under the same bit tests as a() sums them,
        // field 1 to 10, so a change to one method needs the same change in the other.
        if ((this.bitField & 1) == 1) {
            output.t(1, this.sequence);
        }
        if ((this.bitField & 2) == 2) {
            output.m(this.name, 2);
        }
        if ((this.bitField & 4) == 4) {
            output.m(this.title, 3);
        }
        if ((this.bitField & 8) == 8) {
            output.m(this.summary, 4);
        }
        if ((this.bitField & 16) == 16) {
            output.m(this.tag, 5);
        }
        if ((this.bitField & 32) == 32) {
            output.t(6, this.kind);
        }
        if ((this.bitField & 64) == 64) {
            output.t(7, this.size);
        }
        if ((this.bitField & 128) == 128) {
            output.i(8, this.flag);
        }
        if ((this.bitField & 256) == 256) {
            output.t(9, this.level);
        }
        if ((this.bitField & 512) == 512) {
            output.i(10, this.enabled);
        }
        // l.f(output) runs after the ten fields on every call.
        l.f(output);
    }
}
