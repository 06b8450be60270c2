// Stand-in for the measurement SDK's parcel helper (not served), under the name its callers in
// measurement.service use.
package measurement.service;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes the binder behind value, or a null binder. */
    static void writeWrapper(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 0 for null, else 1 and the value: the layout BundleReceiverStub reads. */
    static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
