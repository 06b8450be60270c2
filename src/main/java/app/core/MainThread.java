package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final int DEFAULT = 0;
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread whatever thread
     * posts it.
     */
    static Handler handler = new Handler(Looper.getMainLooper());
    public static void post(Runnable r) {
        handler.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        handler.postDelayed(r, millis);
    }
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Runs the runnable right away on the main thread, otherwise posts it to the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, ahead of anything already queued.
        if (isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
    /**
     * Check whether the activity is destroyed, finishing, or changing
     * configurations.
     *
     * @return Returns true if the Activity is destroyed, changing configurations or finishing.
     */
    public static boolean isActivityGone(Activity activity) {
        if (activity.isDestroyed()) {
            return true;
        }
        // A configuration change counts as gone because this instance is about to be replaced.
        if (activity.isChangingConfigurations()) {
            return true;
        }
        return activity.isFinishing();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null when the chain has
     * none, such as the application context.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    /**
     * Only the large and xlarge screen-size buckets count as tablets.
     */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size == Configuration.SCREENLAYOUT_SIZE_LARGE || size == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }
}
