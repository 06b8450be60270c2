/*
 * Holds a repeated list of UserEvent messages and converts it to and from a tagged binary stream.
 * parseFrom hands a byte array and defaultInstance to t0_2.o. k handles creation, merging, parsing
 * and lazy parser construction. b writes each event as field 1, and a caches the matching size in
 * m.
 */
package app.settings;

import java.io.IOException;

import q1.y_2;
import q1.c0_2;
import q1.k0_2;
import q1.e0_2;
import q1.t0_2;
import q1.a1_2;
import q1.f1_2;
import q1.g1_2;
import q1.r0_2;
import q1.y0_2;
import q1.s0_2;

public final class EventLog extends t0_2 implements g1_2 {
   static final EventLog defaultInstance;
   private static volatile k0_2 parser;
   private y0_2 events;

   static {
      EventLog log = new EventLog();
      defaultInstance = log;
      log.x();
   }

   private EventLog() {
      super();
      this.events = B();
   }

   public static EventLog parseFrom(byte[] data) throws a1_2 {
      return (EventLog)t0_2.o(defaultInstance, data);
   }

   @Override
   protected final Object k(r0_2 method, Object arg0, Object arg1) {
      switch(SwitchMaps.methodToInvoke[method.ordinal()]) {
      case 1:
         return new EventLog();
      case 2:
         return defaultInstance;
      case 3:
         this.events.g();
         return null;
      case 4:
         return new EventLogBuilder(0);
      case 5:
         // Merge combines the two event lists through visitor.d; there are no presence bits to
         // carry over.
         this.events = ((s0_2)arg0).d(this.events, ((EventLog)arg1).events);
         return this;
      case 6:
         y_2 input = (y_2)arg0;
         e0_2 extensionRegistry = (e0_2)arg1;
         boolean done = false;

         while(!done) {
            try {
               // Tag 10 is the event list that b writes as field 1, and each element is read with
               // a fresh UserEvent builder. Tag 0, or a false result from u, ends the loop.
               int tag = input.a();
               if (tag != 0) {
                  if (tag == 10) {
                     if (!this.events.e()) {
                        this.events = t0_2.r(this.events);
                     }

                     this.events.add((UserEvent)input.d(UserEvent.newBuilder(), extensionRegistry));
                  } else if (!this.u(tag, input)) {
                     done = true;
                  }
               } else {
                  done = true;
               }
            } catch (a1_2 e) {
               e.b(this);
               throw new RuntimeException(e);
            } catch (IOException e) {
               a1_2 exception = new a1_2(e.getMessage());
               exception.b(this);
               throw new RuntimeException(exception);
            }
         }
      // When parsing ends, control falls through into this case and returns defaultInstance, with
      // the parsed events left in this instance.
      case 7:
         return defaultInstance;
      case 8:
         if (parser == null) {
            synchronized(EventLog.class) {
               if (parser == null) {
                  parser = new k0_2(defaultInstance);
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

    public final y0_2 getEventsList() {
        return this.events;
    }

   @Override
   public final void b(c0_2 output) throws IOException {
      for(int i = 0; i < this.events.size(); ++i) {
         output.h(1, (f1_2)this.events.get(i));
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // In m, -1 means not yet cached. The sum covers every event as field 1 plus l.j().
      int cachedSize = this.m;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;

         for(int i = 0; i < this.events.size(); ++i) {
            size += c0_2.o(1, (f1_2)this.events.get(i));
         }

         size += this.l.j();
         this.m = size;
         return size;
      }
   }
}
