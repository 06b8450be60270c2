package app.core;

/**
 * Receives the messages that ErrorReporter reports.
 */
public interface AppComponent {
  void log(int level, String message);
}
