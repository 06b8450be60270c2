/*
 * Binder endpoint under the bundle-receiver interface descriptor that accepts one transaction,
 * code 1, carrying an optional Bundle, and hands it to setBundle. onTransact casts this to
 * BundleFuture, so instances are expected to be BundleFutures.
 */
package measurement.service;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * An object which receives a bundle.
 */
public class BundleReceiverStub extends Binder implements IInterface {

  protected BundleReceiverStub() {
    attachInterface(this, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions given first to Binder. Ordinary
    // codes must start with the matching interface token or enforceInterface throws.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    BundleFuture future = (BundleFuture) this;
    if (code == 1) {
      Parcelable.Creator<Bundle> createdObject = Bundle.CREATOR;
      int intValue = data.readInt();
      // A leading int of 0 marks a null bundle; any other value means a Bundle follows.
      Bundle bundle = intValue == 0 ? null : createdObject.createFromParcel(data);
      // Leftover bytes after the bundle raise BadParcelableException before setBundle, so the
      // waiter receives nothing.
      int dataAvail = data.dataAvail();
      if (dataAvail > 0) {
        throw new BadParcelableException(
            new StringBuilder(56)
                .append("Parcel data not fully consumed, unread size: ")
                .append(dataAvail)
                .toString());
      }
      future.setBundle(bundle);
      reply.writeNoException();
    } else {
      // Any code other than 1 is reported as unhandled.
      return false;
    }
    return true;
  }
}
