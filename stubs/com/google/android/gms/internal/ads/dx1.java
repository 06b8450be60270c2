// Stand-in for a Google Mobile Ads internal (not served): a one-argument function.
package com.google.android.gms.internal.ads;

public interface dx1 {
    Object apply(Object input);
}
