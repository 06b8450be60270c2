// Stand-in for a Google Mobile Ads internal (not served): its flag registry. With no ad server to
// send flag values, every flag keeps its default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hl {
    /** A flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag o8 = new Flag(0);
    public static final Flag p8 = new Flag(false);

    private hl() {
    }

    /** Loads the flag values for this app: none come from a server here, so nothing is loaded. */
    public static void a(Context context) {
    }
}
