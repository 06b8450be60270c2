package app.settings;

import protobuf.Builder;

public final class EventLogBuilder extends Builder {
   private EventLogBuilder() {
      super(EventLog.defaultInstance);
   }

   /**
    * The int argument is ignored; it only reaches the private constructor.
    */
   EventLogBuilder(int i) {
      this();
   }
}
