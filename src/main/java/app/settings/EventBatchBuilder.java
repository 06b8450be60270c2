package app.settings;

import protobuf.Builder;

public final class EventBatchBuilder extends Builder {
   private EventBatchBuilder() {
      super(EventBatch.defaultInstance);
   }

   /**
    * The int argument is ignored; it only reaches the private constructor.
    */
   EventBatchBuilder(int i) {
      this();
   }
}
