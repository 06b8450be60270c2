package flow.internal;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Fold step that compares each element of an emission context with the collector's context.
 * Job elements must descend from the expected job; any other mismatch yields Integer.MIN_VALUE.
 */
final class SafeCollectorFolder extends Lambda implements Function2 {
   final SafeCollector collector;

   SafeCollectorFolder(SafeCollector collector) {
      super(2);
      this.collector = collector;
   }

   @Override
   public final Object invoke(Object accumulated, Object element) {
      // Starts at the count so far. Once a mismatch sets it to Integer.MIN_VALUE, later increments
      // keep it negative for any realistic number of elements.
      int count = ((Number)accumulated).intValue();
      Element value = (Element)element;
      Key key = value.getKey();
      Element expectedElement = this.collector.collectContext.get(key);
      if (key == Job.Key) {
         Job expectedJob = (Job)expectedElement;
         Job emissionParentJob = (Job)value;

         Job actualParent;
         // Walks up from the emitting job, passing through ScopeCoroutine parents. It stops at the
         // expected job or at the first parent that is not a ScopeCoroutine.
         for(actualParent = emissionParentJob; actualParent != null; actualParent = actualParent.getParent()) {
            if (actualParent == expectedJob) {
               break;
            }

            if (!(actualParent instanceof ScopeCoroutine)) {
               break;
            }
         }

         // Also throws when the expected job is null but the walk stopped at a non-ScopeCoroutine job.
         if (actualParent != expectedJob) {
            String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualParent + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
            throw new IllegalStateException(message);
         }

         // A job element counts only when the collector's context has a job of its own.
         count = expectedJob != null ? count + 1 : count;
      } else if (value != expectedElement) {
         count = Integer.MIN_VALUE;
      } else {
         ++count;
      }

      return count;
   }
}
