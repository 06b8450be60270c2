package com.appbrain.internal;

/**
 * Reads parameters from strings of the form "a=1&b=2".
 */
final class ConfigParser {
  /**
   * The value of the key, or null when the query is null or has no such key.
   */
  static String getParam(String query, String key) {
    if (query == null) {
      return null;
    }
    for (String pair : query.split("&")) {
      int eq = pair.indexOf('=');
      if (eq >= 0 && pair.substring(0, eq).equals(key)) {
        return pair.substring(eq + 1);
      }
    }
    return null;
  }
}
