package com.google.android.gms.internal.ads;

/**
 * Names of the ad SDK's "usrcmbtr_conf" modes for user-comeback interstitials, by 1-based code.
 */
public final class ComebackModeNames {
    public static String nameOf(int mode) {
        switch (mode) {
            case 1: return "SERVER_EVENTS";
            case 2: return "DISABLED";
            case 3: return "ENABLED";
            default: return "null";
        }
    }
}
