package app.core;

import androidx.recyclerview.widget.ErrorReporter;

final class StartupStepRunner {
  /**
   * Runs one start-up step. A failing step is reported and the start goes on, so that the queued
   * tasks still run.
   */
  static void execute(Runnable step) {
    try {
      step.run();
    } catch (Throwable t) {
      ErrorReporter.error("Start-up step failed", t);
    }
  }
}
