/*
 * Forwards get, plus, minusKey and fold to the wrapped context unchanged, and exposes a Throwable
 * through the public cause field.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

/**
 * Context that delegates every lookup to another context and carries a throwable alongside it.
 */
public final class ExceptionContext implements CoroutineContext {
   private final CoroutineContext delegate;
   public final Throwable cause;

   @Override
   public final Element get(Key key) {
      return this.delegate.get(key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // The result is whatever the delegate returns, never a new ExceptionContext, so cause does
      // not carry over; minusKey behaves the same way.
      return this.delegate.plus(context);
   }

   @Override
   public final CoroutineContext minusKey(Key key) {
      return this.delegate.minusKey(key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.delegate.fold(initial, operation);
   }

   public ExceptionContext(CoroutineContext delegate, Throwable cause) {
      super();
      this.cause = cause;
      this.delegate = delegate;
   }
}
