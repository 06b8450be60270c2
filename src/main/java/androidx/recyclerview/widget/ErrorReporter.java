package androidx.recyclerview.widget;

import android.util.Log;

import app.core.ReportSink;

/**
 * The SDK's error and assertion reporter. Messages go to the log and to
 * the sink that the SDK registers: level 1 for errors, 2 for warnings.
 */
public final class ErrorReporter {
  private static volatile ReportSink sink;

  /** Registers the sink that receives every report. */
  public static void setSink(ReportSink component) {
    sink = component;
  }

  /** Reports an error. */
  public static void error(String message) {
    report(1, message, null);
  }

  public static void error(String message, Throwable t) {
    report(1, message, t);
  }

  /** Reports an error unless the condition holds. */
  public static void errorUnless(String message, boolean condition) {
    if (!condition) {
      report(1, message, null);
    }
  }

  /** Reports a warning. */
  public static void warn(String message) {
    report(2, message, null);
  }

  public static void warn(String message, Throwable t) {
    report(2, message, t);
  }

  /** Reports a warning unless the condition holds. */
  public static void warnUnless(String message, boolean condition) {
    if (!condition) {
      report(2, message, null);
    }
  }

  private static void report(int level, String message, Throwable t) {
    String text = t == null ? message : message + ": " + t;
    Log.println(level == 1 ? Log.ERROR : Log.WARN, "AdKit", text);
    ReportSink component = sink;
    if (component != null) {
      component.log(level, text);
    }
  }
}
