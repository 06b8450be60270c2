package com.appbrain.internal;

final class ConfigHolder {
    static final StatEventFactory defaults;

    static {
        // Shared StatEventFactory, built with argument 0 the first time this class is loaded.
        defaults = new StatEventFactory(0);
    }
}
