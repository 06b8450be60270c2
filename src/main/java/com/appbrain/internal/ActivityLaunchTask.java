/*
 * Wraps one ComebackTracker.showComebackInterstitial call as a Runnable: the three final fields
 * are passed through unchanged each time it runs, with nothing checked or refreshed first.
 */
package com.appbrain.internal;

import android.app.Activity;

/**
 * Defers ComebackTracker.showComebackInterstitial, with the activity and forced flag fixed at
 * construction.
 */
final class ActivityLaunchTask implements Runnable {

  final ComebackTracker tracker;
  final Activity activity;
  final boolean forced;

  ActivityLaunchTask(ComebackTracker tracker, Activity activity, boolean forced) {
    this.tracker = tracker;
    this.activity = activity;
    this.forced = forced;
  }

  @Override
  public final void run() {
    ComebackTracker.showComebackInterstitial(tracker, activity, forced);
  }
}
