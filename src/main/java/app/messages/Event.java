/*
 * Holds one mediation event as a message and carries out its creation, merge, parse and write
 * steps in k, a() and b(). Each optional field has a presence bit in bitField that the builder's
 * setters and the parser turn on, and a() and b() skip a field whose bit is clear, so a field set
 * to zero with its bit on is still written. The results list is replaced by t0_2.r's result before
 * any add while e() returns false.
 */
package app.messages;

import java.io.IOException;

import app.settings.PreferenceBuilder;
import app.settings.Preference;
import app.settings.SwitchMaps;

import q1.a1_2;
import q1.c0_2;
import q1.e0_2;
import q1.f1_2;
import q1.g1_2;
import q1.i1_2;
import q1.j0_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.y0_2;
import q1.y_2;

/**
 * One mediation event as stored and uploaded in a StatsBundle: request (1, the mediation request),
 * createdAt (2), results (3, repeated Preferences), label (4), loadTime (5), clickDelay (6) and
 * displaySeconds (7), the optional ones flagged by bits 1, 2, 4, 8, 16 and 32 of bitField.
 */
public final class Event extends t0_2 implements g1_2 {
    /**
     * Shared empty instance; the static block calls x() on it once at class load, and case 2 of k
     * returns it.
     */
    static final Event defaultInstance;
    /**
     * volatile, so the double-checked creation in case 8 hands other threads a fully built parser.
     */
    private static volatile k0_2 parser;
    int bitField;
    Preference request;
    long createdAt;
    /**
     * results carries no presence bit; a() and b() take every element whatever bitField holds.
     */
    y0_2 results = t0_2.B();
    String label = "";
    int loadTime;
    int clickDelay;
    int displaySeconds;

    static {
        Event event = new Event();
        defaultInstance = event;
        event.x();
    }

