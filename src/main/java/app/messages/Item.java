/*
 * Item is a message with four optional fields, kind, payload, title and url, each marked by its
 * own bit in bitField (1, 2, 4, 8). The hook k builds instances and builders, merges another Item,
 * parses input tag by tag and supplies a lazily created parser. a() sizes and b() writes only the
 * fields whose bit is set, in field order 1 to 4. kind keeps the number read from input, and
 * getKind converts it only when it is read.
 */
package app.messages;

import app.settings.SwitchMaps;
import com.appbrain.internal.MediationCodes;

import java.io.IOException;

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

public final class Item extends t0_2 implements g1_2 {
    static final Item defaultInstance;
    private static volatile k0_2 parser;
    // Bit flags marking which optional fields are set.
    private int bitField;
    /**
     * Holds the raw wire number; getKind maps it through MediationCodes.nextState.
     */
    private int kind;
    /**
     * These defaults apply until a field is parsed or merged in: payload is x_2.l, and title and
     * url are empty.
     */
    private x_2 payload = x_2.l;
    private String title = "";
    private String url = "";

    static {
        Item item = new Item();
        defaultInstance = item;
        item.x();
    }

    // Runtime hook: creates instances and builders, merges, parses and supplies the parser.
    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
        boolean z = true;
        // The case number comes from SwitchMaps.methodToInvoke; unlisted numbers reach the default
        // and throw UnsupportedOperationException.
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new Item();
            case 2:
                return defaultInstance;
            case 3:
                // Item holds no lists, so this case returns null without touching any field.
                return null;
            case 4:
                return new ItemBuilder(0);
            case 5:
                s0_2 visitor = (s0_2) arg1;
                Item other = (Item) arg2;

                // Each field is merged using both sides' presence bits; the title flag for other
                // reduces to whether other has bit 4.
                boolean hasKind = containsKind();
                this.kind = visitor.l(this.kind, other.kind, hasKind, other.containsKind());
                this.payload = visitor.j((this.bitField & 2) == 2, this.payload, (other.bitField & 2) == 2, other.payload);
                this.title = visitor.k((this.bitField & 4) == 4, this.title, (other.bitField & 4) != 4 ? false : z, other.title);
                this.url = visitor.k(containsUrl(), this.url, other.containsUrl(), other.url);
                // The other message's bits are OR-ed in only for the q0_2.a visitor.
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            case 6:
                y_2 input = (y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags 8, 18, 26 and 34 are fields 1 to 4 (field number times 8 plus wire
                        // type). Tag 0 ends the input, and any other tag goes to u(), which stops
                        // the loop by returning false.
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 8) {
                                int rawValue = input.u();
                                // When MediationCodes.nextState gives 0, the value goes to s(1, rawValue) and neither
                                // kind nor bit 1 changes. Otherwise the raw number is stored, not
                                // MediationCodes.nextState's result.
                                int a = MediationCodes.nextState(rawValue);
                                if (a == 0) {
                                    s(1, rawValue);
                                } else {
                                    this.bitField |= 1;
                                    this.kind = rawValue;
                                }
                            } else if (tag == 18) {
                                this.bitField |= 2;
                                this.payload = input.t();
                            } else if (tag == 26) {
                                String s = input.s();
                                this.bitField |= 4;
                                this.title = s;
                            } else if (tag == 34) {
                                String s2 = input.s();
                                this.bitField |= 8;
                                this.url = s2;
                            } else if (!u(tag, input)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // Failures are tagged with this partial message and rethrown unchecked; an
                        // IOException first becomes an a1_2 with the same message.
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
                // Double-checked locking on the volatile field builds the parser only once.
                if (parser == null) {
                    synchronized (Item.class) {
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

    private Item() {
    }

    public static i1_2 newBuilder() {
        return defaultInstance.w();
    }

    /**
     * True once bit 1 is set. A tag-8 read sets it only when nextState gives a non-zero result,
     * and an OR-ing merge can copy it from another Item.
     */
    public final boolean containsKind() {
        return (this.bitField & 1) == 1;
    }

    /**
     * Falls back to 1 whenever MediationCodes.nextState yields 0, so this never returns 0.
     */
    public final int getKind() {
        int result = MediationCodes.nextState(this.kind);
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final x_2 getPayload() {
        return this.payload;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Bit 8 is set by reading tag 34 or by an OR-ing merge.
     */
    public final boolean containsUrl() {
        return (this.bitField & 8) == 8;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int a() {
        // m caches the size; any value other than -1 is returned at once without recounting.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            // kind is sized and written as its raw stored number, not as the mapped value getKind
            // returns.
            size2 = 0 + c0_2.A(1, this.kind);
        }
        if ((this.bitField & 2) == 2) {
            size2 += c0_2.n(2, this.payload);
        }
        if ((this.bitField & 4) == 4) {
            size2 += c0_2.r(this.title, 3);
        }
        if ((this.bitField & 8) == 8) {
            size2 += c0_2.r(this.url, 4);
        }
        int size3 = size2 + this.l.j();
        this.m = size3;
        return size3;
    }

    @Override
    public final void b(c0_2 writer) throws IOException {
        // Only fields whose bit is set are written, in order 1 to 4, followed by this.l.
        if ((this.bitField & 1) == 1) {
            writer.t(1, this.kind);
        }
        if ((this.bitField & 2) == 2) {
            writer.g(2, this.payload);
        }
        if ((this.bitField & 4) == 4) {
            writer.m(this.title, 3);
        }
        if ((this.bitField & 8) == 8) {
            writer.m(this.url, 4);
        }
        this.l.f(writer);
    }

}
