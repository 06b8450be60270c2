/*
 * Message with two optional numbers: stamp, a long in field 1 with bit 1, and scale, a double in
 * field 2 with bit 2. The static setters set value and bit together and are reached through
 * StampBuilder. k() merges, parses and shares one parser, and a() and b() include each field only
 * while its bit is set.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;

public final class Stamp extends q1.t0_2 implements g1_2 {
    private static volatile q1.k0_2 PARSER;
    static final Stamp defaultInstance = new Stamp();

    static {
        defaultInstance.x();
    }

    private Stamp() {
    }

    int bitField0;
    /**
     * The initializer runs in every constructor call, including for defaultInstance, so getScale
     * returns 1.0 when scale was never set, while getStamp returns 0.
     */
    double scale = 1.0;
    long stamp;

    static void setScale(Stamp message, double scale) {
        message.bitField0 |= 2;
        message.scale = scale;
    }

    static void setStamp(Stamp message, long stamp) {
        message.bitField0 |= 1;
        message.stamp = stamp;
    }

    @Override
    protected final Object k(q1.r0_2 method, Object first, Object second) {
        // Like the other messages, this uses SwitchMaps.methodToInvoke. The case numbers must match
        // the map in use.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Stamp();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new StampBuilder(0);
            case 5:
                q1.s0_2 visitor = (q1.s0_2) first;
                Stamp other = (Stamp) second;
                this.stamp = visitor.h((this.bitField0 & 1) == 1, this.stamp, (other.bitField0 & 1) == 1, other.stamp);
                // The double field uses f(), the long uses h(); both pass the presence flags
                // beside the values.
                this.scale = visitor.f((this.bitField0 & 2) == 2, this.scale, (other.bitField0 & 2) == 2, other.scale);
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
                        } else if (tag == 8) {
                            this.bitField0 |= 1;
                            this.stamp = input.j();
                        } else if (tag == 17) {
                            this.bitField0 |= 2;
                            this.scale = input.f();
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
                    // Same double-checked creation as the other messages: the volatile read avoids
                    // the lock once set, and the inner check stops a second instance.
                    synchronized (Stamp.class) {
                        if (PARSER == null) {
                            PARSER = new q1.k0_2(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static StampBuilder newBuilder() {
        return (StampBuilder) defaultInstance.y();
    }

    public static Stamp getDefaultInstance() {
        return defaultInstance;
    }

    public final long getStamp() {
        return this.stamp;
    }

    public final double getScale() {
        return this.scale;
    }

    public static i1_2 parser() {
        return defaultInstance.w();
    }

    @Override
    public final int a() {
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + q1.c0_2.v(1, this.stamp);
        }
        if ((this.bitField0 & 2) == 2) {
            // The constant 8 is the byte count of the 64-bit long that b() passes to u() for
            // scale, added to D(2) for field 2.
            size += q1.c0_2.D(2) + 8;
        }
        int total = size + l.j();
        this.m = total;
        return total;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.f(1, this.stamp);
        }
        if ((this.bitField0 & 2) == 2) {
            double scale = this.scale;
            // getClass() throws NullPointerException when output is null, before u() is reached.
            output.getClass();
            // doubleToRawLongBits keeps the exact bit pattern, including any NaN payload, rather
            // than the single NaN form of doubleToLongBits.
            output.u(2, Double.doubleToRawLongBits(scale));
        }
        l.f(output);
    }
}
