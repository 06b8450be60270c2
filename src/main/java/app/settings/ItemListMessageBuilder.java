/*
 * Builds ItemListMessage values, starting from its shared default instance.
 */
package app.settings;

import q1.j0_2;

public final class ItemListMessageBuilder extends j0_2
{
  private ItemListMessageBuilder() {
    super(ItemListMessage.DEFAULT_INSTANCE);
  }

  ItemListMessageBuilder(int i) {
    this();
  }

}
