package q1;

import java.io.IOException;
import java.util.Collection;

/**
 * Stand-in for protobuf-lite's AbstractMessageLite under its renamed name: toByteArray, and h,
 * the addAll that repeated fields use.
 */
public abstract class b_2 implements f1_2 {

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[a()];
        c0_2 output = c0_2.newInstance(result);
        try {
            b(output);
        } catch (IOException e) {
            throw new IllegalStateException("Writing to a byte array threw an IOException", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    /** addAll(values, list): a null element throws NullPointerException. */
    @SuppressWarnings("unchecked")
    protected static void h(Iterable values, Collection list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
