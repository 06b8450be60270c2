package com.appbrain.internal;

import android.app.Activity;

import app.core.AdDispatcher;

/**
 * Keeps track of an activity's state and posts a task when the activity
 * is found inactive in two consecutive checks.
 */
final class ActivityVisibilityTracker {

  private boolean wasShowing;

  final void checkActivity(Activity activity) {
    boolean showing = ActivityUtils.isActive(activity);
    // wasShowing starts false, so an activity found inactive on the very first check posts at
    // once.
    if (!showing && !wasShowing) {
      AdDispatcher.getInstance().post(new ActivityAdTask(activity));
    }
    wasShowing = showing;
  }
}
