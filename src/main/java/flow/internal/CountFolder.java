package flow.internal;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Fold step that adds one to the running total for every element.
 */
final class CountFolder extends Lambda implements Function2 {
   public static final CountFolder INSTANCE = new CountFolder();

   /**
    * The element never affects the total: folding three elements from 0 gives 3.
    */
   @Override
   public final Object invoke(Object count, Object element) {
      int total = ((Number)count).intValue();
      return total + 1;
   }

   CountFolder() {
      super(2);
   }
}
