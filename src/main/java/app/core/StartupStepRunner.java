package app.core;

import androidx.recyclerview.widget.f0;

final class StartupStepRunner {
  /**
   * Runs one start-up step. A failing step is reported and the start goes on, so that the queued
   * tasks still run.
   */
  static void execute(Runnable step) {
    try {
      step.run();
    } catch (Throwable t) {
      f0.c("Start-up step failed", t);
    }
  }
}
