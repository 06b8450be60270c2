package ads;

import android.content.Context;

import com.appbrain.internal.m7;

/**
 * Queued onto the UI thread by AdProviders.preload.
 */
final class PreloadTask implements Runnable {
    final Context context;


    PreloadTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {

        m7 sdkController = m7.a();
        sdkController.c(context, true);
    }
}
