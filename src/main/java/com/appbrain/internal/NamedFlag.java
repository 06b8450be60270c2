/*
 * Immutable pair of a name and a boolean; toString joins them with a space, for example "sound
 * true".
 */
package com.appbrain.internal;

final class NamedFlag {
    private final String name;
    private final boolean enabled;

    NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    final String getName() {
        return name;
    }

    final boolean getEnabled() {
        return enabled;
    }

    @Override
    public final String toString() {
        return this.name + " " + enabled;
    }
}
