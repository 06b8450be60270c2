package ads;

/**
 * An ad id: the kind of ad it is for and its number. Its text form is the kind's letter and the
 * number, "B12" for banner 12 or "I7" for interstitial 7.
 */
public final class AdKey {
  private final char kind;
  private final int id;

  private AdKey(char kind, int id) {
    this.kind = kind;
    this.id = id;
  }

  /**
   * The ad id of the text form, or null when the text is not one.
   */
  public static AdKey parse(String text) {
    if (text == null || text.length() < 2) {
      return null;
    }
    char kind = text.charAt(0);
    if (kind != 'B' && kind != 'I') {
      return null;
    }
    try {
      return new AdKey(kind, Integer.parseInt(text.substring(1)));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public final int getId() {
    return id;
  }

  public final boolean isBanner() {
    return kind == 'B';
  }

  public final boolean isInterstitial() {
    return kind == 'I';
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof AdKey && ((AdKey) o).kind == kind && ((AdKey) o).id == id;
  }

  @Override
  public final int hashCode() {
    return kind * 31 + id;
  }

  @Override
  public final String toString() {
    return kind + Integer.toString(id);
  }
}
