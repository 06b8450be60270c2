/*
 * Client side of the measurement binder interface. Each method obtains a parcel stamped with the
 * service's interface token, writes its arguments in a fixed order and sends it under a fixed
 * transaction code through transactAndRecycle. That helper waits for the reply, rethrows any
 * exception the remote side reported and recycles both parcels. Argument order and codes must
 * match the remote dispatcher exactly, because the receiver reads fields positionally. Queries
 * pass a BundleFuture written as a binder, and their answer arrives later through that receiver
 * rather than in the reply parcel.
 */
package measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.dynamic.IObjectWrapper;

  public final class MeasurementServiceProxy implements MeasurementService, IInterface {
    /**
     * The binder every transaction goes to; asBinder returns this same object.
     */
    private final IBinder remote;

    /**
     * Code 4: name, origin, wrapped value, the flag as int 1 or 0, then the timestamp.
     */
    @Override
    public final void setUserProperty(String name, String origin, IObjectWrapper value, boolean flag, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      obtainRequestParcel.writeString(name);
      obtainRequestParcel.writeString(origin);
      ParcelUtils.writeWrapper(obtainRequestParcel, value);
      obtainRequestParcel.writeInt(flag ? 1 : 0);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 4);
    }

    /**
     * Code 5: here the flag is written before the receiver. In setUserProperty the wrapper comes
     * before the flag.
     */
    @Override
    public final void getUserProperties(String name, String origin, boolean flag, BundleFuture result)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      obtainRequestParcel.writeString(name);
      obtainRequestParcel.writeString(origin);
      obtainRequestParcel.writeInt(flag ? 1 : 0);
      ParcelUtils.writeWrapper(obtainRequestParcel, result);
      transactAndRecycle(obtainRequestParcel, 5);
    }

    /**
     * Code 2: the two booleans are written as separate ints, 1 or 0, after the params bundle and
     * before the timestamp. Swapping them would silently exchange their roles on the receiving
     * side.
     */
    @Override
    public final void logEvent(
        String origin, String name, Bundle eventParams, boolean setDefaultParams, boolean reportSchedulingProbe, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      obtainRequestParcel.writeString(origin);
      obtainRequestParcel.writeString(name);
      ParcelUtils.writeParcelable(obtainRequestParcel, eventParams);
      obtainRequestParcel.writeInt(setDefaultParams ? 1 : 0);
      obtainRequestParcel.writeInt(reportSchedulingProbe ? 1 : 0);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 2);
    }

    MeasurementServiceProxy(IBinder remote) {
      this.remote = remote;
    }

/**
 * Code 30. The plain lifecycle calls all write the wrapped activity and then the timestamp, and
 * differ only in code: started 25, stopped 26, destroyed 28, paused 29, resumed 30.
 */
@Override
  public final void onActivityResumed(IObjectWrapper objectWrapper, long timestampMs) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
    obtainRequestParcel.writeLong(timestampMs);
    transactAndRecycle(obtainRequestParcel, 30);
  }

  /**
   * Code 22; the reply parcel carries only the exception status, and the id arrives through the
   * receiver.
   */
  @Override
  public final void getCachedAppInstanceId(BundleFuture result) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, result);
    transactAndRecycle(obtainRequestParcel, 22);
  }


  /**
   * Code 21; only the receiver is written.
   */
  @Override
  public final void getCurrentScreenName(BundleFuture result) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, result);
    transactAndRecycle(obtainRequestParcel, 21);
  }

/**
 * Code 26, the same layout as the other plain lifecycle calls.
 */
