/*
 * Message with one optional long, timeout, in field 1, tracked by bit 1 of bitField0.
 * ConfigBuilder.resetTimeout reaches resetTimeout, the one static setter here, which stores
 * 300000. k() merges and parses the same field, and a() and b() emit it only while the bit is set.
 * getTimeout returns 0 on the default instance, since nothing assigns timeout there.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;

public final class Config extends q1.t0_2 implements g1_2 {
    private static volatile q1.k0_2 PARSER;
    static final Config defaultInstance = new Config();

    static {
        defaultInstance.x();
    }

    private Config() {
    }

    int bitField0;
    long timeout;

    /**
     * Sets the presence bit along with the value, so after this call a() counts field 1 and b()
     * writes it with 300000.
     */
    static void resetTimeout(Config config) {
        config.bitField0 |= 1;
        config.timeout = 300000L;
    }

    @Override
    protected final Object k(q1.r0_2 method, Object first, Object second) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Config();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new ConfigBuilder(0);
            case 5:
                q1.s0_2 visitor = (q1.s0_2) first;
                Config other = (Config) second;
                // The visitor's h() receives each side's presence flag next to its value; bits are
                // merged below only for the q1.q0_2.a visitor.
                this.timeout = visitor.h((this.bitField0 & 1) == 1, this.timeout, (other.bitField0 & 1) == 1, other.timeout);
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
                            // Tag 8 is the only tag stored into timeout, and it marks the field
                            // present; unmatched tags go to u(), and a false result ends the loop
                            // as tag 0 does.
                            this.bitField0 |= 1;
                            this.timeout = input.j();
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
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second check stops two threads that both saw null from building two.
                if (PARSER == null) {
                    synchronized (Config.class) {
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

    public final long getTimeout() {
        return this.timeout;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) defaultInstance.y();
    }

    public static Config getDefaultInstance() {
        return defaultInstance;
    }

    public static i1_2 parser() {
        return defaultInstance.w();
    }

    @Override
    public final int a() {
        int memoized = this.m;
        // Returns the size cached in the inherited m unless it is still -1; otherwise sums v(1,
        // timeout) when present plus l.j() and caches the total.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + q1.c0_2.v(1, this.timeout);
        }
        int total = size + l.j();
        this.m = total;
        return total;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.f(1, this.timeout);
        }
        l.f(output);
    }
}
