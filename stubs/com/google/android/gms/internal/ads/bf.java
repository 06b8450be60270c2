// Stand-in for a Google Mobile Ads internal (not served): its parcel helper.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class bf {
    private bf() {
    }

    /** Writes 0 for null, else 1 and the value. */
    public static void d(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
