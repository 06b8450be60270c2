package app.core;

/**
 * Result from a fetch. The data is null if the fetch failed.
 */
public final class FetchResult {
  private final byte[] data;

  public FetchResult(byte[] data) {
    this.data = data;
  }

  /**
   * Returns the array itself, not a copy; null after a failed fetch.
   */
  public final byte[] getData() {
    return data;
  }
}
