package q1;

/**
 * Stand-in for protobuf-lite's Internal.FloatList under its renamed name: n(v) is addFloat,
 * i(index) getFloat, o(capacity) mutableCopyWithCapacity.
 */
public interface w0_2 extends y0_2<Float> {
    void n(float value);

    float i(int index);

    w0_2 o(int capacity);
}
