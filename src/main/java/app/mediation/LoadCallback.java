/*
 * Handles the config answer for a banner loader, and does nothing once the loader is destroyed. A
 * batch with items labels the event, queues the batch and starts loading. A null or empty batch
 * ends the loader without config and reports failure to its listener.
 */
package app.mediation;

import app.core.ResultCallback;
import app.messages.Batch;

/**
 * Receives the mediation config for the banner loader.
 */
final class LoadCallback implements ResultCallback {
    final MediatedBannerLoader owner;

    LoadCallback(MediatedBannerLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        Batch items = (Batch) result;

        MediatedBannerLoader loader = this.owner;
        if (loader.destroyed) {
            return;
        }

        if (items != null && items.getItemsCount() != 0) {
            EventStore.getInstance().setLabel(loader.eventId, items.getLabel());
            loader.queue.enqueue(items);
            loader.startLoading();
        }

        else {
            MediatedBannerLoader.finishWithoutConfig(loader);
            loader.listener.onBannerFailed();
        }
    }
}
