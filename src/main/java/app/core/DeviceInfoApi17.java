/*
 * Overrides two ApiCompat queries: the user agent comes from WebSettings and the processor count
 * from the runtime.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.webkit.WebSettings;

/**
 * ApiCompat for Android 4.2.
 */
@TargetApi(VERSION_CODES.JELLY_BEAN_MR1)
public class DeviceInfoApi17 extends ApiCompatIceCreamSandwich {
  @Override
  public final String getUserAgent(Context context) {
    // Any failure of the WebSettings call falls back to the parent class's user agent.
    try {
      return WebSettings.getDefaultUserAgent(context);
    } catch (Throwable e) {
      return super.getUserAgent(context);
    }
  }

  @Override
  public final int getProcessorCount() {
    return Runtime.getRuntime().availableProcessors();
  }
}
