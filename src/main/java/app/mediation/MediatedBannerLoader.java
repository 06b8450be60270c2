package app.mediation;

import android.content.Context;
import android.util.Log;

import ads.AdKey;

import app.core.MainThread;
import app.messages.Item;
import app.types.AdTypes;

/**
 * Loads a banner for an ad id through the networks of its mediation config, one after the other,
 * and refreshes it after a while.
 */
public final class MediatedBannerLoader {
    private static final long ATTEMPT_TIMEOUT_MS = 10000;
    private static final long LOAD_TIMEOUT_MS = 30000;

    final Context context;
    final AdKey adKey;
    final MediatedBannerListener listener;
    final RequestQueue queue = new RequestQueue();
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (!destroyed) {
                listener.onRefreshRequested();
            }
        }
    };
    long refreshDelayMs = 60000;
    String eventId;
    boolean destroyed;
    boolean finished;
    BannerAdapterWrapper activeAdapter;
    private BannerLoadAttempt attempt;

    public MediatedBannerLoader(Context context, AdKey adKey, MediatedBannerListener listener) {
        this.context = context;
        this.adKey = adKey;
        this.listener = listener;
    }

    public final void load() {
        eventId = EventStore.getInstance().createEvent(adKey, AdTypes.BANNER);
        ConfigCache.getInstance().requestConfig(adKey, AdTypes.BANNER, new LoadCallback(this));
        MainThread.postDelayed(new LoadTimeoutRunnable(this), LOAD_TIMEOUT_MS);
    }

    /**
     * Tries the next network of the config; with none left, the load has failed.
     */
    final void startLoading() {
        if (destroyed || finished) {
            return;
        }
        WeightedRequest next = queue.next();
        if (next == null) {
            finished = true;
            EventStore.getInstance().markCompleted(eventId);
            listener.onBannerFailed();
            return;
        }
        Item item = next.request;
        BannerAdapterWrapper wrapper = AdapterFactory.createBannerAdapter(item);
        if (wrapper == null) {
            attempt = null;
            onLoadFailed(item, LoadResult.ADAPTER_NOT_FOUND);
            return;
        }
        BannerLoadAttempt current = new BannerLoadAttempt(wrapper);
        attempt = current;
        if (!wrapper.loadBanner(context, item.getTitle(), new BannerListener(this, current, item))) {
            BannerLoadAttempt.giveUp(current);
            onLoadFailed(item, LoadResult.ERROR);
            return;
        }
        MainThread.postDelayed(new TimeoutRunnable(this, current, item), ATTEMPT_TIMEOUT_MS);
    }

    /**
     * Records the network's failure; the next network is tried unless a later attempt is already
     * under way (a late failure after a timeout).
     */
    final void onLoadFailed(Item item, LoadResult result) {
        if (destroyed) {
            return;
        }
        EventStore.getInstance().markError(eventId, item.getPayload(), result);
        if (attempt == null || attempt.state != 1 && attempt.state != 3) {
            attempt = null;
            startLoading();
        }
    }

    /**
     * A network loaded: the banner shown before and any attempt still under way give way to it.
     */
    final void onAttemptLoaded() {
        finished = true;
        if (attempt != null && attempt.state == 1) {
            BannerLoadAttempt.giveUp(attempt);
        }
        attempt = null;
        if (activeAdapter != null) {
            activeAdapter.destroyBanner();
        }
    }

    public final void pause() {
        if (activeAdapter != null) {
            activeAdapter.pauseBanner();
        }
    }

    public final void resume() {
        if (activeAdapter != null) {
            activeAdapter.resumeBanner();
        }
    }

    public final void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (attempt != null && attempt.state == 1) {
            BannerLoadAttempt.giveUp(attempt);
        }
        if (activeAdapter != null) {
            EventStore.getInstance().markClosed(eventId);
            activeAdapter.destroyBanner();
            activeAdapter = null;
        }
    }

    /**
     * An empty config: the event is done.
     */
    static void finishWithoutConfig(MediatedBannerLoader loader) {
        loader.finished = true;
        EventStore.getInstance().markCompleted(loader.eventId);
    }

    static void logNoFill(MediatedBannerLoader loader) {
        Log.println(Log.DEBUG, "AdKit", "No fill from a mediated banner network");
    }

    /**
     * Nothing loaded in time: the remaining networks are not tried.
     */
    static void notifyNoFill(MediatedBannerLoader loader) {
        if (loader.finished) {
            return;
        }
        loader.finished = true;
        if (loader.attempt != null && loader.attempt.state == 1) {
            BannerLoadAttempt.giveUp(loader.attempt);
        }
        EventStore.getInstance().markCompleted(loader.eventId);
        loader.listener.onBannerFailed();
    }
}
