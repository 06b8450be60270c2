package com.appbrain.internal;

/**
 * Switch table over the banner size classes 1 (wide), 2 (small square) and 3 (too small), by
 * ordinal.
 */
final class SizeClassMapping {
    static final int[] cases = {1, 2, 3};
}
