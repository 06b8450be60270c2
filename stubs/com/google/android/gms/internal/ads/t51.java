// Stand-in for a Google Mobile Ads internal (not served): built from the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class t51 {
    final Context context;

    public t51(Context context) {
        this.context = context;
    }
}
