// Stand-in for a Google Mobile Ads internal (not served): a provider that builds its product.
package com.google.android.gms.internal.ads;

public interface bl2 extends kl2 {
    Object c();
}
