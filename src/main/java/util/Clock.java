package util;

public final class Clock {
    public static long now() {
        g2.q_2.b().getClass();
        // Wall-clock epoch milliseconds; it can jump if the device time changes.
        return System.currentTimeMillis();
    }
}
