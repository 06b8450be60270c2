/*
 * Holds one record made of an optional nested AppSettings detail and six optional scalar fields,
 * with a presence bit for each in bits. a() sums and caches the encoded size of the present
 * fields, b() writes them to a c0_2 output in the same order, and k() picks an operation by r0_2
 * ordinal: new instance, merge with another Profile, parse from a y_2 input, builder, or the
 * lazily created shared parser. A single default instance is built at class load and returned by
 * several of these paths.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.g1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y_2;

public final class Profile extends t0_2 implements g1_2 {
    static final Profile defaultInstance;
    private static volatile k0_2 parserCache;
    /**
     * Fields detail, kind, level, flag, label, rank and weight use bits 0x1, 0x2, 0x4, 0x8, 0x10,
     * 0x20 and 0x40, and field numbers 1, 6, 7, 8, 9, 10 and 11 in a(), b() and parsing.
     */
    AppSettings detail;
    int kind;
    int level;
    String label;
    int rank;
    int weight;
    // presence bits of the optional fields
    int bits;
    boolean flag;

    /**
     * kind starts at -1 and label at the empty string, yet no presence bit is set, so a() and b()
     * skip both until a setter or a parse marks them.
     */
    private Profile() {
        this.kind = -1;
        this.label = "";
    }

    static {
        defaultInstance = new Profile();
        defaultInstance.x();
    }

    /**
     * A value other than -1 in m is returned at once; otherwise each present field adds its size
     * under its field number, l.j() is added, and the total is stored in m.
     */
    @Override
    public final int a() {
        final int memoizedSize = this.m;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        if ((this.bits & 0x1) == 0x1) {
            AppSettings defaultInstance;
            if (this.detail == null) {
                defaultInstance = AppSettings.getDefaultInstance();
            }
            else {
                defaultInstance = this.detail;
            }
            // n is still 0 here, so detail starts the sum; a set bit with a null detail is sized
            // as AppSettings' default instance, just as b() writes it.
            n = (0x0 + c0_2.o(1, defaultInstance));
        }
        if ((this.bits & 0x2) == 0x2) {
            n += c0_2.A(6, this.kind);
        }
        if ((this.bits & 0x4) == 0x4) {
            n += c0_2.x(7, this.level);
        }
        if ((this.bits & 0x8) == 0x8) {
            // Only the field number is passed for flag, so its size does not depend on whether it
            // is true or false.
            n += c0_2.C(8);
        }
        if ((this.bits & 0x10) == 0x10) {
            // The string comes before the field number here and in b()'s m(label, 9), unlike the
            // int calls.
            n += c0_2.r(this.label, 9);
        }
        if ((this.bits & 0x20) == 0x20) {
            n += c0_2.x(10, this.rank);
        }
        if ((this.bits & 0x40) == 0x40) {
            n += c0_2.x(11, this.weight);
        }
        this.m = this.l.j() + n;
        return this.m;
    }

    @Override
    public final void b(final c0_2 output) throws IOException {
        if ((this.bits & 0x1) == 0x1) {
            AppSettings defaultInstance;
            if (this.detail == null) {
                defaultInstance = AppSettings.getDefaultInstance();
            }
            else {
                defaultInstance = this.detail;
            }
            output.h(1, defaultInstance);
        }
        if ((this.bits & 0x2) == 0x2) {
            output.t(6, this.kind);
        }
        if ((this.bits & 0x4) == 0x4) {
            output.t(7, this.level);
        }
        if ((this.bits & 0x8) == 0x8) {
            output.i(8, this.flag);
        }
        if ((this.bits & 0x10) == 0x10) {
            output.m(this.label, 9);
        }
        if ((this.bits & 0x20) == 0x20) {
            output.t(10, this.rank);
        }
        if ((this.bits & 0x40) == 0x40) {
            output.t(11, this.weight);
        }
        this.l.f(output);
    }

    /**
     * Ordinals 0 and 6 return the default instance, 4 a new empty Profile, 5 a ProfileBuilder, 7
     * the cached parser, 1 merges o2 through visitor o, 2 parses input o with registry o2, 3
     * returns null, and any other ordinal throws.
     */
    @Override
    protected final Object k(final r0_2 method, final Object o, final Object o2) {
        // the ordinal of the requested operation selects the branch
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                return new Profile();
            }
            case 6: {
                return Profile.defaultInstance;
            }
            case 1: {
                final Profile profile = (Profile)o2;
                // detail is merged through n() without presence flags, while each scalar call also
                // receives this and profile's presence bits for that field.
                this.detail = (AppSettings)((s0_2)o).n(this.detail, profile.detail);
                this.kind = ((s0_2)o).l(this.kind, profile.kind, (this.bits & 0x2) == 0x2, (profile.bits & 0x2) == 0x2);
                this.level = ((s0_2)o).l(this.level, profile.level, (this.bits & 0x4) == 0x4, (profile.bits & 0x4) == 0x4);
                this.flag = ((s0_2)o).e((this.bits & 0x8) == 0x8, this.flag, (profile.bits & 0x8) == 0x8, profile.flag);
                this.label = ((s0_2)o).k((this.bits & 0x10) == 0x10, this.label, (profile.bits & 0x10) == 0x10, profile.label);
                this.rank = ((s0_2)o).l(this.rank, profile.rank, (this.bits & 0x20) == 0x20, (profile.bits & 0x20) == 0x20);
                this.weight = ((s0_2)o).l(this.weight, profile.weight, (this.bits & 0x40) == 0x40, (profile.bits & 0x40) == 0x40);
                // Presence bits are combined only when o is q0_2.a; with any other visitor, bits
                // keeps its old value.
                if (o == q0_2.a) {
                    this.bits |= profile.bits;
                }
                return this;
            }
            case 3: {
                return null;
            }
            case 5: {
                return new ProfileBuilder(0);
            }
            case 2: {
                final y_2 input = (y_2)o;
                final e0_2 registry = (e0_2)o2;
                int n = 0;
                // n is the stop flag: tag 0 or a false result from u() sets it to 1, and every
                // handled tag continues the loop.
                while (n == 0) {
                    try {
                        final int tag;
                        // Each tag is the field number times 8 plus a wire type: 10 is 1 times 8
                        // plus 2 for detail, 48 is 6 times 8 plus 0 for kind, and 74 is 9 times 8
                        // plus 2 for label.
                        switch (tag = input.a()) {
                            default: {
                                if (!this.u(tag, input)) {
                                    n = 1;
                                    continue;
                                }
                                continue;
                            }
                            case 0: {
                                n = 1;
                                continue;
                            }
                            case 10: {
                                AppSettingsBuilder toBuilder = null;
                                if ((this.bits & 0x1) == 0x1) {
                                    toBuilder = (AppSettingsBuilder)this.detail.y();
                                }
                                this.detail = (AppSettings)input.d(AppSettings.parser(), registry);
                                if (toBuilder != null) {
                                    toBuilder.j(this.detail);
                                    this.detail = (AppSettings)toBuilder.l();
                                }
                                this.bits |= 0x1;
                                continue;
                            }
                            case 48: {
                                final int value = input.u();
                                // unknown enum numbers are kept as unknown fields
                                if (AdOptions.forNumber(value) == null) {
                                    this.s(6, value);
                                    continue;
                                }
                                // Worked case: reading 99 when forNumber(99) returns null stores
                                // it via s(6, 99) and leaves kind and bit 0x2 as they were, -1 and
                                // unset on a fresh instance.
                                this.bits |= 0x2;
                                this.kind = value;
                                continue;
                            }
                            case 56: {
                                this.bits |= 0x4;
                                this.level = input.u();
                                continue;
                            }
                            case 64: {
                                this.bits |= 0x8;
                                this.flag = input.r();
                                continue;
                            }
                            case 74: {
                                final String value = input.s();
                                this.bits |= 0x10;
                                this.label = value;
                                continue;
                            }
                            case 80: {
                                this.bits |= 0x20;
                                this.rank = input.u();
                                continue;
                            }
                            case 88: {
                                this.bits |= 0x40;
                                this.weight = input.u();
                                continue;
                            }
                        }
                    }
                    catch (a1_2 e) {
                        // Both error paths rethrow as a RuntimeException wrapping an a1_2 that has
                        // been given this via b(); an IOException first becomes an a1_2 with the
                        // same message.
                        e.b(this);
                        throw new RuntimeException(e);
                    }
                    catch (IOException ex) {
                        final a1_2 wrapped = new a1_2(ex.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // After the loop the parsed values live in this, and control falls to the final
                // return of the default instance.
                break;
            }
            case 7: {
                // parserCache is volatile and checked again under the class lock, so concurrent
                // first calls build one k0_2.
                if (Profile.parserCache == null) {
                    synchronized (Profile.class) {
                        if (Profile.parserCache == null) {
                            Profile.parserCache = new k0_2(Profile.defaultInstance);
                        }
                    }
                }
                return Profile.parserCache;
            }
            case 0: {
                return Profile.defaultInstance;
            }
        }
        return Profile.defaultInstance;
    }

    public static ProfileBuilder newBuilder() {
        // If y() returns anything but a ProfileBuilder, this cast throws ClassCastException; the
        // ordinal-5 branch of k() is where one is created.
        return (ProfileBuilder)Profile.defaultInstance.y();
    }

    /**
     * Each static setter sets the field's presence bit and stores the value; setLabel and setKind
     * throw NullPointerException before touching bits when given null.
     */
    static void setLevel(final Profile profile, final int level) {
        profile.bits |= 0x4;
        profile.level = level;
    }

    static void setLabel(final Profile profile, final String label) {
        if (label == null) {
            throw new NullPointerException();
        }
        profile.bits |= 0x10;
        profile.label = label;
    }

    /**
     * No null check here: a null detail with bit 0x1 set is sized and written as AppSettings'
     * default instance.
     */
    static void setDetail(final Profile profile, final AppSettings detail) {
        profile.detail = detail;
        profile.bits |= 0x1;
    }

    /**
     * kind stores the enum's number, the same form the parse loop accepts for tag 48.
     */
    static void setKind(final Profile profile, final AdOptions kind) {
        if (kind == null) {
            throw new NullPointerException();
        }
        profile.bits |= 0x2;
        profile.kind = kind.getNumber();
    }

    static void setFlag(final Profile profile, final boolean flag) {
        profile.bits |= 0x8;
        profile.flag = flag;
    }

    public static Profile getDefaultInstance() {
        return Profile.defaultInstance;
    }

    static void setRank(final Profile profile, final int rank) {
        profile.bits |= 0x20;
        profile.rank = rank;
    }

    static void setWeight(final Profile profile, final int weight) {
        profile.bits |= 0x40;
        profile.weight = weight;
    }
}
