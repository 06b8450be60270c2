/*
 * Declares a single-method interface whose a maps a zzbvg argument to an s3.a_2 value.
 */
package com.google.android.gms.internal.ads;

public interface l11 {
    s3.a_2 a(zzbvg params);
}
