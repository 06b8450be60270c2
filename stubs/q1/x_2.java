package q1;

import com.google.protobuf.ByteString;

/**
 * Stand-in for protobuf-lite's ByteString under its renamed name: an immutable run of bytes,
 * kept in a com.google.protobuf.ByteString. l is the empty value, r(bytes, offset, length)
 * copies a range of an array.
 */
public final class x_2 {
    public static final x_2 l = new x_2(ByteString.EMPTY);

    final ByteString bytes;

    x_2(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFrom(bytes, offset, length). */
    public static x_2 r(byte[] data, int offset, int length) {
        return new x_2(ByteString.copyFrom(data, offset, length));
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
