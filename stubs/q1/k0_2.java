package q1;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under its renamed
 * name: makes new messages from the default instance and fills them from the wire.
 */
public class k0_2 implements i1_2 {
    private final t0_2 defaultInstance;

    public k0_2(t0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object d(y_2 input, e0_2 registry) throws a1_2 {
        t0_2 message = (t0_2) defaultInstance.k(r0_2.NEW_MUTABLE_INSTANCE, null, null);
        try {
            message.k(r0_2.MERGE_FROM_STREAM, input, registry == null ? e0_2.EMPTY : registry);
        } catch (RuntimeException e) {
            // The messages wrap their parse errors so that they pass through k().
            if (e.getCause() instanceof a1_2) {
                throw (a1_2) e.getCause();
            }
            throw e;
        }
        message.x();
        return message;
    }

    @Override
    public Object parse(byte[] data) throws a1_2 {
        y_2 input = y_2.newInstance(data);
        Object message = d(input, e0_2.EMPTY);
        input.checkLastTagWas(0, message);
        return message;
    }
}
