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
    final BannerLoadAttempt pending;
    final MediatedBannerLoader loader;
    final Item request;

    BannerListener(MediatedBannerLoader loader, BannerLoadAttempt pending, Item request) {
        this.loader = loader;
        this.pending = pending;
        this.request = request;
    }

    @Override
    public final void onFailed(LoadResult result) {
        androidx.recyclerview.widget.f0.d("Not on UI thread when expected to!", MainThread.isMainThread());
        BannerLoadAttempt pending = this.pending;
        // State 2 means the attempt timed out; a failure reported after the timeout is still
        // passed on.
        if (pending.state == 1 || pending.state == 2) {
            BannerLoadAttempt.access$300(pending);
            // No fill triggers the extra access$900 step before the general failure handling.
            if (result == LoadResult.NO_FILL) {
                MediatedBannerLoader.access$900(loader);
            }
            loader.onLoadFailed(request, result);
        }
    }

    @Override
    public final void onLoaded() {
        androidx.recyclerview.widget.f0.d("Not on UI thread when expected to!", MainThread.isMainThread());
        BannerLoadAttempt pending = this.pending;
        if (pending.state == 1 || pending.state == 2) {
            Item request = this.request;
            Log.println(Log.DEBUG, "AppBrain",
                    "Successfully loaded mediated banner from "
                            .concat(MediationCodes.networkName(request.getKind())));
            // State 3 stops further load or failure callbacks from acting and lets clicks through.
            pending.state = 3;
            MediatedBannerLoader loader = this.loader;
            loader.onAttemptLoaded();
            EventStore instance = EventStore.getInstance();
            // Order matters: markStarted must follow markFailed so the event ends in state 3 and
            // is stored; reversed, it would stay in state 2, memory only.
            instance.markFailed(loader.cacheKey, request.getPayload());
            instance.markStarted(loader.cacheKey);
            instance.recordResult(loader.cacheKey,
                    request.getPayload());
            loader.activeLoader = pending.loader;
            loader.listener.onBannerLoaded(loader.activeLoader.getView());
            long retryDelay = loader.retryDelayMs;
            // The next refresh is scheduled only after a successful load.
            MainThread.postDelayed(loader.retryRunnable, loader.retryDelayMs);
        }
    }

    @Override
    public final void onClicked() {
        androidx.recyclerview.widget.f0.d("Not on UI thread when expected to!", MainThread.isMainThread());
        // Clicks count only for an attempt that reached the loaded state.
        if (pending.state == 3) {
            Log.println(Log.DEBUG, "AppBrain",
                    "Mediated banner from "
                            + MediationCodes.networkName(request.getKind())
                            + " clicked");
            EventStore.getInstance().recordDisplay(loader.cacheKey);
            loader.listener.onBannerClicked();
        }
    }
}
