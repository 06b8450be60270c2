package ads;

import android.content.Context;

import androidx.emoji2.text.SharedHelpers;

import app.core.MainThread;

import com.appbrain.internal.SdkController;
import com.appbrain.internal.DefaultAdService;

public final class AdProviders {
    /**
     * Returns DefaultAdService.getInstance() when the controller is active. Otherwise it returns a new SharedHelpers, which
     * does nothing, on each call.
     */
    public static AdChecker getAdProvider() {

        if(SdkController.getInstance().isActive()) {
            return DefaultAdService.getInstance();
        }

        return new SharedHelpers();
    }

    public static void preload(Context context) {
        MainThread.runOnUiThread(new PreloadTask(context));
    }
}
