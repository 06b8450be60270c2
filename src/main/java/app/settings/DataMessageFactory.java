package app.settings;

import q1.j0_2;

public final class DataMessageFactory extends j0_2
{
  private DataMessageFactory() {
    super(ItemListMessage.DEFAULT_INSTANCE);
  }

  /**
   * The int argument is ignored; this only calls the private constructor.
   */
  DataMessageFactory(int i) {
    this();
  }

}
