/*
 * Serializes and parses a three-field message. ResponseBuilder uses the static setters, each of
 * which stores a field and sets its presence bit. k dispatches the generic message operations, a()
 * computes and caches the encoded size, and b() writes the fields. Fields whose bit is clear are
 * left out of sizing and writing, and they count as absent when merging.
 */
package rpc;

import java.io.IOException;

import q1.a1_2;
import q1.c0_2;
import q1.g1_2;
import q1.k0_2;
import q1.q0_2;
import q1.r0_2;
import q1.s0_2;
import q1.t0_2;
import q1.x_2;
import q1.y_2;

/**
 * The wrapper every SDK request travels in: payload (1) holds the serialized request message,
 * tag (2) its action, instanceId (3) the client's install id (offer wall only); bits 1, 2 and 4
 * of bitField mark them set.
 */
public final class Response extends t0_2 implements g1_2 {
    static final Response defaultInstance;
    /**
     * Created lazily by the GET_PARSER case; it is volatile so the double-checked creation
     * publishes it to other threads.
     */
    private static volatile k0_2 parser;
    /**
     * Bit 1 marks payload, 2 marks tag and 4 marks instanceId; for example, setting tag and
     * instanceId gives 6.
     */
    private int bitField;
    private x_2 payload = x_2.l;
    private String tag = "";
    private String instanceId = "";

    static {
        // The default instance is assigned before x() is called on it; the builder constructor and
        // parseFrom both start from it.
        Response response = new Response();
        defaultInstance = response;
        response.x();
    }

    private Response() {
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) defaultInstance.y();
    }

    public static Response parseFrom(byte[] data) throws a1_2 {
        return (Response) t0_2.o(defaultInstance, data);
    }

    /**
     * Null is rejected with NullPointerException before anything is written, so a failed call
     * leaves bitField and the field unchanged; the other two setters behave the same way.
     */
    static void setPayload(Response response, x_2 payload) {
        if (payload == null) {
            throw new NullPointerException();
        }
        response.bitField |= 1;
        response.payload = payload;
    }

    static void setTag(Response response, String tag) {
        if (tag == null) {
            throw new NullPointerException();
        }
        response.bitField |= 2;
        response.tag = tag;
    }

    static void setInstanceId(Response response, String instanceId) {
        if (instanceId == null) {
            throw new NullPointerException();
        }
        response.bitField |= 4;
        response.instanceId = instanceId;
    }

    /**
     * Each getter returns the field's initial value when it was never set, and presence is
     * recorded only in bitField.
     */
    public final x_2 getPayload() {
        return this.payload;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getInstanceId() {
        return this.instanceId;
    }

    @Override
    protected final Object k(r0_2 method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Response();
            case IS_INITIALIZED:
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new ResponseBuilder(0);
            case VISIT: {
                s0_2 visitor = (s0_2) arg1;
                Response other = (Response) arg2;
                // Each field is merged through the visitor with both sides' presence bits, but the
                // other message's bits are ORed into this one's only for the visitor q0_2.a.
                this.payload = visitor.j((this.bitField & 1) == 1, this.payload, (other.bitField & 1) == 1, other.payload);
                this.tag = visitor.k((this.bitField & 2) == 2, this.tag, (other.bitField & 2) == 2, other.tag);
                this.instanceId = visitor.k((this.bitField & 4) == 4, this.instanceId, (other.bitField & 4) == 4, other.instanceId);
                if (visitor == q0_2.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                y_2 input = (y_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are field number times 8 plus wire type 2; 0 ends the message.
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.bitField |= 1;
                            this.payload = input.t();
                        } else if (tag == 18) {
                            this.bitField |= 2;
                            this.tag = input.s();
                        } else if (tag == 26) {
                            this.bitField |= 4;
                            this.instanceId = input.s();
                        } else if (!u(tag, input)) {
                            done = true;
                        }
                    } catch (a1_2 e) {
                        // A parse error gets this message attached through b and is rethrown
                        // unchecked; other I/O errors are first wrapped into a1_2 carrying their
                        // message.
                        e.b(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        a1_2 wrapped = new a1_2(e2.getMessage());
                        wrapped.b(this);
                        throw new RuntimeException(wrapped);
                    }
                }
                // The fields were read into this object in place, yet the default instance is what
                // is returned.
                return defaultInstance;
            }
            case GET_PARSER:
                if (parser == null) {
                    synchronized (Response.class) {
                        if (parser == null) {
                            parser = new k0_2(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int a() {
        // m caches the size, so any value other than -1 is returned without recomputing; otherwise
        // the set fields plus l.j() are summed and stored there.
        int size = this.m;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += c0_2.n(1, this.payload);
        }
        if ((this.bitField & 2) == 2) {
            size += c0_2.r(this.tag, 2);
        }
        if ((this.bitField & 4) == 4) {
            size += c0_2.r(this.instanceId, 3);
        }
        size += this.l.j();
        this.m = size;
        return size;
    }

    @Override
    public final void b(c0_2 writer) throws IOException {
        // Fields are written in number order 1, 2, 3, and then l writes its own part.
        if ((this.bitField & 1) == 1) {
            writer.g(1, this.payload);
        }
        if ((this.bitField & 2) == 2) {
            writer.m(this.tag, 2);
        }
        if ((this.bitField & 4) == 4) {
            writer.m(this.instanceId, 3);
        }
        this.l.f(writer);
    }
}
