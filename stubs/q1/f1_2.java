package q1;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's MessageLite under its renamed name: a() is getSerializedSize,
 * b(out) is writeTo.
 */
public interface f1_2 extends g1_2 {
    int a();

    void b(c0_2 output) throws IOException;

    byte[] toByteArray();
}
