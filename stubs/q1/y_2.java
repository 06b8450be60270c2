package q1;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stand-in for protobuf-lite's CodedInputStream under its renamed names; the wire format is read
 * by com.google.protobuf.CodedInputStream. Errors of the wire format are thrown as IOExceptions,
 * which the messages turn into a1_2.
 */
public final class y_2 {
    private final CodedInputStream in;

    private y_2(CodedInputStream in) {
        this.in = in;
    }

    public static y_2 newInstance(byte[] data) {
        return new y_2(CodedInputStream.newInstance(data));
    }

    public static y_2 newInstance(InputStream data) {
        return new y_2(CodedInputStream.newInstance(data));
    }

    /** readTag. */
    public int a() throws IOException {
        return in.readTag();
    }

    /** readString. */
    public String s() throws IOException {
        return in.readString();
    }

    /** readRawVarint32 (int32 and enum values, lengths). */
    public int u() throws IOException {
        return in.readRawVarint32();
    }

    /** readInt32. */
    public int l() throws IOException {
        return in.readInt32();
    }

    /** readInt64. */
    public long j() throws IOException {
        return in.readInt64();
    }

    /** readBool. */
    public boolean r() throws IOException {
        return in.readBool();
    }

    /** readFloat. */
    public float h() throws IOException {
        return in.readFloat();
    }

    /** readDouble. */
    public double f() throws IOException {
        return in.readDouble();
    }

    /** readFixed64. */
    public long n() throws IOException {
        return in.readFixed64();
    }

    /** readBytes. */
    public x_2 t() throws IOException {
        return new x_2(in.readBytes());
    }

    /** readMessage(parser, registry): a length-delimited nested message. */
    public Object d(i1_2 parser, e0_2 registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        Object message = parser.d(this, registry);
        checkLastTagWas(0, message);
        in.popLimit(oldLimit);
        return message;
    }

    /** pushLimit. */
    public int g(int length) throws IOException {
        return in.pushLimit(length);
    }

    /** getBytesUntilLimit. */
    public int v() {
        return in.getBytesUntilLimit();
    }

    /** popLimit. */
    public void i(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** Reads a string written by c0_2.writeString(String); a1_2 when the data is cut or bad. */
    public String readString() throws IOException {
        try {
            return in.readString();
        } catch (InvalidProtocolBufferException e) {
            throw new a1_2(e.getMessage());
        }
    }

    /** Reads a long written by c0_2.writeLong(long); a1_2 when the data is cut or bad. */
    public long readLong() throws IOException {
        try {
            return in.readInt64();
        } catch (InvalidProtocolBufferException e) {
            throw new a1_2(e.getMessage());
        }
    }

    /** Copies the field that starts with tag into unknown; false for an end-group tag. */
    boolean skipField(int tag, com.google.protobuf.CodedOutputStream unknown) throws IOException {
        return in.skipField(tag, unknown);
    }

    void checkLastTagWas(int tag, Object message) throws a1_2 {
        try {
            in.checkLastTagWas(tag);
        } catch (InvalidProtocolBufferException e) {
            throw new a1_2(e.getMessage()).b((f1_2) message);
        }
    }
}
