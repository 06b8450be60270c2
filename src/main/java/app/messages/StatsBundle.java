/*
 * Message with an optional Envelope and a list of Event items, filled through BundleBuilder. The
 * static helpers addItem and setEnvelope change an instance. k dispatches through
 * SwitchMaps.methodToInvoke to create instances and builders, merge with a visitor, parse input
 * and lazily make one shared parser. a() caches the encoded size in m. b writes field 1, then each
 * item as field 2 in list order, then l's contents.
 */
package app.messages;

import app.settings.SwitchMaps;
import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.f1_2;
import q1.g1_2;
import q1.j0_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y0_2;
import q1.y_2;

/**
 * Message with optional field 1 (an Envelope, presence in bit 1) and repeated field 2 of
 * Event.
 */
public final class StatsBundle extends t0_2 implements g1_2 {
    /**
     * Shared by all callers once it is created in case 8. Volatile supports the double-checked
     * locking there.
     */
    private static volatile k0_2 parser;
    static final StatsBundle defaultInstance;
    int bitField;
    Envelope envelope;
    /**
     * Starts as t0_2.B(). It is replaced by a copy from t0_2.r whenever e() reports false, both on
     * append and while parsing.
     */
    y0_2 items;

    private StatsBundle() {
        this.items = t0_2.B();
    }

    public static BundleBuilder newBuilder() {
        return (BundleBuilder) defaultInstance.y();
    }

    // Appends to field 2, copying the list first if it is immutable.
    static void addItem(StatsBundle bundle, Event item) {
        // getClass() on a null item throws NullPointerException, so a null item is rejected before
        // the list is touched.
        item.getClass();
        if (!bundle.items.e()) {
            bundle.items = t0_2.r(bundle.items);
        }
        bundle.items.add(item);
    }

    // Sets field 1 and marks it as present.
    static void setEnvelope(StatsBundle bundle, EnvelopeBuilder builder) {
        // Stores the result of builder.m() at call time. Bit 1 is set regardless of what that
        // result holds.
        bundle.envelope = (Envelope) builder.m();
        bundle.bitField |= 1;
    }

    static {
        // Built once at class load, with x() applied to it. Cases 2, 6 and 7 and
        // getDefaultInstance all return this object.
        StatsBundle bundle = new StatsBundle();
        defaultInstance = bundle;
        bundle.x();
    }

    @Override
    protected final Object k(r0_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new StatsBundle();
            case 2:
                return defaultInstance;
            case 3:
                // Unlike Envelope, this case calls g() on the item list before returning null.
                this.items.g();
                return null;
            case 4:
                return new BundleBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg0;
                StatsBundle other = (StatsBundle) arg1;
                this.envelope = (Envelope) visitor.n(this.envelope, other.envelope);
                // The item lists are combined by visitor.d. Presence bits are OR-ed only for
                // visitor q0_2.a; for example, 0 with 1 gives 1.
                this.items = visitor.d(this.items, other.items);
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg0;
                e0_2 extensionRegistry = (e0_2) arg1;
                // Decodes tag 10 (1 << 3 | 2, field 1) and tag 18 (2 << 3 | 2, field 2). Tag 0, or
                // a false result from u on any other tag, ends the loop.
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (u(tag, input)) {
                                            continue;
                                        }
                                    } else {
                                        // Each field 2 entry is appended in input order, with the
                                        // same copy step as addItem.
                                        if (!this.items.e()) {
                                            this.items = t0_2.r(this.items);
                                        }
                                        this.items.add((Event) input.d(Event.parser(), extensionRegistry));
                                        continue;
                                    }
                                } else {
                                    // A second field 1 is combined with the present Envelope
                                    // through its y() result, j and l(). The first field 1 is
                                    // stored as parsed.
                                    j0_2 builder = (this.bitField & 1) == 1 ? (EnvelopeBuilder) this.envelope.y() : null;
                                    Envelope parsed = (Envelope) input.d(Envelope.parserForType(), extensionRegistry);
                                    this.envelope = parsed;
                                    if (builder != null) {
                                        builder.j(parsed);
                                        this.envelope = (Envelope) builder.l();
                                    }
                                    this.bitField |= 1;
                                    continue;
                                }
                            }
                            done = true;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } catch (a1_2 e) {
                        // Failures leave as RuntimeException. An a1_2 first gets this message
                        // through b, and an IOException first becomes an a1_2 with the same
                        // message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        a1_2 wrapped = new a1_2(e.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // Only a thread that still finds parser null inside the lock creates it.
                if (parser == null) {
                    synchronized (StatsBundle.class) {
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

    @Override
    public final int a() {
        int size;
        // A value of -1 in m means no size has been cached; any other value is returned at once.
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField & 1) == 1) {
            Envelope value = this.envelope;
            if (value == null) {
                value = Envelope.getDefaultInstance();
            }
            // A set bit with a null envelope is sized as Envelope's default instance, which
            // matches what b writes.
            size = 0 + c0_2.o(1, value);
        } else {
            size = 0;
        }
        // Each item adds its own field 2 size. For example, an empty list adds 0, and two items
        // add two c0_2.o(2, …) terms.
        for (int i = 0; i < this.items.size(); i++) {
            size += c0_2.o(2, (f1_2) this.items.get(i));
        }
        // l.j() is added last, and the total is cached in m before returning.
        int serializedSize = this.l.j() + size;
        this.m = serializedSize;
        return serializedSize;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            Envelope value = this.envelope;
            if (value == null) {
                value = Envelope.getDefaultInstance();
            }
            output.h(1, value);
        }
        // Items follow field 1 and keep list order, and parsing appends them back in that same
        // order.
        for (int i = 0; i < this.items.size(); i++) {
            output.h(2, (f1_2) this.items.get(i));
        }
        this.l.f(output);
    }
}
