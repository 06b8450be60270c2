/*
 * Holds three optional fields: width (field 2, bit 1), height (field 3, bit 2) and caption (field
 * 4, bit 4), with presence tracked in bitField0. k dispatches r0_2 operations through
 * SwitchMaps.methodToInvoke to create instances and builders, merge, read from a y_2 stream and
 * lazily build the parser. height, caption and bitField0 are package-private for SummaryBuilder,
 * while width is private, so within this class only the merge and read branches of k assign it.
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

public final class Summary extends t0_2 implements g1_2 {
    static final Summary DEFAULT_INSTANCE = new Summary();
    private static volatile k0_2 PARSER;
    String caption = "";
    int height;
    int bitField0;
    private int width;

    @Override
    protected final Object k(r0_2 method, Object reader, Object w) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Summary();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new SummaryBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) reader;
                Summary other = (Summary) w;
                // l takes both values before both flags, while k, used for caption, pairs each
                // flag with its value.
                this.width = visitor.l(this.width, other.width, (this.bitField0 & 1) == 1, (other.bitField0 & 1) == 1);
                this.height = visitor.l(this.height, other.height, (this.bitField0 & 2) == 2, (other.bitField0 & 2) == 2);
                this.caption = visitor.k((this.bitField0 & 4) == 4, this.caption, (other.bitField0 & 4) == 4, other.caption);
                if (visitor == q0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                y_2 reader1 = (y_2) reader;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (a1_2) null;
                            }
                            int readTag = reader1.a();
                            if (readTag != 0) {
                                // 16, 24 and 34 are field numbers 2, 3 and 4 shifted left three
                                // bits plus the encoding, 0 for the ints and 2 for caption. For
                                // example, 34 = 4 << 3 | 2.
                                if (readTag == 16) {
                                    this.bitField0 |= 1;
                                    this.width = reader1.u();
                                    continue;
                                } else if (readTag == 24) {
                                    this.bitField0 |= 2;
                                    this.height = reader1.u();
                                    continue;
                                } else if (readTag == 34) {
                                    // This local shadows the caption field, which is why the
                                    // assignment below names this.caption.
                                    String caption = reader1.s();
                                    this.bitField0 |= 4;
                                    this.caption = caption;
                                    continue;
                                } else if (u(readTag, reader1)) {
                                    continue;
                                }
                            }
                            // The loop stops on tag 0, or on a tag for which u returns false.
                            done = true;
                        } catch (a1_2 e) {
                            // An a1_2 gets e.b(this) and is wrapped in a RuntimeException. An
                            // IOException is first converted into an a1_2 carrying its message.
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            String message = e2.getMessage();
                            a1_2 error = new a1_2(message);
                            error.b(this);
                            throw new RuntimeException(error);
                        }
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // The second null test under the lock stops racing threads from each storing a new
                // k0_2.
                if (PARSER == null) {
                    synchronized (Summary.class) {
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

    private Summary() {
    }

    public static SummaryBuilder newBuilder() {
        return (SummaryBuilder) DEFAULT_INSTANCE.y();
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    @Override
    public final int a() {
        // A value of -1 in m means not yet computed; any other value is the cached size.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int computeInt32Size = (this.bitField0 & 1) == 1 ? 0 + c0_2.x(2, this.width) : 0;
        if ((this.bitField0 & 2) == 2) {
            computeInt32Size += c0_2.x(3, this.height);
        }
        if ((this.bitField0 & 4) == 4) {
            computeInt32Size += c0_2.r(this.caption, 4);
        }
        // l.j() is added before caching, matching the l.f call that ends b.
        this.m = this.l.j() + computeInt32Size;
        return this.m;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Writes the set fields in order 2, 3, 4 under the same bit tests that a uses.
        if ((this.bitField0 & 1) == 1) {
            output.t(2, this.width);
        }
        if ((this.bitField0 & 2) == 2) {
            output.t(3, this.height);
        }
        if ((this.bitField0 & 4) == 4) {
            output.m(this.caption, 4);
        }
        this.l.f(output);
    }
}
