/*
 * Supplies asynchronous handlers, whose messages are not held back by sync barriers.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.os.Looper;

@TargetApi(VERSION_CODES.P)
public final class DeviceInfoApi28 extends DeviceInfoApi26 {
  @Override
  public final Handler createHandler(Looper looper) {
    return Handler.createAsync(looper);
  }
}
