/*
 * Finds the name of this process and keeps it in a volatile field, so other threads can read it.
 * On API 28 and later it asks Application directly. Earlier versions match this pid among the
 * running app processes.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * First start-up step: finds the name of this process, or leaves it null.
 */
final class ProcessNameStep implements Runnable {
  volatile String processName;

  @Override
  public final void run() {
    if (Build.VERSION.SDK_INT >= 28) {
      processName = Application.getProcessName();
      return;
    }
    ActivityManager am = (ActivityManager) AppContextProvider.getContext()
        .getSystemService(Context.ACTIVITY_SERVICE);
    if (am == null || am.getRunningAppProcesses() == null) {
      return;
    }
    int pid = Process.myPid();
    for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
      // The last entry with this pid wins; if no entry matches, the name stays null.
      if (info.pid == pid) {
        processName = info.processName;
      }
    }
  }
}
