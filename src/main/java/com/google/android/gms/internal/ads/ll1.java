/*
 * Implements dx1.apply by casting the argument to Exception and returning null. Any Exception or
 * null maps to null, and a non-Exception argument fails the cast.
 */
package com.google.android.gms.internal.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class ll1 implements dx1 {
    @Override // com.google.android.gms.internal.ads.dx1
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        Exception exc = (Exception) obj;
        return null;
    }
}
