package app.core;

/**
 * Receives failures that callers catch and do not rethrow, such as PackageUtils lookups.
 */
public interface ErrorListener {
  /**
   * Called when there is an error.
   */
  void onError(Throwable t);
}
