/*
 * Builder whose constructors both pass EventBatch.defaultInstance to j0_2.
 */
package app.settings;

import q1.j0_2;

public final class EventBatchBuilder extends j0_2 {
   private EventBatchBuilder() {
      super(EventBatch.defaultInstance);
   }

   EventBatchBuilder(int i) {
      this();
   }
}
