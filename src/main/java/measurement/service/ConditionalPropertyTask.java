/*
 * Queued task that sends a conditional user property bundle with its name and origin to the remote
 * measurement service. Unlike the lifecycle tasks, it passes no timestamp.
 */
package measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class ConditionalPropertyTask extends TimedTask {
  final ServiceManager service3;
  final String name;
  final String origin;
  final Bundle params;

  ConditionalPropertyTask(ServiceManager cb, String n, String o, Bundle p) {
    super(cb, true);
    service3 = cb;
    name = n;
    origin = o;
    params = p;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(service3);
    Preconditions.checkNotNull(remote);
    remote.setConditionalUserProperty(params, name, origin);
  }
}
