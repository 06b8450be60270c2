/*
 * Holds a record with an optional AppSettings detail, two optional booleans, and two repeated
 * lists: actions of Summary elements and events of SessionEvent elements. a() and b() size and
 * write them in field order 1 to 5, with presence bits gating detail and the booleans while every
 * list element is always included. k() dispatches on an r0_2 ordinal to create, merge, parse or
 * build, sharing a lazily created parser; parseFrom reads from a file stream, and addAction and
 * addEvent append to the lists.
 */
package app.settings;

import java.io.FileInputStream;
import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.f1_2;
import q1.g1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y0_2;
import q1.y_2;

public final class Session extends t0_2 implements g1_2 {
    static final Session defaultInstance;
    private static volatile k0_2 parserCache;
    /**
     * actions, detail, events, enabled and active use field numbers 3, 1, 5, 2 and 4; detail,
     * enabled and active have bits 0x1, 0x2 and 0x4, and the lists have none.
     */
    y0_2 actions;
    AppSettings detail;
    y0_2 events;
    private boolean enabled;
    boolean active;
    // presence bits of the optional fields
    int bits;

    /**
     * Both lists start from t0_2.B(); before any add, e() is checked and a false result replaces
     * the list with t0_2.r(list), in parsing and in addAction and addEvent alike.
     */
    private Session() {
        this.actions = t0_2.B();
        this.events = t0_2.B();
    }

    static {
        defaultInstance = new Session();
        Session.defaultInstance.x();
    }

    /**
     * As in Profile.a(), a value other than -1 in m is returned; otherwise present fields and
     * every list element add their sizes, and the sum plus l.j() is cached in m.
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
            n = (0x0 + c0_2.o(1, defaultInstance));
        }
        if ((this.bits & 0x2) == 0x2) {
            n += c0_2.C(2);
        }
        // Each element is sized with field number 3 and no presence bit, so an empty list adds
        // nothing and two actions add c0_2.o(3, element) twice.
        for (int i = 0; i < this.actions.size(); ++i) {
            n += c0_2.o(3, (f1_2)this.actions.get(i));
        }
        if ((this.bits & 0x4) == 0x4) {
            n += c0_2.C(4);
        }
        for (int j = 0; j < this.events.size(); ++j) {
            n += c0_2.o(5, (f1_2)this.events.get(j));
        }
        this.m = this.l.j() + n;
        return this.m;
    }

    /**
     * Writes fields 1 to 5 in the order and under the conditions a() sizes them, then calls
     * l.f(output).
     */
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
            output.i(2, this.enabled);
        }
        for (int i = 0; i < this.actions.size(); ++i) {
            output.h(3, (f1_2)this.actions.get(i));
        }
        if ((this.bits & 0x4) == 0x4) {
            output.i(4, this.active);
        }
        for (int j = 0; j < this.events.size(); ++j) {
            output.h(5, (f1_2)this.events.get(j));
        }
        this.l.f(output);
    }

    @Override
    protected final Object k(final r0_2 method, final Object o, final Object o2) {
        // the ordinal of the requested operation selects the branch
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 4: {
                return new Session();
            }
            case 6: {
                return Session.defaultInstance;
            }
            // Booleans are merged with both sides' presence bits, detail through n() and each list
            // through d(); bits are combined only when o is q0_2.a.
            case 1: {
                final Session session = (Session)o2;
                this.detail = (AppSettings)((s0_2)o).n(this.detail, session.detail);
                this.enabled = ((s0_2)o).e((this.bits & 0x2) == 0x2, this.enabled, (session.bits & 0x2) == 0x2, session.enabled);
                this.actions = ((s0_2)o).d(this.actions, session.actions);
                this.active = ((s0_2)o).e((this.bits & 0x4) == 0x4, this.active, (session.bits & 0x4) == 0x4, session.active);
                this.events = ((s0_2)o).d(this.events, session.events);
                if (o == q0_2.a) {
                    this.bits |= session.bits;
                }
                return this;
            }
            // Unlike Profile, which returns null straight away, this calls g() on both lists
            // first.
            case 3: {
                this.actions.g();
                this.events.g();
                return null;
            }
            case 5: {
                return new SessionBuilder(0);
            }
            case 2: {
                final y_2 input = (y_2)o;
                final e0_2 registry = (e0_2)o2;
                int n = 0;
                while (n == 0) {
                    try {
                        final int tag;
                        // Tags are the field number times 8 plus a wire type: 16 and 32 are
                        // booleans 2 and 4 (2 times 8 plus 0, 4 times 8 plus 0), and 26 and 42 are
                        // lists 3 and 5 (3 times 8 plus 2, 5 times 8 plus 2).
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
                                // When detail was already present, the new value is passed to j()
                                // of the old detail's AppSettingsBuilder and l()'s result replaces
                                // detail; otherwise the parsed value is stored directly.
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
                            case 16: {
                                this.bits |= 0x2;
                                this.enabled = input.r();
                                continue;
                            }
                            case 26: {
                                if (!this.actions.e()) {
                                    this.actions = t0_2.r(this.actions);
                                }
                                // Each repeated tag 26 appends one more Summary; there is no
                                // presence bit for the list.
                                this.actions.add(input.d(Summary.parser(), registry));
                                continue;
                            }
                            case 32: {
                                this.bits |= 0x4;
                                this.active = input.r();
                                continue;
                            }
                            case 42: {
                                if (!this.events.e()) {
                                    this.events = t0_2.r(this.events);
                                }
                                this.events.add(input.d(SessionEvent.parser(), registry));
                                continue;
                            }
                        }
                    }
                    catch (a1_2 e) {
                        // Either failure ends up as a RuntimeException around an a1_2 that
                        // received this through b().
                        e.b(this);
                        throw new RuntimeException(e);
                    }
                    catch (IOException ex) {
                        final a1_2 wrapped = new a1_2(ex.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // The break leads to the final return of the default instance; the parsed data
                // stays in this.
                break;
            }
            case 7: {
                if (Session.parserCache == null) {
                    synchronized (Session.class) {
                        if (Session.parserCache == null) {
                            Session.parserCache = new k0_2(Session.defaultInstance);
                        }
                    }
                }
                return Session.parserCache;
            }
            case 0: {
                return Session.defaultInstance;
            }
        }
        return Session.defaultInstance;
    }

    /**
     * Delegates to t0_2.m with the default instance and declares a1_2 as its only checked failure.
     */
    public static Session parseFrom(final FileInputStream stream) throws a1_2 {
        return (Session)t0_2.m(Session.defaultInstance, stream);
    }

    /**
     * Appends the result of builder.m() rather than the builder itself, after the same e() and r()
     * check as parsing.
     */
    void addAction(final SummaryBuilder builder) {
        if (!this.actions.e()) {
            this.actions = t0_2.r(this.actions);
        }
        this.actions.add(builder.m());
    }

    /**
     * Rejects null before the list is touched, so a failed call leaves events unchanged.
     */
    void addEvent(final SessionEvent event) {
        if (event == null) {
            throw new NullPointerException();
        }
        if (!this.events.e()) {
            this.events = t0_2.r(this.events);
        }
        this.events.add(event);
    }

    public static SessionBuilder newBuilder() {
        return (SessionBuilder)Session.defaultInstance.y();
    }

    /**
     * Returns active regardless of bit 0x4, so it gives false both when field 4 was never set and
     * when it was set to false.
     */
    public final boolean isActive() {
        return this.active;
    }
}
