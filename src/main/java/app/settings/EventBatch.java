/*
 * Holds a message with two repeated KeyValuePair lists and three booleans that each have a
 * presence bit, and converts it to and from a tagged binary stream. The static block builds
 * defaultInstance and calls x() on it, and newBuilder and the lazily built parser both come from
 * that instance. k is the single dispatch point: it creates instances and builders, merges another
 * EventBatch through a visitor, and parses a stream into this instance. b writes exactly what a
 * sizes, and a caches that size in m.
 */
package app.settings;

import java.io.IOException;
import java.util.List;

import q1.y_2;
import q1.c0_2;
import q1.k0_2;
import q1.e0_2;
import q1.t0_2;
import q1.a1_2;
import q1.q0_2;
import q1.f1_2;
import q1.g1_2;
import q1.r0_2;
import q1.i1_2;
import q1.y0_2;
import q1.s0_2;

public final class EventBatch extends t0_2 implements g1_2 {
   static final EventBatch defaultInstance;
   private static volatile k0_2 parser;
   /**
    * Presence bits are 1 for flagOne, 2 for flagTwo and 4 for flagThree. A boolean is written and
    * counted only when its bit is set, so a false value with its bit set is still emitted.
    */
   private int bitField;
   /**
    * KeyValuePair elements written as field 1; entries below is field 2. Both lists start from B()
    * in the constructor.
    */
   private y0_2 items;
   private y0_2 entries;
   private boolean flagOne;
   private boolean flagTwo;
   private boolean flagThree;

   static {
      EventBatch batch = new EventBatch();
      defaultInstance = batch;
      batch.x();
   }

   private EventBatch() {
      super();
      this.items = B();
      this.entries = B();
   }

   public static EventBatch getDefaultInstance() {
      return defaultInstance;
   }

    public static i1_2 newBuilder() {
        return defaultInstance.w();
    }

    public final y0_2 getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final y0_2 getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final boolean hasFlagOne() {
        return (this.bitField & 1) == 1;
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }

    public final boolean hasFlagTwo() {
        return (this.bitField & 2) == 2;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final boolean getFlagThree() {
        return this.flagThree;
    }

   @Override
   protected final Object k(r0_2 method, Object arg0, Object arg1) {
      boolean minePresent;
      boolean mineValue;
      // SwitchMaps.methodToInvoke turns the r0_2 ordinal into the case numbers below; any ordinal
      // that maps outside 1 to 8 throws UnsupportedOperationException.
      switch (SwitchMaps.methodToInvoke[method.ordinal()]) {
         case 1:
            return new EventBatch();
         case 2:
            return defaultInstance;
         case 3:
            this.items.g();
            this.entries.g();
            return null;
         case 4:
            return new EventBatchBuilder(0);
         case 5:
            s0_2 visitor = (s0_2)arg0;
            EventBatch other = (EventBatch)arg1;
            // Merge: the lists combine through visitor.d and each boolean through visitor.e, which
            // gets both presence bits and both values. flagThree has no has-accessor, so its bit 4
            // is tested directly on both instances.
            this.items = visitor.d(this.items, other.items);
            this.entries = visitor.d(this.entries, other.entries);
            minePresent = this.hasFlagOne();
            mineValue = this.flagOne;
            boolean otherPresent;
            if (other.hasFlagOne()) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagOne = visitor.e(minePresent, mineValue, otherPresent, other.flagOne);
            minePresent = this.hasFlagTwo();
            mineValue = this.flagTwo;
            if (other.hasFlagTwo()) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagTwo = visitor.e(minePresent, mineValue, otherPresent, other.flagTwo);
            minePresent = (this.bitField & 4) == 4;
            mineValue = this.flagThree;
            if ((other.bitField & 4) == 4) {
               otherPresent = true;
            } else {
               otherPresent = false;
            }

            this.flagThree = visitor.e(minePresent, mineValue, otherPresent, other.flagThree);
            // Presence bits are ORed in only for the visitor q0_2.a. With any other visitor,
            // bitField keeps its old value even though the fields above were reassigned.
            if (visitor == q0_2.a) {
               this.bitField |= other.bitField;
            }

            return this;
         case 6:
            y_2 input = (y_2)arg0;
            e0_2 extensionRegistry = (e0_2)arg1;
            boolean done = false;

            // Each tag read by input.a() selects a field. Tag 0 ends the loop, and so does a false
            // result from u for an unrecognised tag. Tags 10 and 18 carry the list elements that b
            // writes as fields 1 and 2; tags 24, 32 and 40 carry the booleans of fields 3, 4 and
            // 5, and a repeated boolean tag overwrites the earlier value.
            while(!done) {
               try {
                  int tag = input.a();
                  if (tag != 0) {
                     if (tag == 10) {
                        // A list whose e() is false is first replaced by t0_2.r of itself, and the
                        // element is then added to that returned list, so repeated tags accumulate
                        // in arrival order.
                        if (!this.items.e()) {
                           this.items = t0_2.r(this.items);
                        }

                        List itemList = this.items;
                        i1_2 itemParser = KeyValuePair.newBuilder();
                        itemList.add((KeyValuePair)input.d(itemParser, extensionRegistry));
                      } else if (tag == 18) {
                        if (!this.entries.e()) {
                           this.entries = t0_2.r(this.entries);
                        }

                        List entryList = this.entries;
                        i1_2 entryParser = KeyValuePair.newBuilder();
                        entryList.add((KeyValuePair)input.d(entryParser, extensionRegistry));
                       } else if (tag == 24) {
                        this.bitField |= 1;
                        this.flagOne = input.r();
                     } else if (tag == 32) {
                        this.bitField |= 2;
                        this.flagTwo = input.r();
                     } else if (tag == 40) {
                        this.bitField |= 4;
                        this.flagThree = input.r();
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
         // After the loop, control falls through case 7 to the final return of defaultInstance;
         // the parsed values stay in this instance.
         case 7:
            break;
         case 8:
            // Double-checked locking on the volatile field: it is tested once without the lock and
            // again inside it, so concurrent first calls create only one k0_2.
            if (parser == null) {
               synchronized(EventBatch.class) {
                  if (parser == null) {
                     parser = new k0_2(defaultInstance);
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }

      return defaultInstance;
   }

   @Override
   public final void b(c0_2 output) throws IOException {
      for(int i = 0; i < this.items.size(); ++i) {
         output.h(1, (f1_2)this.items.get(i));
      }

      for(int i = 0; i < this.entries.size(); ++i) {
         output.h(2, (f1_2)this.entries.get(i));
      }

      if ((this.bitField & 1) == 1) {
         output.i(3, this.flagOne);
      }

      if ((this.bitField & 2) == 2) {
         output.i(4, this.flagTwo);
      }

      if ((this.bitField & 4) == 4) {
         output.i(5, this.flagThree);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // In m, -1 means the size is not cached yet. The sum mirrors b field by field, so a change
      // to one needs the same change in the other.
      int cachedSize = this.m;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;

         int i;
         for(i = 0; i < this.items.size(); ++i) {
            size += c0_2.o(1, (f1_2)this.items.get(i));
         }

         for(i = 0; i < this.entries.size(); ++i) {
            size += c0_2.o(2, (f1_2)this.entries.get(i));
         }

         if ((this.bitField & 1) == 1) {
            size += c0_2.C(3);
         }

         if ((this.bitField & 2) == 2) {
            size += c0_2.C(4);
         }

         if ((this.bitField & 4) == 4) {
            size += c0_2.C(5);
         }

         size += this.l.j();
         this.m = size;
         return size;
      }
   }
}
