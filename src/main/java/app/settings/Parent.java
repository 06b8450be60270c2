/*
 * Message holding one optional EventBatch in field 1, with parseFrom and parser() as its entry
 * points for reading bytes. Presence is bit 1 of bitField0: hasChild tests it, and a() and b()
 * include the field only while it is set, both through getChild(), so a null child counts as
 * EventBatch.getDefaultInstance(). k() creates instances and builders, merges, parses into child,
 * and lazily builds the parser returned by parser().
 */
package app.settings;

import java.io.IOException;

import q1.a1_2;
import q1.g1_2;
import q1.i1_2;

public final class Parent extends q1.t0_2 implements g1_2 {
    private static volatile q1.k0_2 PARSER;
    static final Parent defaultInstance = new Parent();
    private int bitField0;
    private EventBatch child;

    static {
        defaultInstance.x();
    }

    private Parent() {
    }

    /**
     * Passes the default instance and the bytes to t0_2.o and casts the result; a1_2 is the
     * checked failure it declares.
     */
    public static Parent parseFrom(byte[] bytes) throws q1.a1_2 {
        return (Parent) q1.t0_2.o(defaultInstance, bytes);
    }

    public static i1_2 parser() {
        return defaultInstance.w();
    }

    public final boolean hasChild() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Never returns null: an unset or null child reads as EventBatch.getDefaultInstance(), while
     * hasChild still reports false when the bit is unset.
     */
    public final EventBatch getChild() {
        EventBatch eventBatch = this.child;
        return eventBatch == null ? EventBatch.getDefaultInstance() : eventBatch;
    }

    @Override
    public final int a() {
        int memoized = this.m;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = 0 + q1.c0_2.o(1, getChild());
        }
        int total = size + l.j();
        this.m = total;
        return total;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.h(1, getChild());
        }
        l.f(output);
    }

    @Override
    protected final Object k(q1.r0_2 method, Object first, Object second) {
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Parent();
            case 2:
                return defaultInstance;
            case 3:
                return null;
            case 4:
                return new ParentBuilder(0);
            case 5:
                q1.s0_2 visitor = (q1.s0_2) first;
                // child is merged through visitor.n; parent's presence bits are added only for the
                // q1.q0_2.a visitor, so with another visitor hasChild keeps its earlier answer.
                Parent parent = (Parent) second;
                this.child = (EventBatch) visitor.n(this.child, parent.child);
                if (visitor == q1.q0_2.a) {
                    this.bitField0 |= parent.bitField0;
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
                            q1.j0_2 eventBatchBuilder = null;
                            // A second occurrence of field 1 does not simply overwrite: the
                            // existing child's y() result, cast to EventBatchBuilder, gets the new
                            // value through j() and its l() result becomes child.
                            if ((this.bitField0 & 1) == 1) {
                                eventBatchBuilder = (EventBatchBuilder) this.child.y();
                            }
                            // Unlike Child, which passes a parser() here, this read passes
                            // EventBatch.newBuilder() to input.d and casts the result to
                            // EventBatch.
                            EventBatch eventBatch = (EventBatch) input.d(EventBatch.newBuilder(), registry);
                            this.child = eventBatch;
                            if (eventBatchBuilder != null) {
                                eventBatchBuilder.j(eventBatch);
                                this.child = (EventBatch) eventBatchBuilder.l();
                            }
                            this.bitField0 |= 1;
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // An a1_2 gets b(this) before being wrapped; an IOException becomes an
                        // a1_2 with its message first, so callers of k() see a RuntimeException
                        // either way.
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
                // Case 7, like the end of parsing, leaves the switch and returns defaultInstance.
                break;
            case 8:
                if (PARSER == null) {
                    synchronized (Parent.class) {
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
