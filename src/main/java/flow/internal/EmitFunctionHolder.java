/*
 * Keeps EmitFunction.INSTANCE typed as Function3, checks once during class initialization that it
 * has arity 3, and returns it from getCached.
 */
package flow.internal;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.TypeIntrinsics;

public final class EmitFunctionHolder {
   private static final Function3 cached;

   /**
    * Every call returns the same EmitFunction.INSTANCE object.
    */
   public static final Function3 getCached() {
      return cached;
   }

   static {
      EmitFunction mode = EmitFunction.INSTANCE;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(mode, 3);
      cached = mode;
   }
}
