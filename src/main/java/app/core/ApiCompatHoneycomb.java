/*
 * Provides the API 11 versions of hardware acceleration, software layers and WebView pause and
 * resume, which ApiCompat leaves to subclasses. Each override is final, so deeper levels inherit
 * these versions unchanged.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

@TargetApi(11)
public class ApiCompatHoneycomb extends ApiCompat {
    @Override
    public final void enableHardwareAcceleration(Activity activity) {
        // Passing the flag as both value and mask turns hardware acceleration on for this window
        // without changing its other flags.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
    /**
     * Makes the view use a software layer.
     */
    @Override
    public final void setSoftwareLayer(View view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public final void pauseWebView(WebView wv) {
        // Forwards straight to the WebView lifecycle call; resumeWebView below undoes it, so
        // callers should pair the two.
        wv.onPause();
    }
    @Override
    public final void resumeWebView(WebView wv) {
        wv.onResume();
    }
}
