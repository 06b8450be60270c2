package flow.internal;

import a4.i_2;

import g4.p_2;

import h4.m_2;

/**
 * Fold step that adds one to the running total for every element.
 */
final class CountFolder extends m_2 implements p_2 {
   public static final CountFolder INSTANCE = new CountFolder();

   /**
    * The element never affects the total: folding three elements from 0 gives 3.
    */
   @Override
   public final Object d(Object count, Object element) {
      int total = ((Number)count).intValue();
      i_2 it = (i_2)element;
      return total + 1;
   }

   CountFolder() {
      super(2);
   }
}
