// Stand-in for Google Mobile Ads' com.google.android.gms.ads.internal.client.zze, the ad error
// parcel (not served). Its callers only pass it on to a parcel, so it carries no fields.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
