/*
 * Message with one optional AppSettings in field 1, present while bit 1 of bitField0 is set. a()
 * and b() use the same bit test and the same fallback to AppSettings.getDefaultInstance() for a
 * null child, so size and output cover the same fields. k() is dispatched through
 * SwitchMaps.methodToInvoke to create instances and builders, merge, parse and lazily build the
 * shared parser. ChildBuilder.setInner writes the field through setChild.
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;

public final class Child extends q1.t0_2 implements g1_2 {
    private static volatile q1.k0_2 PARSER;
    static final Child defaultInstance = new Child();

    static {
        // Static initializers run in text order, so defaultInstance is already assigned when x()
        // runs here.
        defaultInstance.x();
    }

    @Override
    public final int a() {
        // m is inherited; -1 means no size has been stored yet, and any other value is returned as
        // is.
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + q1.c0_2.o(1, this.child == null ? AppSettings.getDefaultInstance() : this.child);
        }
        int total = size + l.j();
        this.m = total;
        return total;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.h(1, this.child == null ? AppSettings.getDefaultInstance() : this.child);
        }
        l.f(output);
    }

    private Child() {
    }

    static void setChild(Child message, AppSettings child) {
        message.child = child;
        // a() and b() test this bit, so once it is set they include field 1 even if child is null,
        // using AppSettings.getDefaultInstance() in its place.
        message.bitField0 |= 1;
    }

    int bitField0;
    AppSettings child;

    @Override
    protected final Object k(q1.r0_2 method, Object first, Object second) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Child();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new ChildBuilder(0);
            case 5:
                q1.s0_2 visitor = (q1.s0_2) first;
                Child other = (Child) second;
                this.child = (AppSettings) visitor.n(this.child, other.child);
                // Presence bits are OR-ed in only for the q1.q0_2.a visitor; for example this=0
                // and other=1 gives 1, while any other visitor leaves bitField0 unchanged.
                if (visitor == q1.q0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                q1.y_2 input = (q1.y_2) first;
                q1.e0_2 registry = (q1.e0_2) second;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            q1.j0_2 builder = null;
                            // When field 1 was already read, the earlier child's y() result is
                            // cast to a builder, given the new value through j(), and its l()
                            // result replaces child; otherwise the new value is stored as read.
                            if ((this.bitField0 & 1) == 1) {
                                builder = (AppSettingsBuilder) this.child.y();
                            }
                            AppSettings value = (AppSettings) input.d(AppSettings.parser(), registry);
                            this.child = value;
                            if (builder != null) {
                                builder.j(value);
                                this.child = (AppSettings) builder.l();
                            }
                            this.bitField0 |= 1;
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // Both failures end up as a RuntimeException around an a1_2 that has had
                        // b(this) called; an IOException is first turned into an a1_2 with the
                        // same message.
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
                    synchronized (Child.class) {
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
}
