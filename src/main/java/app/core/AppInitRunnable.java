/*
 * Runs the dispatcher's three startup steps in order, setting process info after the first, then
 * marks initialization complete, posts the main-thread tasks to the main thread and runs the
 * pending tasks here.
 */
package app.core;

import android.os.Looper;

/**
 * A runnable that runs the startup steps and then the tasks waiting for them.
 */
final class AppInitRunnable implements Runnable {
  final AdDispatcher owner;

  AppInitRunnable(AdDispatcher dispatcher) {
    this.owner = dispatcher;
  }

  public final void run() {
    AdDispatcher parent = owner;
    StartupStepRunner.execute(parent.firstStep);
    ProcessInfo.init(
        parent.firstStep.processName, AppContextProvider.getContext().getPackageName());
    // Only for process type 1 is the main-thread handler replaced with one built by ApiCompat.
    if (ProcessInfo.getProcessType() == 1) {
      MainThread.handler = ApiCompat.getInstance().createHandler(Looper.getMainLooper());
    }

    StartupStepRunner.execute(parent.secondStep);
    StartupStepRunner.execute(parent.thirdStep);
    AdDispatcher.completeInit(owner);
    MainThread.post(new RunnableListRunner(this));

    for (Runnable r : TaskQueueSnapshot.snapshot(parent.pendingTasks)) {
      r.run();
    }
  }
}
