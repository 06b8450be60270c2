package androidx.recyclerview.widget;

import android.util.Log;

import app.core.ReportSink;

/**
 * The SDK's error and assertion reporter (kept under this name). Messages go to the log and to
 * the sink that the SDK registers: level 1 for errors, 2 for warnings.
 */
public final class f0 {
  private static volatile ReportSink sink;

  /** Registers the sink that receives every report. */
  public static void e(ReportSink component) {
    sink = component;
  }

  /** Reports an error. */
  public static void b(String message) {
    report(1, message, null);
  }

  public static void c(String message, Throwable t) {
    report(1, message, t);
  }

  /** Reports an error unless the condition holds. */
  public static void d(String message, boolean condition) {
    if (!condition) {
      report(1, message, null);
    }
  }

  /** Reports a warning. */
  public static void f(String message) {
    report(2, message, null);
  }

  public static void g(String message, Throwable t) {
    report(2, message, t);
  }

  /** Reports a warning unless the condition holds. */
  public static void h(String message, boolean condition) {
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
