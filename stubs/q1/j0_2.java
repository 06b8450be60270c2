package q1;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder under its renamed names: field l is
 * the message being built (instance), k() is copyOnWrite (called before each change, so a message
 * already built is never changed), j(msg) mergeFrom, l() buildPartial, m() build.
 */
public abstract class j0_2 implements g1_2 {
    private final t0_2 defaultInstance;
    protected t0_2 l;
    private boolean isBuilt;

    protected j0_2(t0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.l = (t0_2) defaultInstance.k(r0_2.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** copyOnWrite. */
    protected void k() {
        if (isBuilt) {
            t0_2 copy = (t0_2) defaultInstance.k(r0_2.NEW_MUTABLE_INSTANCE, null, null);
            copy.mergeFrom(l);
            l = copy;
            isBuilt = false;
        }
    }

    /** mergeFrom(message). */
    public j0_2 j(t0_2 message) {
        k();
        l.mergeFrom(message);
        return this;
    }

    /** buildPartial: freezes and hands out the message; a later change works on a copy. */
    public t0_2 l() {
        if (!isBuilt) {
            l.x();
            isBuilt = true;
        }
        return l;
    }

    /** build. */
    public t0_2 m() {
        return l();
    }

    /** build, typed by the caller. */
    @SuppressWarnings("unchecked")
    public final <M extends t0_2> M build() {
        return (M) m();
    }

    /** mergeFrom(bytes): the fields in data are merged into the message. */
    public j0_2 mergeFrom(byte[] data) throws a1_2 {
        k();
        y_2 input = y_2.newInstance(data);
        try {
            l.k(r0_2.MERGE_FROM_STREAM, input, e0_2.EMPTY);
        } catch (RuntimeException e) {
            if (e.getCause() instanceof a1_2) {
                throw (a1_2) e.getCause();
            }
            throw e;
        }
        input.checkLastTagWas(0, l);
        return this;
    }
}
