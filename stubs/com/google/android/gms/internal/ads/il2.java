// Stand-in for a Google Mobile Ads internal (not served): a provider of a set.
package com.google.android.gms.internal.ads;

import java.util.Set;

public interface il2 extends kl2 {
    Set c();
}
