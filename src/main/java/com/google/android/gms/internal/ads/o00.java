/*
 * Sends rewarded-ad load callbacks across a binder under the IRewardedAdLoadCallback descriptor.
 * Each method takes a Parcel from V(), adds its argument if it has one, and passes it to h0 with a
 * code: 1 for h, 2 for z with an int, and 3 for r with a zze error.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class o00 extends ze implements q00 {
    o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void h() {
        h0(V(), 1);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void r(zze error) {
        Parcel parcel = V();
        bf.d(parcel, error);
        h0(parcel, 3);
    }

    @Override // com.google.android.gms.internal.ads.q00
    public final void z(int i) {
        Parcel parcel = V();
        parcel.writeInt(i);
        h0(parcel, 2);
    }
}
