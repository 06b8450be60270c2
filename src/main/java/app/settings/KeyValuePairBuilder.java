package app.settings;

import protobuf.Builder;

public final class KeyValuePairBuilder extends Builder {
   private KeyValuePairBuilder() {
      super(KeyValuePair.defaultInstance);
   }

   /**
    * The int argument is ignored; it only reaches the private constructor.
    */
   KeyValuePairBuilder(int i) {
      this();
   }
}
