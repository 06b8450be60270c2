package ads;

import android.content.Context;

import androidx.emoji2.text.a0_2;

import app.core.MainThread;

import com.appbrain.internal.SdkController;
import com.appbrain.internal.DefaultAdService;

public final class AdProviders {
    /**
     * Returns DefaultAdService.getInstance() when the controller reports isActive() true. Otherwise
     * it returns a new a0_2 on each call.
     */
    public static AdChecker getAdProvider() {

        SdkController sdkController = SdkController.getInstance();
        boolean isActive = sdkController.isActive();
        if(isActive) {
            return DefaultAdService.getInstance();
        }

        a0_2 provider = new a0_2();
        return provider;
    }

    public static void preload(Context context) {
        MainThread.runOnUiThread(new PreloadTask(context));
    }
}
