package app.core;

/**
 * Which of the app's processes this is: 1 the main process (named like the package), 2 another
 * process of the app, 0 unknown.
 */
final class ProcessInfo {
  private static volatile int processType;

  static void init(String processName, String packageName) {
    if (processName == null) {
      processType = 0;
    } else {
      processType = processName.equals(packageName) ? 1 : 2;
    }
  }

  static int getProcessType() {
    return processType;
  }
}
