// Stand-in for the measurement SDK's initialization-parameters parcel,
// com.google.android.gms.internal.measurement.zzcl (not served). The callers only pass it on to
// writeParcelable, so it carries no fields.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzcl implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
