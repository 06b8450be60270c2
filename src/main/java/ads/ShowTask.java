/*
 * Runnable queued by AdManager.preload that keeps the manager and the context, and on run fetches
 * the builder from the manager's Lazy factory and attaches it to that context.
 */
package ads;

import android.content.Context;

import com.appbrain.internal.InterstitialBuilder;

final class ShowTask implements Runnable {
    final AdManager owner;
    final Context context;

    ShowTask(AdManager manager, Context context) {
        owner = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        // The cast holds because AdFactory.get always returns an InterstitialBuilder.
        InterstitialBuilder builder = (InterstitialBuilder) owner.factory.get();
        builder.attach(context);
    }
}
