/*
 * Receives one network adapter's callbacks for one load attempt and turns them into loader state
 * and event records. The attempt state gates each callback: 1 while loading, 2 after
 * TimeoutRunnable fired, and 3 once loaded. A network that answers after the timeout is therefore
 * still accepted, while clicks count only on a loaded banner. Every callback asserts that it runs
 * on the main thread.
 */
package app.mediation;

import android.util.Log;

import app.core.MainThread;
import app.messages.Item;

import com.appbrain.internal.MediationCodes;
import com.appbrain.mediation.BannerAdapterListener;

/**
 * Listens to callbacks from a singular mediation network.
 */
final class BannerListener implements BannerAdapterListener {
    final BannerLoadAttempt attempt;
    final MediatedBannerLoader loader;
    final Item request;

    BannerListener(MediatedBannerLoader loader, BannerLoadAttempt attempt, Item request) {
        this.loader = loader;
        this.attempt = attempt;
        this.request = request;
    }

    @Override
    public final void onFailed(LoadResult result) {
        androidx.recyclerview.widget.ErrorReporter.errorUnless("Not on UI thread when expected to!", MainThread.isMainThread());
        if (attempt.state == 1 || attempt.state == 2) {
            BannerLoadAttempt.giveUp(attempt);
            // No fill triggers the extra logNoFill step before the general failure handling.
            if (result == LoadResult.NO_FILL) {
                MediatedBannerLoader.logNoFill(loader);
            }
            loader.onLoadFailed(request, result);
        }
    }

    @Override
    public final void onLoaded() {
        androidx.recyclerview.widget.ErrorReporter.errorUnless("Not on UI thread when expected to!", MainThread.isMainThread());
        if (attempt.state == 1 || attempt.state == 2) {
            Log.println(Log.DEBUG, "AppBrain",
                    "Successfully loaded mediated banner from "
                            .concat(MediationCodes.networkName(request.getKind())));
            attempt.state = 3;
            loader.onAttemptLoaded();
            // The event is marked failed, then started, then given a success result. persist
            // writes only in state 3 or 4, so markFailed's state 2 write is skipped, and its
            // recorded result is stored together with markStarted's change.
            EventStore instance = EventStore.getInstance();
            instance.markFailed(loader.eventId, request.getPayload());
            instance.markStarted(loader.eventId);
            instance.recordResult(loader.eventId,
                    request.getPayload());
            loader.activeAdapter = attempt.adapter;
            loader.listener.onBannerLoaded(loader.activeAdapter.getView());
            // Schedules the next refresh only after a successful load; refreshDelayMs is the wait
            // in milliseconds.
            MainThread.postDelayed(loader.refreshRunnable, loader.refreshDelayMs);
        }
    }

    @Override
    public final void onClicked() {
        androidx.recyclerview.widget.ErrorReporter.errorUnless("Not on UI thread when expected to!", MainThread.isMainThread());
        if (attempt.state == 3) {
            Log.println(Log.DEBUG, "AppBrain",
                    "Mediated banner from "
                            + MediationCodes.networkName(request.getKind())
                            + " clicked");
            EventStore.getInstance().recordClick(loader.eventId);
            loader.listener.onBannerClicked();
        }
    }
}
