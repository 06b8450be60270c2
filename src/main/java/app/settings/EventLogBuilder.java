/*
 * Builder whose constructors both pass EventLog.defaultInstance to j0_2.
 */
package app.settings;

import q1.j0_2;

public final class EventLogBuilder extends j0_2 {
   private EventLogBuilder() {
      super(EventLog.defaultInstance);
   }

   EventLogBuilder(int i) {
      this();
   }
}
