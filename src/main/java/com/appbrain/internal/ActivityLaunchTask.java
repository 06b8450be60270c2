package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers ComebackTracker.showComebackInterstitial, with the activity and forced flag fixed at
 * construction.
 */
final class ActivityLaunchTask implements Runnable {

  final ComebackTracker launcher;
  final Activity activity;
  final boolean forced;

  ActivityLaunchTask(ComebackTracker launcher, Activity activity, boolean forced) {
    this.launcher = launcher;
    this.activity = activity;
    this.forced = forced;
  }

  @Override
  public final void run() {
    ComebackTracker.showComebackInterstitial(launcher, activity, forced);
  }
}
