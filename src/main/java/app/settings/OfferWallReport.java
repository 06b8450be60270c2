/*
 * Holds a report message with an optional AppSettings header, a list of item strings, a label, a
 * timestamp, retry and priority counts and an enabled flag. Static setters write a field and set
 * its presence bit in bits. a() and b() consult those same bits, so a scalar field without its bit
 * is neither sized nor written. k() dispatches creation, merging, parsing and parser lookup.
 */
package app.settings;

import java.io.IOException;
import java.util.ArrayList;

import q1.a1_2;
import q1.g1_2;
import q1.y0_2;

public final class OfferWallReport extends q1.t0_2 implements g1_2 {
    static final OfferWallReport DEFAULT_INSTANCE;
    private static volatile q1.k0_2 parserCache;
    /**
     * Presence bits are 1 header, 2 label, 4 timestamp, 8 retries, 16 enabled and 32 priority.
     * Each setter and parse case ORs in its bit, and nothing here clears one.
     */
    int bits;
    long timestamp;
    AppSettings header;
    /**
     * Item strings for field 2 carry no presence bit. An empty list adds nothing to the size or
     * the output.
     */
    private y0_2 items = q1.t0_2.B();
    boolean enabled;
    int retries;
    int priority;
    String label = "";

    static {
        OfferWallReport instance = new OfferWallReport();
        DEFAULT_INSTANCE = instance;
        instance.x();
    }

    private OfferWallReport() {
    }

    /**
     * Appends the literal "ALL". When items.e() is false, items is first replaced by
     * q1.t0_2.r(items), and the add goes to that replacement.
     */
    static void addDefaultItem(OfferWallReport value) {
        if (!value.items.e()) {
            value.items = q1.t0_2.r(value.items);
        }

        value.items.add("ALL");
    }

    static void addAllItems(OfferWallReport value, ArrayList values) {
        if (!value.items.e()) {
            value.items = q1.t0_2.r(value.items);
        }

        q1.b_2.h(values, value.items);
    }

    static void setRetries(OfferWallReport value, int retries) {
        value.bits |= 8;
        value.retries = retries;
    }

    static void setTimestamp(OfferWallReport value, long timestamp) {
        value.bits |= 4;
        value.timestamp = timestamp;
    }

    /**
     * A null header still sets bit 1; a() and b() then size and write
     * AppSettings.getDefaultInstance() in its place.
     */
    static void setHeader(OfferWallReport value, AppSettings header) {
        value.header = header;
        value.bits |= 1;
    }

    /**
     * Only ever sets enabled to true. With bit 16 set, field 7 is written with that value.
     */
    static void markEnabled(OfferWallReport value) {
        value.bits |= 16;
        value.enabled = true;
    }

    static void setPriority(OfferWallReport value, int priority) {
        value.bits |= 32;
        value.priority = priority;
    }

    static void setLabel(OfferWallReport value, String label) {
        // The null check comes before the bit is set, so a rejected call leaves both label and bit
        // 2 unchanged.
        if (label == null) {
            throw new NullPointerException();
        }

        value.bits |= 2;
        value.label = label;
    }

    public static OfferWallReportBuilder newBuilder() {
        return (OfferWallReportBuilder) DEFAULT_INSTANCE.y();
    }

    @Override
    public final int a() {
        // m holds the computed size. A value of -1 means it is not yet computed; any other value
        // is returned without rechecking the fields.
        int size = m;
        if (size != -1) return size;
        size = 0;
        if ((bits & 1) == 1) {
            AppSettings nested = header;
            if (nested == null) nested = AppSettings.getDefaultInstance();
            size += q1.c0_2.o(1, nested);
        }

        {
            int sum = 0;
            for (int i = 0; i < items.size(); i++) {
                sum += q1.c0_2.q((String) items.get(i));
            }

            size += sum;
            // Adds one tag byte per entry, because field 2's tag, 18, is below 128 and fits in a
            // single byte. For three items that is 3 bytes on top of the string sizes.
            size += (1 * items.size());
        }

        // q1.c0_2.r takes the string first and field number 4 second, the reverse of the other
        // size calls; output.m in b() uses the same order.
        if ((bits & 2) == 2) size += q1.c0_2.r(label, 4);
        if ((bits & 4) == 4) size += q1.c0_2.v(5, timestamp);
        if ((bits & 8) == 8) size += q1.c0_2.x(6, retries);
        if ((bits & 16) == 16) size += q1.c0_2.C(7);
        if ((bits & 32) == 32) size += q1.c0_2.x(8, priority);
        size += l.j();
        m = size;
        return size;
    }

