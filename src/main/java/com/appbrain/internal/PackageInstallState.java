package com.appbrain.internal;

import app.core.PackageUtils;

/**
 * Install state of one tracked package, read once.
 */
final class PackageInstallState {
    private final Long firstInstallTime;

    PackageInstallState(String packageName) {
        this.firstInstallTime = PackageUtils.getFirstInstallTime(packageName);
    }

    /** Whether the package is installed. */
    static boolean isInstalled(PackageInstallState state) {
        return state.firstInstallTime != null;
    }

    /** The package's first install time, 0 when it is not installed. */
    static long getFirstInstallTime(PackageInstallState state) {
        return state.firstInstallTime == null ? 0 : state.firstInstallTime;
    }
}
