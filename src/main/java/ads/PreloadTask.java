/*
 * Runnable that AdProviders.preload posts to the UI thread; run initializes the SdkController with
 * the context and true.
 */
package ads;

import android.content.Context;

import com.appbrain.internal.SdkController;

final class PreloadTask implements Runnable {
    final Context context;


    PreloadTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {

        SdkController.getInstance().init(context, true);
    }
}
