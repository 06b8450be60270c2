// Stand-in for a Google Mobile Ads internal (not served): the rewarded-ad load callback interface.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public interface q00 {
    void h();

    void r(zze error);

    void z(int errorCode);
}
