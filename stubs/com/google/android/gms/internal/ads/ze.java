// Stand-in for a Google Mobile Ads internal (not served): the base of its binder proxies, which
// writes the interface token and makes the two-way call.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ze {
    private final IBinder remote;
    private final String descriptor;

    protected ze(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A request parcel that starts with the interface token. */
    protected final Parcel V() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel under the given code and recycles it; a failed call throws unchecked. */
    protected final void h0(Parcel parcel, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
