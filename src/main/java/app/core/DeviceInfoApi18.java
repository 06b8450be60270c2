/*
 * Reports free space on the data directory in whole megabytes, using the long-valued StatFs
 * getters.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.os.Environment;
import android.os.StatFs;

/**
 * ApiCompat for Android 4.3.
 */
@TargetApi(VERSION_CODES.JELLY_BEAN_MR2)
public class DeviceInfoApi18 extends DeviceInfoApi17 {
  @Override
  public final int getFreeDiskMb() {
    try {
      StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
      // Bytes are divided by 1,048,576 and truncated, e.g. 3,000,000 bytes gives 2, then capped at
      // Integer.MAX_VALUE.
      long mb = stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / (1024 * 1024);
      return (int) Math.min(mb, Integer.MAX_VALUE);
    } catch (Throwable e) {
      // Ignore.
    }
    // -1 means the size could not be read.
    return -1;
  }
}