    private Event() {
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) defaultInstance.y();
    }

    public static i1_2 parser() {
        return defaultInstance.w();
    }

    /**
     * Called by EventBuilder.addResult after its k() call; each call appends one more result.
     */
    static void addResult(Event event, Preferences value) {
        if (!event.results.e()) {
            event.results = t0_2.r(event.results);
        }
        event.results.add(value);
    }

    public final Preference getRequest() {
        // An unset request reads as Preference's default instance, and a() and b() go through this
        // getter, so they never pass a null request on.
        return request == null ? Preference.getDefaultInstance() : request;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final int getResultsCount() {
        return results.size();
    }

    public final Preferences getResults(int index) {
        return (Preferences) results.get(index);
    }

    public final String getLabel() {
        return label;
    }

    public final int getLoadTime() {
        return loadTime;
    }

    public final int getClickDelay() {
        return clickDelay;
    }

    public final int getDisplaySeconds() {
        return displaySeconds;
    }

    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
        // The case comes from SwitchMaps.methodToInvoke for the method's ordinal; cases 6 and 7
        // leave the switch and return defaultInstance at the end.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Event();
            case 2:
                return defaultInstance;
            case 3:
                // Only the results list gets g(); the scalar fields are left as they are.
                results.g();
                return null;
            case 4:
                return new EventBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg1;
                Event other = (Event) arg2;
                // request is merged without presence flags, while the other scalars pass both bits
                // so the visitor can tell a value set to zero from an unset one.
                request = visitor.n(request, other.request);
                createdAt = visitor.h((bitField & 2) == 2, createdAt, (other.bitField & 2) == 2, other.createdAt);
                results = visitor.d(results, other.results);
                label = visitor.k((bitField & 4) == 4, label, (other.bitField & 4) == 4, other.label);
                loadTime = visitor.l(loadTime, other.loadTime, (bitField & 8) == 8, (other.bitField & 8) == 8);
                clickDelay = visitor.l(clickDelay, other.clickDelay, (bitField & 16) == 16, (other.bitField & 16) == 16);
                displaySeconds = visitor.l(displaySeconds, other.displaySeconds, (bitField & 32) == 32, (other.bitField & 32) == 32);
                // Only for q0_2.a are other's presence bits ORed in; with any other visitor
                // bitField keeps its own bits even where values changed.
                if (visitor == q0_2.a) {
                    bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg1;
                e0_2 extensionRegistry = (e0_2) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is field number times 8 plus wire type: 10, 26 and 34 are
                        // fields 1, 3 and 4 length-delimited, 16, 40, 48 and 56 are fields 2, 5, 6
                        // and 7 as varints, and 0 means the input ended.
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated field 1 merges into the request already read.
                            j0_2 builder = (bitField & 1) == 1 ? (PreferenceBuilder) request.y() : null;
                            // The earlier request's builder is taken before request is
                            // overwritten; the combined value then comes back from builder.l().
                            request = (Preference) input.d(Preference.parser(), extensionRegistry);
                            if (builder != null) {
                                builder.j(request);
                                request = (Preference) builder.l();
                            }
                            bitField |= 1;
                        } else if (tag == 16) {
                            bitField |= 2;
                            createdAt = input.j();
                        } else if (tag == 26) {
                            if (!results.e()) {
                                results = t0_2.r(results);
                            }
                            // Each tag-26 record adds one Preferences in wire order; a repeat
                            // never replaces an earlier one.
                            results.add(input.d(Preferences.newDefaultBuilder(), extensionRegistry));
                        } else if (tag == 34) {
                            // The string is read before bit 4 is set, so a read that throws leaves
                            // label and its bit unchanged.
                            String s = input.s();
                            bitField |= 4;
                            label = s;
                        } else if (tag == 40) {
                            bitField |= 8;
                            loadTime = input.u();
                        } else if (tag == 48) {
                            bitField |= 16;
                            clickDelay = input.u();
                        } else if (tag == 56) {
                            bitField |= 32;
                            displaySeconds = input.u();
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // The partly parsed event is attached with e.b(this) before it leaves
                        // wrapped in a RuntimeException; an IOException is first turned into an
                        // a1_2 carrying its message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        a1_2 error = new a1_2(e2.getMessage());
                        error.b(this);
                        throw new RuntimeException(error);
                    }
                }
                break;
            case 7:
                break;
            case 8:
                // The lock is taken only while parser is still null, and the second check inside
                // it keeps two threads from both creating one.
                if (parser == null) {
                    synchronized (Event.class) {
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
        // m holds the result of an earlier call; -1 means it has not been computed yet.
        int size = m;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Fields are sized in the same order and under the same bit tests that b() uses to write
        // them, so the two methods must change together.
        if ((bitField & 1) == 1) {
            size += c0_2.o(1, getRequest());
        }
        if ((bitField & 2) == 2) {
            size += c0_2.v(2, createdAt);
        }
        for (int i = 0; i < results.size(); i++) {
            size += c0_2.o(3, (f1_2) results.get(i));
        }
        if ((bitField & 4) == 4) {
            size += c0_2.r(label, 4);
        }
        if ((bitField & 8) == 8) {
            size += c0_2.x(5, loadTime);
        }
        if ((bitField & 16) == 16) {
            size += c0_2.x(6, clickDelay);
        }
        if ((bitField & 32) == 32) {
            size += c0_2.x(7, displaySeconds);
        }
        // The total includes l.j() and is stored in m for the next call.
        m = size + l.j();
        return m;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        // Example: loadTime set to 0 through the builder has bit 8 on, so field 5 is still written
        // as zero; an untouched loadTime is skipped.
        if ((bitField & 1) == 1) {
            output.h(1, getRequest());
        }
        if ((bitField & 2) == 2) {
            output.f(2, createdAt);
        }
        for (int i = 0; i < results.size(); i++) {
            output.h(3, (f1_2) results.get(i));
        }
        if ((bitField & 4) == 4) {
            output.m(label, 4);
        }
        if ((bitField & 8) == 8) {
            output.t(5, loadTime);
        }
        if ((bitField & 16) == 16) {
            output.t(6, clickDelay);
        }
        if ((bitField & 32) == 32) {
            output.t(7, displaySeconds);
        }
        l.f(output);
    }
}
