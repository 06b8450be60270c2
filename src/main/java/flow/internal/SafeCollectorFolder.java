package flow.internal;

import a4.i_2;
import a4.j_2;

import g4.p_2;

import h4.m_2;

import o4.h1_2;

import t4.d0_2;

/**
 * Fold step that compares each element of an emission context with the collector's context.
 * Job elements must descend from the expected job; any other mismatch yields Integer.MIN_VALUE.
 */
final class SafeCollectorFolder extends m_2 implements p_2 {
   final SafeCollector collector;

   SafeCollectorFolder(SafeCollector collector) {
      super(2);
      this.collector = collector;
   }

   @Override
   public final Object d(Object accumulated, Object element) {
      // Starts at the count so far. Once a mismatch sets it to Integer.MIN_VALUE, later increments
      // keep it negative for any realistic number of elements.
      int count = ((Number)accumulated).intValue();
      i_2 value = (i_2)element;
      j_2 key = value.getKey();
      i_2 expectedElement = this.collector.context.b(key);
      if (key == h1_2.i) {
         h1_2 result = (h1_2)expectedElement;
         h1_2 emissionParentJob = (h1_2)value;

         h1_2 actualParent;
         // Walks up from the emitting job, passing through d0_2 parents. It stops at the expected
         // job or at the first parent that is not a d0_2.
         for(actualParent = emissionParentJob; actualParent != null; actualParent = actualParent.getParent()) {
            if (actualParent == result) {
               break;
            }

            if (!(actualParent instanceof d0_2)) {
               break;
            }
         }

         // Also throws when the expected job is null but the walk stopped at a non-d0_2 job.
         if (actualParent != result) {
            String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualParent + ", expected child of " + result + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
            throw new IllegalStateException(message.toString());
         }

         // A job element counts only when the collector's context has a job of its own.
         count = result != null ? count + 1 : count;
      } else if (value != expectedElement) {
         count = Integer.MIN_VALUE;
      } else {
         ++count;
      }

      return count;
   }
}
