// Stand-in for a Google Mobile Ads internal (not served): built from a set of listeners.
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class no0 {
    final Set listeners;

    public no0(Set listeners) {
        this.listeners = listeners;
    }
}
