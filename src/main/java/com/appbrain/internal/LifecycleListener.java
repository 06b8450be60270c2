/*
 * Forwards an Application's activity lifecycle callbacks to the SdkController's helpers. Creation
 * initialises the controller, may queue an activity runnable, and informs the comeback tracker.
 * Start feeds the visibility and comeback trackers, stop feeds the comeback tracker, and resume
 * and pause feed the session timer. Destroy and save-state events do nothing.
 */
package com.appbrain.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.core.AdDispatcher;

/**
 * ActivityLifecycleCallbacks exists only from API level 14.
 */
@TargetApi(14)
final class LifecycleListener implements
		Application.ActivityLifecycleCallbacks {
	final SdkController manager;

	LifecycleListener(SdkController m) {
		manager = m;
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		SdkController m = manager;
		// init runs before visibilityTracker and comebackTracker are read, so both are taken after
		// the manager has seen this activity.
		m.init(activity, true);
		ActivityVisibilityTracker visibilityTracker = m.visibilityTracker;
		// Only a fresh creation, with no saved state, of a non-excluded activity posts the kind-0
		// runnable, so a recreated activity does not post it again.
		if (savedInstanceState == null && !ActivityUtils.isExcluded(activity)) {
			AdDispatcher.getInstance().post(new ActivityRunnable(0, activity, visibilityTracker));
		}
		m.comebackTracker.onCreated(savedInstanceState);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		manager.sessionTimer.onActivityStopped(activity);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		manager.sessionTimer.onActivityStarted(activity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		SdkController m = manager;
		m.visibilityTracker.checkActivity(activity);
		m.comebackTracker.onStarted(activity);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		manager.comebackTracker.onStopped(activity);
	}
}
