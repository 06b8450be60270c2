/*
 * Base for suspend lambda classes, exposed through FunctionBase with an arity of 2.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaImpl extends InterceptedContinuation implements FunctionBase {
    private final int arity;

    public LambdaImpl(Continuation continuation) {
        super(continuation);
        // Every subclass reports arity 2 regardless of its own parameters.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Uses Reflection.renderLambdaToString(this) as the text only when getCompletion() is null.
        return getCompletion() == null ? Reflection.renderLambdaToString(this)
                : super.toString();
    }
}
