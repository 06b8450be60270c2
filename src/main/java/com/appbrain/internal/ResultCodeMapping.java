package com.appbrain.internal;

/**
 * EventDispatchTask's switch map over the screen result codes (1 created, 2 creation failed,
 * 3 dismissed, 4 clicked) by ordinal: created loads, failed fails, dismissed closes, clicked
 * clicks.
 */
final class ResultCodeMapping {
    static final int[] cases = {1, 2, 4, 3};
}
