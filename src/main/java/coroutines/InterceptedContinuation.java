/*
 * Base for Kotlin coroutine continuations that holds a coroutine context and caches the
 * continuation produced by the context's ContinuationInterceptor. intercepted() asks the
 * interceptor once and keeps the result, or itself when there is no interceptor or it returns
 * null. releaseIntercepted() hands a real wrapper back to the interceptor and leaves a completed
 * marker.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    /**
     * Null before the first intercepted(), then the interceptor's wrapper or this, and
     * CompletedContinuation.INSTANCE after release.
     */
    private transient Continuation intercepted;
    private final CoroutineContext context;

    public InterceptedContinuation(Continuation continuation,
                                   CoroutineContext context) {
        super(continuation);
        this.context = context;
    }

    public InterceptedContinuation(Continuation continuation) {
        // Takes the context from the completion; a null completion leaves the context null, which
        // getContext rejects.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    // Hands the intercepted continuation back to its interceptor
    @Override
    protected void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // When intercepted is this, no interceptor wrapped it, so there is nothing to hand back.
        if (continuation != null && continuation != this) {
            Element element =
                    getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // Set to CompletedContinuation.INSTANCE rather than null, so a later intercepted() returns it
        // instead of asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor =
                    (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // Falls back to this when the context has no interceptor or interceptContinuation
            // returns null.
            continuation = (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) ?
                    this : continuation;
            this.intercepted = continuation;
        }
        return continuation;
    }
}
