package com.appbrain.internal;

/**
 * Collects the width, height and mode of a SizeSpec.
 */
final class SizeSpecBuilder {
    int width;
    int height;
    int mode;

    static int getMode(SizeSpecBuilder builder) {
        return builder.mode;
    }
}
