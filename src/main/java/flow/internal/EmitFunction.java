/*
 * Adapts FlowCollector.emit to Function3, so one shared instance can be passed where a
 * three-argument function is expected.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowCollector.emit as a three-argument function: (collector, value, continuation).
 */
final class EmitFunction implements Function3 {
   static final EmitFunction INSTANCE = new EmitFunction();

   @Override
   public final Object invoke(Object collector, Object value, Object continuation) {
      // Arguments of the wrong type fail here with ClassCastException.
      return ((FlowCollector)collector).emit(value, (Continuation)continuation);
   }

   private EmitFunction() {
   }
}
