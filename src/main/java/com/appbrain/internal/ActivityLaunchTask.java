package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers Launcher.launchActivity, with the activity and forced flag fixed at construction.
 */
final class ActivityLaunchTask implements Runnable {

  final Launcher launcher;
  final Activity activity;
  final boolean forced;

  ActivityLaunchTask(Launcher launcher, Activity activity, boolean forced) {
    this.launcher = launcher;
    this.activity = activity;
    this.forced = forced;
  }

  @Override
  public final void run() {
    Launcher.launchActivity(launcher, activity, forced);
  }
}
