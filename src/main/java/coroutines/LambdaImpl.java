package coroutines;

import a4.e_2;
import h4.h_2;
import h4.r;

public abstract class LambdaImpl extends InterceptedContinuation implements h_2 {
    private final int arity;

    public LambdaImpl(e_2 continuation) {
        super(continuation);
        // Arity is fixed at 2 whatever continuation is passed.
        this.arity = 2;
    }

    @Override
    public final int b() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Uses r.e(this) as the text only when m() returns null.
        return m() == null ? r.e(this)
                : super.toString();
    }
}
