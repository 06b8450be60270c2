/*
 * Queued task that asks the remote service for conditional user properties by name and origin. The
 * answer comes back through the given BundleFuture.
 */
package measurement.service;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetConditionalPropertiesTask extends TimedTask {
  final ServiceManager service4;
  final String name;
  final String origin;
  final BundleFuture future;

  GetConditionalPropertiesTask(ServiceManager cb, String n, String o, BundleFuture f) {
    super(cb, true);
    service4 = cb;
    name = n;
    origin = o;
    future = f;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementService remote = ServiceManager.getRemote(service4);
    Preconditions.checkNotNull(remote);
    BundleFuture future = this.future;
    remote.getConditionalUserProperties(name, origin, future);
  }

  /**
   * Completes the future with null so a waiting caller returns at once instead of timing out.
   */
  @Override
  protected final void onFailure() {
    future.setBundle(null);
  }
}
