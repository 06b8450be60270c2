package flow.internal;

import g4.q_2;

import h4.t_2;

public final class SharedHolder {
   private static final q_2 cached;

   /**
    * Every call returns the same SharedMode.INSTANCE object.
    */
   public static final q_2 getCached() {
      return cached;
   }

   static {
      SharedMode mode = SharedMode.INSTANCE;
      // Runs once, during class initialisation, before cached is assigned.
      t_2.a(3, mode);
      cached = mode;
   }
}
