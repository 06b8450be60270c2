package app.core;

/**
 * Callback used to notify the result for an async task.
 */
public interface ResultCallback {
  /**
   * Gets called when the background task is done.
   */
  public void accept(Object result);
}
