package coroutines;

import a4.e_2;
import a4.g_2;
import a4.i_2;
import a4.l_2;
import coroutines.a_2;
import coroutines.b_2;

/**
 * Caches the result of interception so the context lookup and the interceptor call happen at most
 * once per instance.
 */
public abstract class InterceptedContinuation extends a_2 {
    private transient e_2 intercepted;
    private final l_2 context;

    public InterceptedContinuation(e_2 continuation,
                                   l_2 context) {
        super(continuation);
        this.context = context;
    }

    public InterceptedContinuation(e_2 continuation) {
        // With a null continuation the context is null too.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public l_2 getContext() {
        l_2 coroutineContext = this.context;
        h4.l_2.b(coroutineContext);
        return coroutineContext;
    }

    // Hands the intercepted continuation back to its interceptor
    @Override
    protected void p() {
        e_2 continuation = this.intercepted;
        // Skips release when nothing was intercepted or when no interceptor wrapped this instance.
        if (continuation != null && continuation != this) {
            i_2 element =
                    getContext().b(g_2.a);
            h4.l_2.b(element);
            ((g_2) element).x(continuation);
        }
        // Set to b_2.k rather than null, so a later intercepted() returns it instead of asking the
        // interceptor again.
        this.intercepted = b_2.k;
    }

    public final e_2 intercepted() {
        e_2 continuation = this.intercepted;
        if (continuation == null) {
            g_2 interceptor =
                    (g_2) getContext().b(g_2.a);
            // Falls back to this when the context has no interceptor or the interceptor returns
            // null.
            continuation = (interceptor == null || (continuation = interceptor.u(this)) == null) ?
                    this : continuation;
            this.intercepted = continuation;
        }
        return continuation;
    }
}
