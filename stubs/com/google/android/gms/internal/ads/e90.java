// Stand-in for a Google Mobile Ads internal (not served): a provider of the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface e90 extends kl2 {
    Context a();
}
