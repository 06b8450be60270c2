/*
 * Turns an InterstitialBuilder state number into its name for log texts; numbers 1 to 7 each have
 * a name.
 */
package com.appbrain.internal;

/**
 * Names of InterstitialBuilder's states, for log texts.
 */
final class InterstitialStateNames {
    static String nameOf(int state) {
        switch (state) {
            case 1: return "IDLE";
            case 2: return "LOADING";
            case 3: return "PRELOADED";
            case 4: return "PRELOAD_SCHEDULED";
            case 5: return "SHOWING_PRELOADED";
            case 6: return "SHOWING_NOT_PRELOADED";
            case 7: return "PRELOAD_SCHEDULED_WHEN_CLOSED";
            // Any other number, such as 0, gets the four-letter text "null" rather than a null
            // reference.
            default: return "null";
        }
    }
}
