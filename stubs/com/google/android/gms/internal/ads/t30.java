// Stand-in for a Google Mobile Ads internal (not served): holder of its shared executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class t30 {
    /** Runs tasks on a pool of background threads. */
    public static final a32 e = Executors.newCachedThreadPool()::execute;

    private t30() {
    }
}
