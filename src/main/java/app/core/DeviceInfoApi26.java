/*
 * Builds notifications on a fixed channel id, creates the channel under that same id, and asks the
 * package manager whether this is an instant app.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build.VERSION_CODES;

@TargetApi(VERSION_CODES.O)
public class DeviceInfoApi26 extends DeviceInfoApi20 {
  @Override
  public final Notification.Builder newNotificationBuilder(Context context) {
    return new Notification.Builder(context, "appbrain_channel");
  }

  @Override
  public final void createNotificationChannel(Context context, String name, String description) {
    // The id must match the one in newNotificationBuilder so that built notifications post to this
    // channel, which has low importance.
    NotificationChannel channel =
        new NotificationChannel("appbrain_channel", name, NotificationManager.IMPORTANCE_LOW);
    channel.setDescription(description);
    context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
  }

  @Override
  public final boolean checkInstantApp(Context context) {
    return PackageUtils.getPackageManager().isInstantApp();
  }
}
