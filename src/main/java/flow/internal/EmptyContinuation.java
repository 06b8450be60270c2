/*
 * Singleton Continuation whose context is EmptyCoroutineContext; resumeWith drops both values and
 * failures without storing them.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Continuation that ignores whatever it is resumed with.
 */
final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }

   /**
    * Private so that INSTANCE stays the only instance.
    */
   private EmptyContinuation() {
   }
}
