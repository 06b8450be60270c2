package q1;

import java.io.IOException;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for protobuf-lite's UnknownFieldSetLite (the type of a message's field l): the fields
 * a message did not know when it was parsed, kept as their wire bytes (tag and value) so that
 * they are written out again. j() is getSerializedSize, f(out) is writeTo. Immutable: adding
 * gives a new set.
 */
public final class UnknownFieldSetLite {
    static final UnknownFieldSetLite EMPTY = new UnknownFieldSetLite(ByteString.EMPTY);

    private final ByteString bytes;

    private UnknownFieldSetLite(ByteString bytes) {
        this.bytes = bytes;
    }

    public int j() {
        return bytes.size();
    }

    public void f(c0_2 output) throws IOException {
        output.out.writeRawBytes(bytes);
    }

    UnknownFieldSetLite plus(UnknownFieldSetLite other) {
        if (other.bytes.isEmpty()) {
            return this;
        }
        return new UnknownFieldSetLite(bytes.concat(other.bytes));
    }

    /** Reads the field that starts with tag into a new set; null for an end-group tag. */
    static UnknownFieldSetLite read(int tag, y_2 input) throws IOException {
        ByteString.Output buffer = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        boolean kept = input.skipField(tag, out);
        out.flush();
        return kept ? new UnknownFieldSetLite(buffer.toByteString()) : null;
    }

    /** A varint field, e.g. an enum number the message does not know. */
    static UnknownFieldSetLite varint(int field, int value) {
        ByteString.Output buffer = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        try {
            out.writeInt32(field, value);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new UnknownFieldSetLite(buffer.toByteString());
    }
}
