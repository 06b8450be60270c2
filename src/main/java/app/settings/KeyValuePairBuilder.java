/*
 * Builder whose constructors both pass KeyValuePair.defaultInstance to j0_2.
 */
package app.settings;

import q1.j0_2;

public final class KeyValuePairBuilder extends j0_2 {
   private KeyValuePairBuilder() {
      super(KeyValuePair.defaultInstance);
   }

   KeyValuePairBuilder(int i) {
      this();
   }
}
