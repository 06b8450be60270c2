package app.util;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
  /**
   * Closes the stream, if any, ignoring a failure to close.
   */
  public static void closeQuietly(Closeable c) {
    if (c == null) {
      return;
    }
    try {
      c.close();
    } catch (IOException ignored) {
    }
  }
}
