/*
 * Keeps a lazily created singleton that maps each activity to its own set of listeners, with
 * activities held weakly so an entry goes once its activity is collected. The first registration
 * also hooks an ActivityTracker into the application's lifecycle callbacks. listenersFor hands out
 * a copy of one activity's set, and unregisterListener removes a listener from every activity's
 * set.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityListenerRegistry {
    private static ActivityListenerRegistry instance;
    /**
     * Keys are activities held weakly; values are raw HashSets of listeners.
     */
    WeakHashMap listenersByActivity = new WeakHashMap();

    public static void registerListener(Activity activity, ActivityListener activityListener) {
        if (activity == null) {
            Log.println(Log.WARN, "AdKit", "Activity not found from Context, couldn't register lifecycle listener. Mediated ads may not work optimally.");
            return;
        }
        if (instance == null) {
            ActivityListenerRegistry activityListenerRegistry = new ActivityListenerRegistry();
            instance = activityListenerRegistry;
            // Lifecycle callbacks are registered only once, with the first registry, so later
            // registrations do not add duplicate trackers.
            activity.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(activityListenerRegistry));
        }
        ActivityListenerRegistry registry = instance;
        // A destroyed activity gets no entry, and its listener is silently dropped.
        if (!activity.isDestroyed()) {
            Set listeners = (Set) registry.listenersByActivity.get(activity);
            if (listeners == null) {
                listeners = new HashSet();
                registry.listenersByActivity.put(activity, listeners);
            }
            listeners.add(activityListener);
        }
    }

    static List listenersFor(ActivityListenerRegistry registry, Activity activity) {
        Set listeners = (Set) registry.listenersByActivity.get(activity);
        if (listeners == null) {
            return (List) Collections.emptyList();
        }
        // Returns a copy, so callers can iterate while listeners are added or removed.
        return new ArrayList(listeners);
    }

    public static void unregisterListener(ActivityListener activityListener) {
        ActivityListenerRegistry activityListenerRegistry = instance;
        if (activityListenerRegistry == null) {
            return;
        }
        for (Set set : (Collection<Set>) activityListenerRegistry.listenersByActivity.values()) {
            set.remove(activityListener);
        }
    }
}
