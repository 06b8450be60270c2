package q1;

import java.io.IOException;
import java.io.OutputStream;

import com.google.protobuf.CodedOutputStream;

/**
 * Stand-in for protobuf-lite's CodedOutputStream under its renamed names; the wire format is
 * written by com.google.protobuf.CodedOutputStream. As the messages call them, the string
 * methods take the value before the field number, and C(field) is the size of a bool field.
 */
public final class c0_2 {
    final CodedOutputStream out;

    private c0_2(CodedOutputStream out) {
        this.out = out;
    }

    static c0_2 newInstance(byte[] buffer) {
        return new c0_2(CodedOutputStream.newInstance(buffer));
    }

    public static c0_2 newInstance(OutputStream output) {
        return new c0_2(CodedOutputStream.newInstance(output));
    }

    /** writeString(field, value). */
    public void m(String value, int field) throws IOException {
        out.writeString(field, value);
    }

    /** writeInt32 (and writeEnum). */
    public void t(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    /** writeInt64. */
    public void f(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeBool. */
    public void i(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    /** writeMessage: the length, then the message. */
    public void h(int field, f1_2 message) throws IOException {
        out.writeTag(field, 2);
        out.writeUInt32NoTag(message.a());
        message.b(this);
    }

    /** writeFixed64 (doubles as their raw bits). */
    public void u(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    /** writeFixed32 (floats as their raw bits). */
    public void w(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    /** writeBytes. */
    public void g(int field, x_2 value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    /** A string without a field number, read back by y_2.readString(). */
    public void writeString(String value) throws IOException {
        out.writeStringNoTag(value);
    }

    /** A long without a field number, read back by y_2.readLong(). */
    public void writeLong(long value) throws IOException {
        out.writeInt64NoTag(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    /** computeStringSize(field, value). */
    public static int r(String value, int field) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** computeInt32Size. */
    public static int x(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeInt64Size. */
    public static int v(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeMessageSize. */
    public static int o(int field, f1_2 message) {
        int size = message.a();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** computeEnumSize. */
    public static int A(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeBoolSize: a bool takes one byte whatever its value. */
    public static int C(int field) {
        return CodedOutputStream.computeBoolSize(field, false);
    }

    /** computeTagSize. */
    public static int D(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** computeInt32SizeNoTag. */
    public static int E(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeStringSizeNoTag. */
    public static int q(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    /** computeBytesSize. */
    public static int n(int field, x_2 value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }
}
