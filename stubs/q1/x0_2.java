package q1;

/**
 * Stand-in for protobuf-lite's Internal.IntList under its renamed name: m(v) is addInt, i(index)
 * getInt.
 */
public interface x0_2 extends y0_2<Integer> {
    void m(int value);

    int i(int index);
}
