package flow.internal;

import a4.e_2;
import a4.l_2;
import a4.m_2;

/**
 * Continuation that ignores whatever it is resumed with.
 */
final class EmptyContinuation implements e_2 {
   /**
    * The class has no state, so one shared instance serves every caller.
    */
   public static final EmptyContinuation INSTANCE = new EmptyContinuation();

   @Override
   public final l_2 getContext() {
      return m_2.k;
   }

   /**
    * Resuming is a no-op: any result, including a failure, is dropped.
    */
   @Override
   public final void f(Object result) {
   }

   private EmptyContinuation() {
   }
}
