// Stand-in for a Google Mobile Ads internal (not served): the provider type of its injection graph.
package com.google.android.gms.internal.ads;

public interface kl2 {
}
