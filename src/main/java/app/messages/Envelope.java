/*
 * Message holding one optional AppSettings as field 1, with bit 1 of bitField recording whether
 * that field is set. The single method k selects its action by the ordinal of its r0_2 argument
 * through SwitchMaps.methodToInvoke. Its cases create instances and builders, merge with a
 * visitor, parse input and hand out a shared parser. a() computes and caches the encoded size, and
 * b writes field 1 before the contents of l. The static default instance is built once at class
 * load and is returned from several branches.
 */
package app.messages;

import app.settings.SwitchMaps;
import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.g1_2;
import q1.i1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y_2;
import app.settings.AppSettings;
import app.settings.AppSettingsBuilder;

public final class Envelope extends t0_2 implements g1_2 {
    /**
     * Created lazily in case 8. Volatile makes the instance written inside the lock visible to
     * threads that skip the lock.
     */
    private static volatile k0_2 parser;
    static final Envelope defaultInstance;
    /**
     * Bit 1 marks field 1 as present. a() and b() skip field 1 when the bit is clear, even if
     * content is not null.
     */
    int bitField;
    AppSettings content;

    private Envelope() {
    }

    public static EnvelopeBuilder newBuilder() {
        return (EnvelopeBuilder) defaultInstance.y();
    }

    // Sets field 1 and marks it as present.
    static void setContent(Envelope envelope, AppSettings content) {
        envelope.content = content;
        envelope.bitField |= 1;
    }

    static {
        // The default instance is stored first, then x() is called on it. getDefaultInstance and
        // the branches that fall out of the switch return this same object.
        Envelope envelope = new Envelope();
        defaultInstance = envelope;
        envelope.x();
    }

    @Override
    protected final Object k(r0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        // The enum ordinal maps to a case number. Cases 6 and 7 leave the switch and return
        // defaultInstance; an unmapped number throws UnsupportedOperationException.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Envelope();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new EnvelopeBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg0;
                Envelope other = (Envelope) arg1;
                this.content = (AppSettings) visitor.n(this.content, other.content);
                // Presence bits are OR-ed only when the visitor is q0_2.a. For example, this
                // bitField 0 and other 1 gives 1, while any other visitor keeps this bitField
                // unchanged.
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg0;
                e0_2 extensionRegistry = (e0_2) arg1;
                // Tag 10 encodes field number 1 as 1 << 3 | 2 and is the only tag decoded here.
                // Tag 0, or a false result from u on any other tag, ends the loop.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (u(tag, input)) {
                                    continue;
                                }
                            } else {
                                // When field 1 is already present, its y() result takes in the
                                // newly parsed value through j, and l() supplies what is stored. A
                                // repeated field 1 in the input is therefore not stored alone.
                                AppSettingsBuilder builder = (bitField & 1) == 1 ? (AppSettingsBuilder) content.y() : null;
                                AppSettings parsed = (AppSettings) input.d(AppSettings.parser(), extensionRegistry);
                                this.content = parsed;
                                if (builder != null) {
                                    builder.j(parsed);
                                    this.content = (AppSettings) builder.l();
                                }
                                this.bitField |= 1;
                                continue;
                            }
                        }
                        done = true;
                    } catch (a1_2 e) {
                        // Parse failures leave this method as RuntimeException, after b has been
                        // called with this message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        // An IOException is first turned into an a1_2 carrying the same message.
                        a1_2 wrapped = new a1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // The second null check inside the lock stops two threads that both saw null from
                // creating separate parsers.
                if (parser == null) {
                    synchronized (Envelope.class) {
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

    public static Envelope getDefaultInstance() {
        return defaultInstance;
    }

    public static i1_2 parserForType() {
        return defaultInstance.w();
    }

    @Override
    public final int a() {
        // m caches the size, and -1 means it has not been computed yet.
        int i = this.m;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if ((this.bitField & 1) == 1) {
            AppSettings value = this.content;
            // A set bit with null content is still sized as the AppSettings default instance,
            // which matches what b writes.
            if (value == null) {
                value = AppSettings.getDefaultInstance();
            }
            size = 0 + c0_2.o(1, value);
        }
        // The size from l.j() is added to field 1's size, and b writes these same two pieces in
        // the same order.
        int serializedSize = size + this.l.j();
        this.m = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            AppSettings value = this.content;
            if (value == null) {
                value = AppSettings.getDefaultInstance();
            }
            output.h(1, value);
        }
        this.l.f(output);
    }
}
