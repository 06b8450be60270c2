package com.appbrain.internal;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the developer, on the main thread, that the ProGuard config strips the offer wall's
 * JavaScript interface (ManifestChecker logs the details).
 */
final class ProguardWarningTask implements Runnable {
    final Context context;

    ProguardWarningTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Toast.makeText(context, "Examplesoft SDK: the ProGuard config needs changes, see the log.",
                Toast.LENGTH_LONG).show();
    }
}
