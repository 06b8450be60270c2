/*
 * Holds a message with a name (field 1, bit 1), a long timestamp (field 2, bit 2) and a repeated
 * list of string tags (field 3) that has no presence bit. k handles each r0_2 operation through
 * SwitchMaps.methodToInvoke: it creates instances and builders, merges another message, reads from
 * a y_2 stream, and lazily builds the shared parser. a and b both visit name, then timestamp, then
 * every tag in list order, so the computed size matches what b writes.
 */
package app.settings;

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
import q1.y0_2;
import q1.y_2;

public final class ItemListMessage extends t0_2 implements g1_2 {
    private static volatile k0_2 PARSER;
    static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int bitField0;
    private String name = "";
    private long timestamp;
    private y0_2 tags = t0_2.B();

    @Override
    protected final Object k(r0_2 method, Object b, Object c) {
        // An int flag drives the read loop in case 6 and is set to 1 once reading stops.
        int done = 0;
        switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
            case 1:
                return new ItemListMessage();

            case 2:
                return DEFAULT_INSTANCE;

            case 3:
                // Unlike the sibling messages, this branch calls g() on the tags list before
                // returning null.
                this.tags.g();
                return null;

            case 4:
                return new ItemListMessageBuilder(0);

            case 5:
                s0_2 visitor = (s0_2) b;
                ItemListMessage other = (ItemListMessage) c;
                this.name = visitor.k((this.bitField0 & 1) == 1, this.name, (other.bitField0 & 1) == 1, other.name);
                this.timestamp = visitor.h((this.bitField0 & 2) == 2, this.timestamp, (other.bitField0 & 2) == 2, other.timestamp);
                // The tag list merges through visitor.d with no presence flags, since the repeated
                // field has none.
                this.tags = visitor.d(this.tags, other.tags);
                if (visitor == q0_2.a) {
                    this.bitField0 |= other.bitField0;
                }
                return this;

            case 6:
                y_2 reader = (y_2) b;
                while (done == 0) {
                    try {
                        try {
                            if (false) {
                                throw (a1_2) null;
                            }
                            int readTag = reader.a();
                            if (readTag != 0) {
                                if (readTag != 10) {
                                    // 16 is 2 << 3 | 0, field 2, read as a long. 26 is 3 << 3 | 2,
                                    // field 3, and each occurrence appends one string, so three
                                    // tag-26 entries yield a three-element list.
                                    if (readTag == 16) {
                                        this.bitField0 |= 2;
                                        this.timestamp = reader.j();
                                        continue;
                                    } else if (readTag == 26) {
                                        String s = reader.s();
                                        // When e() returns false, tags is replaced by t0_2.r(tags)
                                        // before the add, so the new element goes into the list
                                        // that r returned.
                                        if (!this.tags.e()) {
                                            this.tags = t0_2.r(this.tags);
                                        }
                                        this.tags.add(s);
                                        continue;
                                    } else if (u(readTag, reader)) {
                                        continue;
                                    }
                                } else {
                                    String s2 = reader.s();
                                    this.bitField0 |= 1;
                                    this.name = s2;
                                    continue;
                                }
                            }
                            // This is reached on tag 0, or when u returns false for an unhandled
                            // tag.
                            done = 1;
                        } catch (a1_2 e) {
                            // An a1_2 gets e.b(this) and is wrapped in a RuntimeException. An
                            // IOException becomes an a1_2 with its message first.
                            e.b(this);
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            String message = e2.getMessage();
                            a1_2 error = new a1_2(message);
                            error.b(this);
                            throw new RuntimeException(error);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;

            case 7:
                return DEFAULT_INSTANCE;

            case 8:
                // The second null test under the lock keeps racing threads from each storing their
                // own k0_2.
                if (PARSER == null) {
                    synchronized (ItemListMessage.class) {
                        if (PARSER == null) {
                            PARSER = new k0_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;

            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private ItemListMessage() {
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static i1_2 parser() {
        return DEFAULT_INSTANCE.w();
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int a() {
        int serializedSize = this.m;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int computeStringSize = (this.bitField0 & 1) == 1 ? c0_2.r(this.name, 1) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            computeStringSize += c0_2.v(2, this.timestamp);
        }
        // Worked example: two tags whose c0_2.q values are 4 and 6 give i = 10, and size() × 1
        // adds 2 more, one byte per element for the key. That is enough because tag 26 is below
        // 128 and encodes in a single byte.
        int i = 0;
        for (int i2 = 0; i2 < this.tags.size(); i2++) {
            i += c0_2.q((String) this.tags.get(i2));
        }
        int size2 = computeStringSize + i + (this.tags.size() * 1);
        this.m = size2 + this.l.j();
        return this.m;
    }

    @Override
    public final void b(c0_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.m(this.name, 1);
        }
        if ((this.bitField0 & 2) == 2) {
            output.f(2, this.timestamp);
        }
        // Each tag is written as its own field-3 entry in list order, and the read branch appends
        // them back in that same order.
        for (int i = 0; i < this.tags.size(); i++) {
            output.m((String) this.tags.get(i), 3);
        }
        this.l.f(output);
    }

    static {
        DEFAULT_INSTANCE.x();
    }
}
