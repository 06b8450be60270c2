package ads;

import android.content.Context;

import androidx.emoji2.text.SharedHelpers;

import app.core.MainThread;

import com.appbrain.internal.SdkController;
import com.appbrain.internal.y5;

public final class AdProviders {
    /**
     * Returns y5.b() when the controller is active. Otherwise it returns a new SharedHelpers, which
     * does nothing, on each call.
     */
    public static AdChecker getAdProvider() {

        SdkController sdkController = SdkController.getInstance();
        boolean isActive = sdkController.isActive();
        if(isActive) {
            return y5.b();
        }

        SharedHelpers provider = new SharedHelpers();
        return provider;
    }

    public static void preload(Context context) {
        MainThread.runOnUiThread(new PreloadTask(context));
    }
}
