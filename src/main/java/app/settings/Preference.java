/*
 * Holds a preference message with a kind as field 1 and a limit as field 2, each tracked by a
 * presence bit in bits: 1 for kind and 2 for limit. Static setters store a value and set its bit.
 * a() and b() size and write only the fields whose bit is set, and k() dispatches creation,
 * merging and parsing.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;

public final class Preference extends q1.t0_2 implements g1_2 {
    static final Preference DEFAULT_INSTANCE;
    private static volatile q1.k0_2 parserCache;
    int bits;
    /**
     * Starts at 1, so an instance whose kind was never set still reports 1 from getKindValue().
     */
    private int kind = 1;
    int limit;

    static {
        Preference instance = new Preference();
        DEFAULT_INSTANCE = instance;
        instance.x();
    }

    private Preference() {
    }

    public static Preference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // a kind of 0 stands for no value
    static void setKind(Preference message, int kind) {
        // Sets bit 1 only for a nonzero kind. The kinds 1 and 2 are also their wire numbers.
        if (kind != 0) {
            message.bits |= 1;
            message.kind = kind;
            return;
        }

        // A kind of 0 throws NullPointerException before bits or kind change. Any nonzero number,
        // including one such as 5, is stored as given.
        NullPointerException error = new NullPointerException();
        throw error;
    }

    static void setLimit(Preference message, int limit) {
        message.bits |= 2;
        message.limit = limit;
    }

    public static PreferenceBuilder newBuilder() {
        return (PreferenceBuilder) DEFAULT_INSTANCE.y();
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    // Maps the stored number back to a kind, falling back to the first one.
    public final int getKindValue() {
        int result = kind;
        // For example, a stored 2 maps to 2, while a stored 5 maps to 0 and is then returned as 1.
        result = result != 1 ? (result != 2 ? 0 : 2) : 1;
        return result != 0 ? result : 1;
    }

    @Override
    public final int a() {
        int size = m;
        if (size != -1) return size;
        size = 0;
        // a() must stay in step with b(): both check bit 1 and then bit 2.
        if ((bits & 1) == 1) size += q1.c0_2.A(1, kind);
        if ((bits & 2) == 2) size += q1.c0_2.x(2, limit);
        size += l.j();
        m = size;
        return size;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((bits & 1) == 1) {
            output.t(1, kind);
        }

        if ((bits & 2) == 2) {
            output.t(2, limit);
        }

        l.f(output);
    }

    @Override
    protected final Object k(q1.r0_2 method, Object arg0, Object arg1) {
        Object result;
        // Cases come from SwitchMaps.methodToInvoke; case 3 returns null without touching any
        // field.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1 -> {
                result = new Preference();
                break;
            }
            case 2 -> {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 3 -> {
                result = null;
                break;
            }
            case 4 -> {
                result = new PreferenceBuilder(0);
                break;
            }
            case 5 -> {
                q1.s0_2 visitor = (q1.s0_2) arg0;
                Preference other = (Preference) arg1;
                // Both fields merge through visitor.l, with the values first and the presence
                // flags last. bits is combined only for q1.q0_2.a.
                this.kind = visitor.l(this.kind, other.kind, (bits & 1) == 1, (other.bits & 1) == 1);
                limit = visitor.l(limit, other.limit, (bits & 2) == 2, (other.bits & 2) == 2);
                result = this;
                if (visitor == q1.q0_2.a) {
                    this.bits |= other.bits;
                }
                break;
            }
            // Fills this instance and returns DEFAULT_INSTANCE. Tag 8 is field 1 (1*8+0) and tag
            // 16 is field 2 (2*8+0).
            case 6 -> {
                q1.y_2 input = (q1.y_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        }

                        switch (tag) {
                            case 8 -> {
                                // The tag variable is reused to hold the number just read; the
                                // loop reads a fresh tag before tag is used again. Only 1 and 2
                                // are stored, so a read 3 leaves kind and bit 1 unchanged.
                                tag = input.u();
                                // numbers without a known kind are kept as unknown fields
                                if (tag != 1 && tag != 2) {
                                    s(1, tag);
                                } else {
                                    bits |= 1;
                                    this.kind = tag;
                                }
                            }
                            case 16 -> {
                                bits |= 2;
                                limit = input.u();
                            }
                            default -> {
                                if (!u(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (a1_2 e) {
                        // Errors are rethrown inside a RuntimeException after b(this) attaches
                        // this instance, with an IOException first turned into an a1_2 carrying
                        // its message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        a1_2 error = new a1_2(e.getMessage());
                        error.b(this);
                        throw new RuntimeException(error);
                    }
                }

                result = DEFAULT_INSTANCE;
                break;
            }
            case 7 -> {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 8 -> {
                // Double-checked locking on the volatile parserCache creates at most one q1.k0_2
                // for Preference.
                if (parserCache == null) {
                    synchronized (Preference.class) {
                        if (parserCache == null) {
                            parserCache = new q1.k0_2(DEFAULT_INSTANCE);
                        }
                    }
                }

                result = parserCache;
                break;
            }
            default -> throw new UnsupportedOperationException();
        }

        return result;
    }
}
