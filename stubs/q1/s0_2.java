package q1;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Visitor under its renamed names: a message's
 * VISIT case hands each field of itself and of the other message to it, with the presence of
 * each, and stores what it returns. Note the order of l: both values, then both presences.
 */
public interface s0_2 {
    String k(boolean mineHas, String mine, boolean otherHas, String other);

    boolean e(boolean mineHas, boolean mine, boolean otherHas, boolean other);

    long h(boolean mineHas, long mine, boolean otherHas, long other);

    double f(boolean mineHas, double mine, boolean otherHas, double other);

    float i(boolean mineHas, float mine, boolean otherHas, float other);

    int l(int mine, int other, boolean mineHas, boolean otherHas);

    x_2 j(boolean mineHas, x_2 mine, boolean otherHas, x_2 other);

    <T extends f1_2> T n(T mine, T other);

    y0_2 d(y0_2 mine, y0_2 other);

    x0_2 g(x0_2 mine, x0_2 other);

    w0_2 c(w0_2 mine, w0_2 other);

    /** A oneof message field; sameCase tells whether this message holds that case too. */
    Object visitOneofMessage(boolean sameCase, Object mine, Object other);

    void visitOneofNotSet(boolean mineSet);
}
