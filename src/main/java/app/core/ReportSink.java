package app.core;

/**
 * Receives the messages that f0 reports.
 */
public interface ReportSink {
  void log(int level, String message);
}
