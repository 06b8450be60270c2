/*
 * Holds one shared StatEventFactory, created with argument 0 when the class loads.
 */
package com.appbrain.internal;

final class StatEventHolder {
    static final StatEventFactory instance;

    static {
        instance = new StatEventFactory(0);
    }
}
