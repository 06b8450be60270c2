package com.appbrain.internal;

/**
 * Switch map over the interstitial event kinds by ordinal: 1 USER_COMEBACK, 2 ACTIVITY_STARTED.
 */
final class EventKindSwitch {
    static final int[] cases = {1, 2};
}
