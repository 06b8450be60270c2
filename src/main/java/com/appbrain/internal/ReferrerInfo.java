/*
 * An immutable value holding the install referrer text and its click and install-begin times, each
 * kept as whole seconds in an int.
 */
package com.appbrain.internal;

/**
 * Install referrer and its timestamps in seconds.
 */
final class ReferrerInfo {
    final int clickTimestamp;
    final int installBeginTimestamp;
    final String installReferrer;

    ReferrerInfo(int clickTimestamp, int installBeginTimestamp, String installReferrer) {
        this.clickTimestamp = clickTimestamp;
        this.installBeginTimestamp = installBeginTimestamp;
        this.installReferrer = installReferrer;
    }
}
