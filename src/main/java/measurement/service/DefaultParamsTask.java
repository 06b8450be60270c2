/*
 * Queued task that sets default event parameters on the remote service. It passes the wall-clock
 * creationTime, not the elapsed realtime the lifecycle tasks use.
 */
package measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class DefaultParamsTask extends TimedTask {
  final ServiceManager service2;
  final Bundle params;

  DefaultParamsTask(ServiceManager cb, Bundle p) {
    super(cb, true);
    service2 = cb;
    params = p;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(service2);
    Preconditions.checkNotNull(remote);
    remote.setDefaultEventParameters(params, creationTime);
  }
}
