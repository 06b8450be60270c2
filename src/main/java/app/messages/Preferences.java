/*
 * Preferences is a message with two optional fields: data, an x_2 value (bit 1, field 1), and a
 * numeric mode (bit 2, field 2, default 1). The static setters store a value and set its bit, and
 * k builds, merges and parses. a() and b() size and write only the fields whose bit is set.
 * Parsing stores only mode numbers 1 to 6 and passes any other number to s() instead.
 */
package app.messages;

import app.settings.SwitchMaps;
import java.io.IOException;

import app.core.PreferenceMode;

import q1.a1_2;
import q1.c0_2;
import q1.g1_2;
import q1.i1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.x_2;
import q1.y_2;

public final class Preferences extends t0_2 implements g1_2 {
    static final Preferences defaultInstance;
    private static volatile k0_2 parser;
    // Bit flags marking which optional fields are set.
    int bitField;
    x_2 data = x_2.l;
    private int mode = 1;

    static {
        Preferences preferences = new Preferences();
        defaultInstance = preferences;
        preferences.x();
    }

    /**
     * An i2 of 0 is refused with a NullPointerException from throw null. Any other value is
     * converted by PreferenceMode.getNumber, stored, and bit 2 is set.
     */
    static void setMode(Preferences preferences, int i2) {
        if (i2 == 0) {
            throw null;
        }
        preferences.bitField |= 2;
        preferences.mode = PreferenceMode.getNumber(i2);
    }

    // Runtime hook: creates instances and builders, merges, parses and supplies the parser.
    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
        boolean equals = true;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Preferences();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new PreferencesBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg1;
                Preferences other = (Preferences) arg2;
                // data merges by bit 1. mode merges with z as this message's bit-2 flag and equals
                // as the other's, which is cleared when other lacks bit 2.
                this.data = visitor.j((this.bitField & 1) == 1, this.data, (other.bitField & 1) == 1, other.data);
                boolean z = (this.bitField & 2) == 2;
                int i = this.mode;
                if ((other.bitField & 2) != 2) {
                    equals = false;
                }
                this.mode = visitor.l(i, other.mode, z, equals);
                // The other message's bits are added only for the q0_2.a visitor.
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField |= 1;
                            this.data = input.t();
                        } else if (tag == 16) {
                            int rawValue = input.u();
                            int i3 = 0;
                            // Values 1 to 6 map to themselves, and everything else, 0 included,
                            // leaves i3 at 0. For example, 4 is stored in mode with bit 2 set,
                            // while 9 goes to s(2, 9) and mode keeps its previous value.
                            switch (rawValue) {
                                case 0:
                                    i3 = 0;
                                    break;
                                case 1:
                                    i3 = 1;
                                    break;
                                case 2:
                                    i3 = 2;
                                    break;
                                case 3:
                                    i3 = 3;
                                    break;
                                case 4:
                                    i3 = 4;
                                    break;
                                case 5:
                                    i3 = 5;
                                    break;
                                case 6:
                                    i3 = 6;
                                    break;
                            }
                            if (i3 == 0) {
                                s(2, rawValue);
                            } else {
                                this.bitField |= 2;
                                this.mode = rawValue;
                            }
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // Errors get this partial message attached and are rethrown unchecked; an
                        // IOException is first wrapped as an a1_2.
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
                // Double-checked locking on the volatile field creates the parser at most once.
                if (parser == null) {
                    synchronized (Preferences.class) {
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

    private Preferences() {
    }

    /**
     * Returns y() cast to PreferencesBuilder, whereas newDefaultBuilder returns w() typed as i1_2.
     */
    public static PreferencesBuilder newBuilder() {
        return (PreferencesBuilder) defaultInstance.y();
    }

    static void setData(Preferences preferences, x_2 value) {
        // A null value raises NullPointerException through throw null before bit 1 is set.
        if (value == null) {
            throw null;
        }
        preferences.bitField |= 1;
        preferences.data = value;
    }

    public static i1_2 newDefaultBuilder() {
        return defaultInstance.w();
    }

    @Override
    public final int a() {
        // m holds the cached size; -1 means the size must be counted now.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            size2 = 0 + c0_2.n(1, this.data);
        }
        if ((this.bitField & 2) == 2) {
            size2 += c0_2.A(2, this.mode);
        }
        int size3 = size2 + this.l.j();
        this.m = size3;
        return size3;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Writes data, then mode, each only when its bit is set, followed by this.l.
        if ((this.bitField & 1) == 1) {
            output.g(1, this.data);
        }
        if ((this.bitField & 2) == 2) {
            output.t(2, this.mode);
        }
        this.l.f(output);
    }

}
