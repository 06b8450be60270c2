// Stand-in for a Google Mobile Ads internal (not served): the ad request parcel. Type only.
package com.google.android.gms.internal.ads;

public final class zzbvg {
}
