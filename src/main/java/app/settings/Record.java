/*
 * Holds four optional fields, each with a presence bit in bitField0: count (field 3, bit 1),
 * timestamp (field 4, bit 2), title (field 5, bit 4) and label (field 6, bit 8). k handles every
 * r0_2 operation chosen through SwitchMaps.methodToInvoke, from creating instances and builders to
 * merging, reading from a y_2 stream and lazily creating the parser. The fields are
 * package-private so RecordBuilder can set a value and its bit directly. a and b test the same
 * bits, so only fields that were set are sized and written.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.g1_2;
import q1.i1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y_2;

public final class Record extends t0_2 implements g1_2 {
    static final Record DEFAULT_INSTANCE = new Record();
    private static volatile k0_2 PARSER;
    /**
     * Any code that assigns a field must also set its bit (1, 2, 4 or 8), otherwise a and b skip
     * that field.
     */
    int bitField0;
    int count;
    String label = "";
    long timestamp;
    String title = "";

    @Override
    protected final Object k(r0_2 method, Object v, Object vi) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Record();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new RecordBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) v;
                Record other = (Record) vi;
                // visitor.l takes both values first and both presence flags after. k and h instead
                // pair each flag with its value.
                this.count = visitor.l(this.count, other.count, (this.bitField0 & 1) == 1, (other.bitField0 & 1) == 1);
                this.timestamp = visitor.h((this.bitField0 & 2) == 2, this.timestamp, (other.bitField0 & 2) == 2, other.timestamp);
                this.title = visitor.k((this.bitField0 & 4) == 4, this.title, (other.bitField0 & 4) == 4, other.title);
                this.label = visitor.k((this.bitField0 & 8) == 8, this.label, (other.bitField0 & 8) == 8, other.label);
                if (visitor == q0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                y_2 b = (y_2) v;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (a1_2) null;
                            }
                            int readTag = b.a();
                            if (readTag != 0) {
                                // 24, 32, 42 and 50 are fields 3 to 6 shifted left three bits plus
                                // the encoding, 0 for the int and long and 2 for the strings. For
                                // example, title is 5 << 3 | 2 = 42.
                                if (readTag == 24) {
                                    this.bitField0 |= 1;
                                    this.count = b.u();
                                    continue;
                                } else if (readTag == 32) {
                                    this.bitField0 |= 2;
                                    this.timestamp = b.j();
                                    continue;
                                } else if (readTag == 42) {
                                    String readString = b.s();
                                    this.bitField0 |= 4;
                                    this.title = readString;
                                    continue;
                                } else if (readTag == 50) {
                                    String readString2 = b.s();
                                    this.bitField0 |= 8;
                                    this.label = readString2;
                                    continue;
                                } else if (u(readTag, b)) {
                                    continue;
                                }
                            }
                            // Tag 0, or a tag for which u returns false, stops the loop, and the
                            // method then returns DEFAULT_INSTANCE.
                            done = true;
                        } catch (a1_2 e) {
                            // An a1_2 gets e.b(this) and is wrapped in a RuntimeException. An
                            // IOException is first turned into an a1_2 with its message.
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            String message = e2.getMessage();
                            a1_2 error = new a1_2(message);
                            error.b(this);
                            throw new RuntimeException(error);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // The second null test under the lock ensures only one k0_2 is stored when threads
                // race.
                if (PARSER == null) {
                    synchronized (Record.class) {
                        if (PARSER == null) {
                            PARSER = new k0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.x();
    }

    private Record() {
    }

    public static RecordBuilder newBuilder() {
        // The cast requires y() on DEFAULT_INSTANCE to yield a RecordBuilder; any other type
        // throws ClassCastException here.
        return (RecordBuilder) DEFAULT_INSTANCE.y();
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final int a() {
        // A value of -1 in m means the size is not computed yet. Otherwise the cached value is
        // returned without rechecking the bits.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int computeInt32Size = (this.bitField0 & 1) == 1 ? 0 + c0_2.x(3, this.count) : 0;
        if ((this.bitField0 & 2) == 2) {
            computeInt32Size += c0_2.v(4, this.timestamp);
        }
        if ((this.bitField0 & 4) == 4) {
            computeInt32Size += c0_2.r(this.title, 5);
        }
        if ((this.bitField0 & 8) == 8) {
            computeInt32Size += c0_2.r(this.label, 6);
        }
        // l.j() is added before caching, just as b ends with l.f, so whatever l holds counts
        // toward the size.
        this.m = this.l.j() + computeInt32Size;
        return this.m;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Writes the set fields in field-number order, 3 to 6, with the same bit tests that a
        // uses.
        if ((this.bitField0 & 1) == 1) {
            output.t(3, this.count);
        }
        if ((this.bitField0 & 2) == 2) {
            output.f(4, this.timestamp);
        }
        if ((this.bitField0 & 4) == 4) {
            output.m(this.title, 5);
        }
        if ((this.bitField0 & 8) == 8) {
            output.m(this.label, 6);
        }
        this.l.f(output);
    }
}
