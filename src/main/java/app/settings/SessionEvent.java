/*
 * Message with seven optional scalar and string fields, each tied to one bit of bitField0 (1 name,
 * 2 count, 4 timestamp, 8 level, 16 label, 32 duration, 64 code), plus an int list, codes, that
 * has no bit and is written once per element. The static setters and k() change the fields; a()
 * and b() walk fields 1 to 8 in the same order and test the same bits, so a change to one needs
 * the same change in the other. Parsing reads codes both one element per tag 64 and in runs under
 * tag 66.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;
import q1.x0_2;

public final class SessionEvent extends q1.t0_2 implements g1_2 {
    private static volatile q1.k0_2 PARSER;
    static final SessionEvent defaultInstance = new SessionEvent();

    int bitField0;
    private int code;
    private x0_2 codes;
    int count;
    private long duration;
    String label;
    int level;
    String name;
    long timestamp;

    static {
        defaultInstance.x();
    }

    private SessionEvent() {
        this.name = "";
        this.label = "";
        // Strings start empty rather than null, so a() and b() never see a null name or label;
        // codes starts as t0_2.z().
        this.codes = q1.t0_2.z();
    }

    @Override
    protected final Object k(q1.r0_2 method, Object first, Object second) {
        boolean present = true;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new SessionEvent();
            case 2:
                return defaultInstance;
            case 3:
                // Case 3 calls g() on codes before returning null, where the other messages here
                // return null directly.
                this.codes.g();
                return null;
            case 4:
                return new SessionEventBuilder(0);
            case 5:
                q1.s0_2 visitor = (q1.s0_2) first;
                SessionEvent other = (SessionEvent) second;
                this.name = visitor.k((this.bitField0 & 1) == 1, this.name, (other.bitField0 & 1) == 1, other.name);
                // Note the argument order: l() takes both values first and then both presence
                // flags, unlike h() and k(), which pair each flag with its value.
                this.count = visitor.l(this.count, other.count, (this.bitField0 & 2) == 2, (other.bitField0 & 2) == 2);
                this.timestamp = visitor.h((this.bitField0 & 4) == 4, this.timestamp, (other.bitField0 & 4) == 4, other.timestamp);
                this.level = visitor.l(this.level, other.level, hasLevel(), other.hasLevel());
                this.label = visitor.k((this.bitField0 & 16) == 16, this.label, (other.bitField0 & 16) == 16, other.label);
                this.duration = visitor.h((this.bitField0 & 32) == 32, this.duration, (other.bitField0 & 32) == 32, other.duration);
                // present is always true here, so the last argument equals (other.bitField0 & 64)
                // == 64; for example other bits 64 gives true, 0 gives false.
                this.code = visitor.l(this.code, other.code, (this.bitField0 & 64) == 64, (other.bitField0 & 64) != 64 ? false : present);
                // codes has no presence bit and is merged by g() alone.
                this.codes = visitor.g(this.codes, other.codes);
                if (visitor == q1.q0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                q1.y_2 input = (q1.y_2) first;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String value = input.s();
                            this.bitField0 |= 1;
                            this.name = value;
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.count = input.u();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.timestamp = input.j();
                        } else if (tag == 32) {
                            this.bitField0 |= 8;
                            this.level = input.u();
                        } else if (tag == 42) {
                            String value = input.s();
                            this.bitField0 |= 16;
                            this.label = value;
                        } else if (tag == 48) {
                            this.bitField0 |= 32;
                            this.duration = input.j();
                        } else if (tag == 56) {
                            this.bitField0 |= 64;
                            this.code = input.u();
                        } else if (tag == 64) {
                            // Before each append, codes is replaced by t0_2.q(codes) whenever e()
                            // is false.
                            if (!this.codes.e()) {
                                this.codes = q1.t0_2.q(this.codes);
                            }
                            this.codes.m(input.u());
                        } else if (tag == 66) {
                            // packed list of codes
                            int limit = input.g(input.u());
                            // The value returned by g(), computed from the count read by u(), is
                            // kept and handed to i() after the loop; elements are read only while
                            // v() stays above 0, and an empty run skips the t0_2.q copy.
                            if (!this.codes.e() && input.v() > 0) {
                                this.codes = q1.t0_2.q(this.codes);
                            }
                            while (input.v() > 0) {
                                this.codes.m(input.u());
                            }
                            input.i(limit);
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        a1_2 wrapped = new a1_2(e2.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (SessionEvent.class) {
                        if (PARSER == null) {
                            PARSER = new q1.k0_2(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 6 and 7 return defaultInstance here, not this.
        return defaultInstance;
    }

    static void setCount(SessionEvent record, int count) {
        record.bitField0 |= 2;
        record.count = count;
    }

    static void setTimestamp(SessionEvent record, long timestamp) {
        record.bitField0 |= 4;
        record.timestamp = timestamp;
    }

    static void setName(SessionEvent record, String name) {
        // rejects null
        name.getClass();
        record.bitField0 |= 1;
        record.name = name;
    }

    static void setLevel(SessionEvent record, int level) {
        record.bitField0 |= 8;
        record.level = level;
    }

    static void setLabel(SessionEvent record, String label) {
        // rejects null
        label.getClass();
        record.bitField0 |= 16;
        record.label = label;
    }

    public static SessionEventBuilder newBuilder() {
        return (SessionEventBuilder) defaultInstance.y();
    }

    public static i1_2 parser() {
        return defaultInstance.w();
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 8) == 8;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final int a() {
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            // For strings the value comes before the field number, here in r() and in m() in b(),
            // the reverse of the integer calls.
            size = 0 + q1.c0_2.r(this.name, 1);
        }
        if ((this.bitField0 & 2) == 2) {
            size += q1.c0_2.x(2, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            size += q1.c0_2.v(3, this.timestamp);
        }
        if ((this.bitField0 & 8) == 8) {
            size += q1.c0_2.x(4, this.level);
        }
        if ((this.bitField0 & 16) == 16) {
            size += q1.c0_2.r(this.label, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            size += q1.c0_2.v(6, this.duration);
        }
        if ((this.bitField0 & 64) == 64) {
            size += q1.c0_2.x(7, this.code);
        }
        int listSize = 0;
        for (int i = 0; i < this.codes.size(); i++) {
            listSize += q1.c0_2.E(this.codes.i(i));
        }
        // The codes.size()*1 term adds one per element on top of each E() value, since b() writes
        // every element through its own t(8, ...) call; for three codes that adds 3.
        int total = size + listSize + (this.codes.size() * 1) + l.j();
        this.m = total;
        return total;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.m(this.name, 1);
        }
        if ((this.bitField0 & 2) == 2) {
            output.t(2, this.count);
        }
        if ((this.bitField0 & 4) == 4) {
            output.f(3, this.timestamp);
        }
        if ((this.bitField0 & 8) == 8) {
            output.t(4, this.level);
        }
        if ((this.bitField0 & 16) == 16) {
            output.m(this.label, 5);
        }
        if ((this.bitField0 & 32) == 32) {
            output.f(6, this.duration);
        }
        if ((this.bitField0 & 64) == 64) {
            output.t(7, this.code);
        }
        for (int i = 0; i < this.codes.size(); i++) {
            output.t(8, this.codes.i(i));
        }
        // l.f(output) runs last, after field 8, matching the l.j() term that a() adds at the end.
        l.f(output);
    }
}