    @Override
    public final void b(q1.c0_2 output) throws IOException {
        // Fields are written in ascending field-number order 1, 2, 4, 5, 6, 7, 8, the same order
        // in which a() sums them.
        if ((bits & 1) == 1) {
            AppSettings nested = header;
            if (nested == null) nested = AppSettings.getDefaultInstance();
            output.h(1, nested);
        }

        for (int i = 0; i < items.size(); i++) {
            output.m((String) items.get(i), 2);
        }

        if ((bits & 2) == 2) {
            output.m(label, 4);
        }

        if ((bits & 4) == 4) {
            output.f(5, timestamp);
        }

        if ((bits & 8) == 8) {
            output.t(6, retries);
        }

        if ((bits & 16) == 16) {
            output.i(7, enabled);
        }

        if ((bits & 32) == 32) {
            output.t(8, priority);
        }

        l.f(output);
    }

    public final boolean hasLabel() {
        return (bits & 2) == 2;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasRetries() {
        return (bits & 8) == 8;
    }

    public final int getRetries() {
        return retries;
    }

    @Override
    protected final Object k(q1.r0_2 method, Object arg0, Object arg1) {
        Object result;
        // SwitchMaps.methodToInvoke turns the requested operation's ordinal into cases 1 to 8; any
        // other value throws UnsupportedOperationException.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1 -> {
                result = new OfferWallReport();
                break;
            }
            case 2 -> {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 3 -> {
                result = null;
                items.g();
                break;
            }
            case 4 -> {
                result = new OfferWallReportBuilder(0);
                break;
            }
            // Merge combines each field from this and other0 through the visitor, reading presence
            // flags from bits before bits itself changes. h, k and e take (thisHas, thisValue,
            // otherHas, otherValue), while l takes both values first and both flags last. bits is
            // ORed only when the visitor is q1.q0_2.a.
            case 5 -> {
                q1.s0_2 visitor = (q1.s0_2) arg0;
                OfferWallReport other0 = (OfferWallReport) arg1;
                this.header = (AppSettings) visitor.n(this.header, other0.header);
                items = visitor.d(items, other0.items);
                label = visitor.k(hasLabel(), this.label, other0.hasLabel(), other0.label);
                timestamp = visitor.h((bits & 4) == 4, this.timestamp, (other0.bits & 4) == 4, other0.timestamp);
                retries = visitor.l(this.retries, other0.retries, hasRetries(), other0.hasRetries());
                enabled = visitor.e((bits & 16) == 16, this.enabled, (other0.bits & 16) == 16, other0.enabled);
                priority = visitor.l(this.priority, other0.priority, (bits & 32) == 32, (other0.bits & 32) == 32);
                result = this;
                if (visitor == q1.q0_2.a) {
                    this.bits |= other0.bits;
                }
                break;
            }
            // Fills this instance until it reads tag 0, or until u(tag, input) returns false for
            // an unlisted tag. It then returns DEFAULT_INSTANCE rather than this.
            case 6 -> {
                q1.y_2 input = (q1.y_2) arg0;
                q1.e0_2 extensionRegistry = (q1.e0_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            break;
                        }

                        // Each tag is the field number times 8 plus a wire type. For example, 10 =
                        // 1*8+2 (header), 18 = 2*8+2 (item) and 34 = 4*8+2 (label), while 40, 48,
                        // 56 and 64 are fields 5 to 8 with type 0.
                        switch (tag) {
                            case 10 -> {
                                AppSettingsBuilder subBuilder = null;
                                // When bit 1 shows that a header was already read, the new header
                                // is passed to a builder made from the earlier one, and the
                                // builder's result is kept instead of the new header alone.
                                if ((bits & 1) == 1) {
                                    subBuilder = (AppSettingsBuilder) header.y();
                                }

                                header = (AppSettings) input.d(AppSettings.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j(this.header);
                                    header = (AppSettings) subBuilder.l();
                                }

                                bits |= 1;
                            }
                            case 18 -> {
                                String s = input.s();
                                if (!items.e()) items = q1.t0_2.r(items);
                                items.add(s);
                            }
                            case 34 -> {
                                String text = input.s();
                                bits |= 2;
                                label = text;
                            }
                            case 40 -> {
                                bits |= 4;
                                timestamp = input.j();
                            }
                            case 48 -> {
                                bits |= 8;
                                retries = input.u();
                            }
                            case 56 -> {
                                bits |= 16;
                                enabled = input.r();
                            }
                            case 64 -> {
                                bits |= 32;
                                priority = input.u();
                            }
                            default -> {
                                if (!u(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (a1_2 e) {
                        // Both failure paths attach this partly filled instance through b(this)
                        // and rethrow inside a RuntimeException. An IOException is first turned
                        // into an a1_2 that carries its message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        a1_2 infe = new a1_2(e.getMessage());
                        infe.b(this);
                        throw new RuntimeException(infe);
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
                // Uses double-checked locking on the volatile parserCache. The unlocked read skips
                // the lock once the cache is set, and the recheck inside the lock stops two racing
                // threads from each creating a q1.k0_2.
                if (parserCache == null) {
                    synchronized (OfferWallReport.class) {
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
