package app.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "appbrain" object of a page shown in WebViews.addBridge: close() runs the given runnable on
 * the activity's UI thread.
 */
final class JsBridge {
  private final Activity activity;
  private final Runnable onClose;

  JsBridge(Activity activity, Runnable onClose) {
    this.activity = activity;
    this.onClose = onClose;
  }

  @JavascriptInterface
  public final void close() {
    activity.runOnUiThread(onClose);
  }
}
