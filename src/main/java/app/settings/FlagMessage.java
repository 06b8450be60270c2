/*
 * Holds a message with two fields, a string name and a boolean enabled, and records in bitField0
 * which of them were set (bit 1 for name, bit 2 for enabled). k handles each lifecycle operation,
 * choosing its branch through SwitchMaps.methodToInvoke: it creates instances and builders, merges
 * in another FlagMessage, reads fields from a y_2 stream, and lazily creates the shared parser. a
 * and b test the same bits, so the computed size covers exactly the fields that b writes.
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

public final class FlagMessage extends t0_2 implements g1_2 {
    private static volatile k0_2 PARSER;
    static final FlagMessage DEFAULT_INSTANCE = new FlagMessage();
    private int bitField0;
    private boolean enabled;
    private String name = "";

    @Override
    protected final Object k(r0_2 method, Object visitor, Object other) {
        // An r0_2 ordinal that methodToInvoke never assigns reads 0 and lands in the default
        // branch, which throws UnsupportedOperationException.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new FlagMessage();

            case 2:
                return DEFAULT_INSTANCE;

            case 3:
                return null;

            case 4:
                return new FlagMessageBuilder(0);

            case 5:
                s0_2 visitor2 = (s0_2) visitor;
                FlagMessage flagMessage = (FlagMessage) other;

                // Each field is passed with this message's presence flag and the other message's
                // flag, and the visitor's result replaces the field. The bits themselves are OR-ed
                // together only when the visitor is q0_2.a.
                name = visitor2.k((bitField0 & 1) == 1, name, (flagMessage.bitField0 & 1) == 1,
                        flagMessage.name);
                enabled = visitor2.e((bitField0 & 2) == 2, enabled, (flagMessage.bitField0
                        & 2) == 2, flagMessage.enabled);

                if (visitor2 == q0_2.a) {
                    bitField0 |= flagMessage.bitField0;
                }
                return this;

            case 6:
                y_2 dataReader = (y_2) visitor;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            if (false) {
                                throw (a1_2) null;
                            }
                            // Each tag combines a field number and an encoding. 10 is 1 << 3 | 2
                            // for name, and 16 is 2 << 3 | 0 for enabled, matching the numbers 1
                            // and 2 that a and b use. Tag 0 ends the loop, and so does any other
                            // tag for which u returns false.
                            int readTag = dataReader.a();
                            if (readTag != 0) {
                                if (readTag != 10) {
                                    if (readTag != 16) {
                                        if (u(readTag, dataReader)) {
                                            continue;
                                        }
                                    } else {
                                        bitField0 |= 2;
                                        enabled = dataReader.r();
                                        continue;
                                    }
                                } else {
                                    String readString = dataReader.s();
                                    bitField0 |= 1;
                                    name = readString;
                                    continue;
                                }
                            }
                            done = true;
                        } catch (a1_2 e) {
                            // An a1_2 gets e.b(this) and is rethrown inside a RuntimeException. An
                            // IOException is first turned into an a1_2 carrying its message, then
                            // handled the same way.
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
                // The second null test inside the lock makes a thread that waited reuse the k0_2
                // another thread just stored, instead of creating a second one.
                if (PARSER == null) {
                    synchronized (FlagMessage.class) {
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

    private FlagMessage() {
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final int a() {
        // m caches the size, with -1 meaning not yet computed. The sum below therefore runs once,
        // and later calls return the stored value.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int computeStringSize = (bitField0 & 1) == 1 ? 0 + c0_2.r(name, 1) : 0;
        if ((bitField0 & 2) == 2) {
            // Only the field number goes to C for enabled, so its contribution does not change
            // between true and false.
            computeStringSize += c0_2.C(2);
        }
        int serializedSize = computeStringSize + this.l.j();
        this.m = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Fields are written in field-number order, each only when its bit is set, using the same
        // tests as a. Then l.f writes whatever l holds.
        if ((bitField0 & 1) == 1) {
            output.m(name, 1);
        }
        if ((bitField0 & 2) == 2) {
            output.i(2, enabled);
        }
        this.l.f(output);
    }
}
