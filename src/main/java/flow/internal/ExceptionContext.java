package flow.internal;

import a4.i_2;
import a4.j_2;
import a4.l_2;

import g4.p_2;

/**
 * Context that delegates every lookup to another context and carries a throwable alongside it.
 */
public final class ExceptionContext implements l_2 {
   /**
    * Every lookup, fold and combine call goes straight to delegate, so this context answers
    * exactly as delegate does; none of them ever reads cause.
    */
   private final l_2 delegate;
   public final Throwable cause;

   @Override
   public final i_2 b(j_2 key) {
      return this.delegate.b(key);
   }

   @Override
   public final l_2 o(l_2 context) {
      return this.delegate.o(context);
   }

   @Override
   public final l_2 t(j_2 key) {
      return this.delegate.t(key);
   }

   @Override
   public final Object v(Object initial, p_2 operation) {
      return this.delegate.v(initial, operation);
   }

   public ExceptionContext(l_2 delegate, Throwable cause) {
      super();
      this.cause = cause;
      this.delegate = delegate;
   }
}