@Override
  public final void onActivityStopped(IObjectWrapper objectWrapper, long timestampMs) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
    obtainRequestParcel.writeLong(timestampMs);
    transactAndRecycle(obtainRequestParcel, 26);
  }

  /**
   * Code 6: name, then the receiver that gets the answer.
   */
  @Override
  public final void getMaxUserProperties(String name, BundleFuture result) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(name);
    ParcelUtils.writeWrapper(obtainRequestParcel, result);
    transactAndRecycle(obtainRequestParcel, 6);
  }

  /**
   * Code 24. It uses the same origin-then-long layout as setSessionTimeout under code 23, so only
   * the code tells the two settings apart.
   */
  @Override
  public final void setMinimumSessionDuration(String origin, long duration) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(origin);
    obtainRequestParcel.writeLong(duration);
    transactAndRecycle(obtainRequestParcel, 24);
  }

  /**
   * Code 23; see setMinimumSessionDuration for the shared layout.
   */
  @Override
  public final void setSessionTimeout(String origin, long duration) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(origin);
    obtainRequestParcel.writeLong(duration);
    transactAndRecycle(obtainRequestParcel, 23);
  }

  /**
   * Code 9: name and origin are written before the params bundle, which reverses the parameter
   * order.
   */
  @Override
  public final void setConditionalUserProperty(Bundle params, String name, String origin) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    obtainRequestParcel.writeString(name);
    obtainRequestParcel.writeString(origin);
    ParcelUtils.writeParcelable(obtainRequestParcel, params);
    transactAndRecycle(obtainRequestParcel, 9);
  }

  /**
   * Code 25, wrapped activity then timestamp.
   */
  @Override
  public final void onActivityStarted(IObjectWrapper objectWrapper, long timestampMs) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
    obtainRequestParcel.writeLong(timestampMs);
    transactAndRecycle(obtainRequestParcel, 25);
  }

  /**
   * Code 28, wrapped activity then timestamp.
   */
  @Override
  public final void onActivityDestroyed(IObjectWrapper objectWrapper, long timestampMs) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, objectWrapper);
    obtainRequestParcel.writeLong(timestampMs);
    transactAndRecycle(obtainRequestParcel, 28);
  }

  /**
   * Code 32: params bundle, receiver, then timestamp.
   */
  @Override
  public final void retrieveEventBundle(Bundle params, BundleFuture result, long timestamp) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeParcelable(obtainRequestParcel, params);
    ParcelUtils.writeWrapper(obtainRequestParcel, result);
    obtainRequestParcel.writeLong(timestamp);
    transactAndRecycle(obtainRequestParcel, 32);
  }

  /**
   * Code 16; only the receiver is written.
   */
  @Override
  public final void getAppInstanceId(BundleFuture result) throws RemoteException {
    Parcel obtainRequestParcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(obtainRequestParcel, result);
    transactAndRecycle(obtainRequestParcel, 16);
  }

    /**
     * Every request must begin with this token. A receiving stub checks it with enforceInterface,
     * as BundleReceiverStub does for its own descriptor.
     */
    protected final Parcel obtainRequestParcel() {
      Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
      return obtain;
    }

    /**
     * Flags 0 make the call synchronous, so this blocks until the remote side replies.
     * readException rethrows an exception recorded in the reply. The finally block recycles both
     * parcels even when transact or readException throws, so callers must not touch the request
     * parcel afterwards.
     */
    protected final void transactAndRecycle(Parcel parcel, int transactionId) throws RemoteException {
      Parcel obtain = Parcel.obtain();
      try {
        remote.transact(transactionId, parcel, obtain, 0);
        obtain.readException();
      } finally {
        parcel.recycle();
        obtain.recycle();
      }
    }

    @Override
    public final IBinder asBinder() {
      return remote;
    }

    /**
     * Code 19; only the receiver is written.
     */
    @Override
    public final void getGmpAppId(BundleFuture result) throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, result);
      transactAndRecycle(obtainRequestParcel, 19);
    }

    /**
     * Code 33: a constant 5 is written ahead of the name and the three wrappers. The receiver
     * reads fields positionally, so it stays part of the layout.
     */
    @Override
    public final void logHealthData(
        String name,
        IObjectWrapper first,
        IObjectWrapper second,
        IObjectWrapper third)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      obtainRequestParcel.writeInt(5);
      obtainRequestParcel.writeString(name);
      ParcelUtils.writeWrapper(obtainRequestParcel, first);
      ParcelUtils.writeWrapper(obtainRequestParcel, second);
      ParcelUtils.writeWrapper(obtainRequestParcel, third);
      transactAndRecycle(obtainRequestParcel, 33);
    }

    /**
     * Code 31: wrapped activity, receiver, timestamp. This receiver is the future the lifecycle
     * forwarder waits on for up to 50 ms.
     */
    @Override
    public final void onActivitySaveInstanceState(
        IObjectWrapper wrappedActivity,
        BundleFuture result,
        long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, wrappedActivity);
      ParcelUtils.writeWrapper(obtainRequestParcel, result);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 31);
    }

    /**
     * Code 44: consent bundle, then timestamp.
     */
    @Override
    public final void setConsent(Bundle consentParams, long timestamp) throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeParcelable(obtainRequestParcel, consentParams);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 44);
    }

    /**
     * Code 27: the saved-state bundle, possibly null, sits between the wrapper and the timestamp,
     * which sets it apart from the other lifecycle calls.
     */
    @Override
    public final void onActivityCreated(IObjectWrapper wrappedActivity, Bundle savedInstanceState, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, wrappedActivity);
      ParcelUtils.writeParcelable(obtainRequestParcel, savedInstanceState);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 27);
    }

    /**
     * Code 15: wrapped activity, screen name, screen class, timestamp.
     */
    @Override
    public final void setCurrentScreen(
        IObjectWrapper wrappedActivity, String screenName, String screenClass, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, wrappedActivity);
      obtainRequestParcel.writeString(screenName);
      obtainRequestParcel.writeString(screenClass);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 15);
    }

    /**
     * Code 29, wrapped activity then timestamp.
     */
    @Override
    public final void onActivityPaused(IObjectWrapper wrappedActivity, long timestamp) throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, wrappedActivity);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 29);
    }

    /**
     * Code 17; only the receiver is written.
     */
    @Override
    public final void getCurrentScreenClass(BundleFuture result) throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, result);
      transactAndRecycle(obtainRequestParcel, 17);
    }

    /**
     * Code 10: name, origin, then the receiver; GetConditionalPropertiesTask completes the
     * receiver with null if this call fails.
     */
    @Override
    public final void getConditionalUserProperties(
        String name, String origin, BundleFuture result)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      obtainRequestParcel.writeString(name);
      obtainRequestParcel.writeString(origin);
      ParcelUtils.writeWrapper(obtainRequestParcel, result);
      transactAndRecycle(obtainRequestParcel, 10);
    }

    /**
     * Code 8: params bundle, then the wall-clock timestamp from DefaultParamsTask.
     */
    @Override
    public final void setDefaultEventParameters(Bundle params, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeParcelable(obtainRequestParcel, params);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 8);
    }

    /**
     * Code 1: wrapped context, settings parcelable, timestamp.
     */
    @Override
    public final void initialize(IObjectWrapper context, zzcl settings, long timestamp)
        throws RemoteException {
      Parcel obtainRequestParcel = obtainRequestParcel();
      ParcelUtils.writeWrapper(obtainRequestParcel, context);
      ParcelUtils.writeParcelable(obtainRequestParcel, settings);
      obtainRequestParcel.writeLong(timestamp);
      transactAndRecycle(obtainRequestParcel, 1);
    }

  }
