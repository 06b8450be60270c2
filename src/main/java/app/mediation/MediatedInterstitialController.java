/*
 * Runs one mediated interstitial load: load records an event, fetches the mediation config for the
 * ad key, queues its networks and tries them one at a time, each through an Attempt that the
 * adapter calls back. Only the attempt held in current may report; a failure, a refused request or
 * a timeout moves on to the next network, and an empty queue ends in NO_FILL. The first success is
 * kept in loaded, which show uses and which gates the shown, click and close reports. destroy sets
 * a flag and clears current and loaded, which the config result, the timers and the attempt
 * callbacks all check.
 */
package app.mediation;

import android.app.Activity;

import ads.AdKey;
import ads.AdListener;

import app.core.MainThread;
import app.core.ResultCallback;
import app.messages.Batch;
import app.messages.Item;
import app.types.AdTypes;

import com.appbrain.mediation.InterstitialAdapterListener;

/**
 * Loads an interstitial for an ad id through the networks of its mediation config, one after the
 * other, and shows the one that loaded. Reports to the listener as the interstitial builder's
 * own loads do: onAdShown when ready, onAdLoaded when on screen.
 */
public final class MediatedInterstitialController {
    /**
     * Ten seconds per network, counted only from a request the adapter accepted; a missing adapter
     * or a refused request moves on at once with no timer.
     */
    private static final long ATTEMPT_TIMEOUT_MS = 10000;

    final Activity activity;
    final AdKey adKey;
    final AdListener listener;
    final RequestQueue queue = new RequestQueue();
    /**
     * Set by load; every later store call uses it, so load must run before any attempt reports.
     */
    String eventId;
    boolean destroyed;
    /**
     * The attempt whose callbacks still count; it is cleared when that attempt fails, so a late
     * report from an older attempt fails the current != this guard.
     */
    private Attempt current;
    /**
     * Set by the first onLoaded of the current attempt and then kept, since any later load is
     * turned away by the loaded != null guard.
     */
    private InterstitialAdapterWrapper loaded;

    private MediatedInterstitialController(Activity activity, AdKey adKey, AdListener listener) {
        this.activity = activity;
        this.adKey = adKey;
        this.listener = listener;
    }

    public static MediatedInterstitialController create(Activity activity, AdKey adKey, AdListener listener) {
        return new MediatedInterstitialController(activity, adKey, listener);
    }

    public final void load() {
        // The event is created before the config request, so even the no-config path below has an
        // id to mark completed.
        eventId = EventStore.getInstance().createEvent(adKey, AdTypes.INTERSTITIAL);
        ConfigCache.getInstance().requestConfig(adKey, AdTypes.INTERSTITIAL, new ResultCallback() {
            @Override
            public void accept(Object result) {
                Batch config = (Batch) result;
                // The config can arrive after destroy; returning here keeps the listener silent.
                if (destroyed) {
                    return;
                }
                // A null or empty config ends the load with NO_FILL without trying any network.
                if (config == null || config.getItemsCount() == 0) {
                    EventStore.getInstance().markCompleted(eventId);
                    listener.onAdFailed(ads.LoadResult.NO_FILL);
                    return;
                }
                EventStore.getInstance().setLabel(eventId, config.getLabel());
                queue.enqueue(config);
                loadNext();
            }
        });
    }

    private void loadNext() {
        if (destroyed) {
            return;
        }
        // next removes what it returns, so each config entry is tried at most once per load.
        WeightedRequest next = queue.next();
        if (next == null) {
            current = null;
            EventStore.getInstance().markCompleted(eventId);
            listener.onAdFailed(ads.LoadResult.NO_FILL);
            return;
        }
        InterstitialAdapterWrapper wrapper = AdapterFactory.createInterstitialAdapter(next.request);
        // failed records ADAPTER_NOT_FOUND and calls loadNext straight away, so a run of networks
        // with no adapter is walked through by recursion.
        if (wrapper == null) {
            failed(next.request, LoadResult.ADAPTER_NOT_FOUND);
            return;
        }
        final Attempt attempt = new Attempt(wrapper, next.request);
        // current is set before the request, because an adapter may call back during
        // requestInterstitial and the guards compare against current.
        current = attempt;
        if (!wrapper.requestInterstitial(activity, next.request.getTitle(), attempt)) {
            attempt.onFailed(LoadResult.ERROR);
            return;
        }
        MainThread.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: network A is requested and stays silent for 10000 ms; current is still
                // A and nothing is loaded, so A fails with TIMEOUT and the next network starts.
                // Had A already failed, current would differ and this timer does nothing.
                if (current == attempt && loaded == null) {
                    attempt.onFailed(LoadResult.TIMEOUT);
                }
            }
        }, ATTEMPT_TIMEOUT_MS);
    }

    private void failed(Item item, LoadResult result) {
        EventStore.getInstance().markError(eventId, item.getPayload(), result);
        loadNext();
    }

    /**
     * Shows the loaded interstitial; false when none is loaded or it cannot be shown.
     */
    public final boolean show() {
        return loaded != null && loaded.show();
    }

    public final void destroy() {
        // The flag is raised first, so reports the wrapper makes while being destroyed below
        // already return early.
        destroyed = true;
        if (current != null) {
            current.wrapper.destroyInterstitial();
            current = null;
        }
        loaded = null;
    }

    /**
     * One network's try; its reports count only while it is the current one.
     */
    private final class Attempt implements InterstitialAdapterListener {
        final InterstitialAdapterWrapper wrapper;
        final Item item;

        Attempt(InterstitialAdapterWrapper wrapper, Item item) {
            this.wrapper = wrapper;
            this.item = item;
        }

        @Override
        public void onLoaded() {
            // Drops reports from a replaced or destroyed attempt and any second load.
            if (destroyed || current != this || loaded != null) {
                return;
            }
            // loaded is set before the listener hears of it, so show() called from onAdShown
            // already finds the wrapper.
            loaded = wrapper;
            EventStore store = EventStore.getInstance();
            store.markFailed(eventId, item.getPayload());
            store.markStarted(eventId);
            store.recordResult(eventId, item.getPayload());
            listener.onAdShown();
        }

        @Override
        public void onFailed(LoadResult result) {
            if (destroyed || current != this || loaded != null) {
                return;
            }
            // current is cleared before the wrapper is destroyed and the next network is picked,
            // so further reports from this wrapper are ignored.
            current = null;
            wrapper.destroyInterstitial();
            failed(item, result);
        }

        @Override
        public void onShown() {
            // Only the wrapper that loaded forwards these; after destroy loaded is null, so they
            // stop reaching the listener.
            if (loaded == wrapper) {
                listener.onAdLoaded();
            }
        }

        @Override
        public void onClicked() {
            if (loaded == wrapper) {
                EventStore.getInstance().recordClick(eventId);
                listener.onAdClicked();
            }
        }

        @Override
        public void onClosed() {
            if (loaded == wrapper) {
                EventStore.getInstance().markClosed(eventId);
                listener.onAdClosed(true);
            }
        }
    }
}
