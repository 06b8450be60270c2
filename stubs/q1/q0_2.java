package q1;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.MergeFromVisitor under its renamed name (a
 * is its one instance): merging another message into this one. A field set in the other message
 * wins, nested messages are merged, repeated fields are joined.
 */
public final class q0_2 implements s0_2 {
    public static final q0_2 a = new q0_2();

    private q0_2() {
    }

    @Override
    public String k(boolean mineHas, String mine, boolean otherHas, String other) {
        return otherHas ? other : mine;
    }

    @Override
    public boolean e(boolean mineHas, boolean mine, boolean otherHas, boolean other) {
        return otherHas ? other : mine;
    }

    @Override
    public long h(boolean mineHas, long mine, boolean otherHas, long other) {
        return otherHas ? other : mine;
    }

    @Override
    public double f(boolean mineHas, double mine, boolean otherHas, double other) {
        return otherHas ? other : mine;
    }

    @Override
    public float i(boolean mineHas, float mine, boolean otherHas, float other) {
        return otherHas ? other : mine;
    }

    @Override
    public int l(int mine, int other, boolean mineHas, boolean otherHas) {
        return otherHas ? other : mine;
    }

    @Override
    public x_2 j(boolean mineHas, x_2 mine, boolean otherHas, x_2 other) {
        return otherHas ? other : mine;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends f1_2> T n(T mine, T other) {
        if (mine == null || other == null) {
            return mine != null ? mine : other;
        }
        return (T) ((t0_2) mine).y().j((t0_2) other).l();
    }

    @Override
    @SuppressWarnings("unchecked")
    public y0_2 d(y0_2 mine, y0_2 other) {
        if (other.isEmpty()) {
            return mine;
        }
        if (mine.isEmpty()) {
            return other;
        }
        // Unlike protobuf-lite, which appends other to mine in place while mine is still
        // modifiable, this stub always joins the two into a new copy of mine with twice its size
        // as capacity, so neither list is changed.
        y0_2 joined = t0_2.r(mine);
        joined.addAll(other);
        return joined;
    }

    @Override
    public x0_2 g(x0_2 mine, x0_2 other) {
        return (x0_2) d(mine, other);
    }

    @Override
    public w0_2 c(w0_2 mine, w0_2 other) {
        return (w0_2) d(mine, other);
    }

    @Override
    public Object visitOneofMessage(boolean sameCase, Object mine, Object other) {
        return sameCase ? n((f1_2) mine, (f1_2) other) : other;
    }

    @Override
    public void visitOneofNotSet(boolean mineSet) {
    }
}
