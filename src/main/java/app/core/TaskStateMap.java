package app.core;

/**
 * Maps the status of a task to the cases of the switch in BackgroundTask.executeTask.
 */
final class TaskStateMap {
  /**
   * Entries not set below stay 0, which executeTask's switch treats as default.
   */
  static final int[] stateMap = new int[androidx.fragment.app.EnumOrdinals.values(3).length];

  static {
    try {
      stateMap[1] = 1;
    } catch (NoSuchFieldError ignore) {
    }
    try {
      stateMap[2] = 2;
    } catch (NoSuchFieldError ignore) {
    }
  }
}
