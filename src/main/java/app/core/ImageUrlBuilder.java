package app.core;

/**
 * Asks the image server for a picture of the size it will be shown at.
 */
public final class ImageUrlBuilder {
  /**
   * Adds the size in pixels and the mode (1 image, 3 icon) as query parameters. A null or empty
   * URL is returned as it is.
   */
  public static String build(String url, int sizePx, int mode) {
    if (url == null || url.isEmpty()) {
      return url;
    }
    return url + (url.indexOf('?') < 0 ? '?' : '&') + "size=" + sizePx + "&mode=" + mode;
  }
}
