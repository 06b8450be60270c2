package app.core;

/**
 * Receives the messages that ErrorReporter reports.
 */
public interface ReportSink {
  void log(int level, String message);
}
