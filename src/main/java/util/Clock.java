/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package util;

public final class Clock {
    public static long now() {
        com.google.android.gms.common.util.DefaultClock.getInstance().getClass();
        return System.currentTimeMillis();
    }
}
