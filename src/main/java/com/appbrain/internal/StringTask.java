/*
 * Runnable that hands its stored string to PackageUtils.launchApp when run.
 */
package com.appbrain.internal;

import app.core.PackageUtils;

final class StringTask implements Runnable {

    final String value;

    StringTask(String value) {
        this.value = value;
    }

    @Override
    public final void run() {
        String value = this.value;
        PackageUtils.launchApp(value);
    }
}
