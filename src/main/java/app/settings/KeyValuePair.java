/*
 * Holds a key string, a value string and a boolean flag, each with a presence bit, and converts it
 * to and from a tagged binary stream. EventBatch uses these instances as the elements of both its
 * lists. k handles creation, merging and parsing. b writes only the fields whose bit is set, and a
 * caches the matching size in m.
 */
package app.settings;

import java.io.IOException;

import q1.y_2;
import q1.c0_2;
import q1.k0_2;
import q1.t0_2;
import q1.a1_2;
import q1.q0_2;
import q1.g1_2;
import q1.r0_2;
import q1.i1_2;
import q1.s0_2;

public final class KeyValuePair extends t0_2 implements g1_2 {
   static final KeyValuePair defaultInstance;
   private static volatile k0_2 parser;
   /**
    * Bits are 1 for key, 2 for value and 4 for enabled. The constructor sets key and value to
    * empty strings, but they are written only when their bit is set.
    */
   private int bitField;
   private String key;
   private String value;
   private boolean enabled;

   static {
      KeyValuePair pair = new KeyValuePair();
      defaultInstance = pair;
      pair.x();
   }

   private KeyValuePair() {
      super();
      this.key = "";
      this.value = "";
   }

    public static i1_2 newBuilder() {
        return defaultInstance.w();
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 4) == 4;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

   @Override
   public final int a() {
      int cachedSize = this.m;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;
         if ((this.bitField & 1) == 1) {
            // The string helpers take the value before the field number, unlike the message helper
            // o(field, message). The flag is field 4, and no field 3 is read or written.
            size = 0 + c0_2.r(this.key, 1);
         }

         if ((this.bitField & 2) == 2) {
            size += c0_2.r(this.value, 2);
         }

         if ((this.bitField & 4) == 4) {
            size += c0_2.C(4);
         }

         size += this.l.j();
         this.m = size;
         return size;
      }
   }

   @Override
   public final void b(c0_2 output) throws IOException {
      if ((this.bitField & 1) == 1) {
         output.m(this.key, 1);
      }

      if ((this.bitField & 2) == 2) {
         output.m(this.value, 2);
      }

      if ((this.bitField & 4) == 4) {
         output.i(4, this.enabled);
      }

      this.l.f(output);
   }

   @Override
   protected final Object k(r0_2 method, Object arg0, Object arg1) {
      switch(SwitchMaps.methodToInvoke[method.ordinal()]) {
      case 1:
         return new KeyValuePair();
      case 2:
         return defaultInstance;
      case 3:
         return null;
      case 4:
         return new KeyValuePairBuilder(0);
      case 5:
         s0_2 visitor = (s0_2)arg0;
         KeyValuePair other = (KeyValuePair)arg1;
         // Merge: the strings go through visitor.k and the flag through visitor.e, each with both
         // presence bits. bitField is ORed only for the visitor q0_2.a.
         this.key = visitor.k((this.bitField & 1) == 1, this.key, (other.bitField & 1) == 1, other.key);
         this.value = visitor.k((this.bitField & 2) == 2, this.value, (other.bitField & 2) == 2, other.value);
         this.enabled = visitor.e(this.hasEnabled(), this.enabled, other.hasEnabled(), other.enabled);
         if (visitor == q0_2.a) {
            this.bitField |= other.bitField;
         }

         return this;
      case 6:
         // Tags 10 and 18 set key and value (fields 1 and 2), and tag 32 sets enabled (field 4). A
         // repeated tag overwrites the earlier value, and only arg0 is read in this case.
         y_2 input = (y_2)arg0;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.a();
               if (tag != 0) {
                  if (tag == 10) {
                     String key = input.s();
                     this.bitField |= 1;
                     this.key = key;
                  } else if (tag == 18) {
                     String value = input.s();
                     this.bitField |= 2;
                     this.value = value;
                  } else if (tag == 32) {
                     this.bitField |= 4;
                     this.enabled = input.r();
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
      // Parsing falls through into this case and returns defaultInstance, with the results left in
      // this instance.
      case 7:
         return defaultInstance;
      case 8:
         if (parser == null) {
            synchronized(KeyValuePair.class) {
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
}
