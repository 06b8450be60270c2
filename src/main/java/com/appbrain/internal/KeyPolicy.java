package com.appbrain.internal;

import app.core.PackageUtils;

/**
 * Install state of one tracked package, read once.
 */
final class KeyPolicy {
    private final Long firstInstallTime;

    KeyPolicy(String packageName) {
        this.firstInstallTime = PackageUtils.getFirstInstallTime(packageName);
    }

    /** Whether the package is installed. */
    static boolean isEnabled(KeyPolicy policy) {
        return policy.firstInstallTime != null;
    }

    /** The package's first install time, 0 when it is not installed. */
    static long getOffset(KeyPolicy policy) {
        return policy.firstInstallTime == null ? 0 : policy.firstInstallTime;
    }
}
