/*
 * Uploads pending events in batches as a BackgroundTask and reports which keys were sent.
 * doInBackground drains the list 32 at a time, sending each batch through ConfigClient.fetchStats;
 * for example, 70 events go out as 32, 32 and 6. onPostExecute then passes the collected keys to
 * EventStore.removeSent.
 */
package app.mediation;

import app.core.BackgroundTask;
import app.messages.StatsBundle;
import app.messages.BundleBuilder;
import errors.RequestException;

import com.appbrain.internal.ConfigClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Uploads events (errors and successes) to the server.
 */
final class EventUploadTask extends BackgroundTask {
    final EventStore owner;
    final List pending;

    EventUploadTask(EventStore owner, ArrayList pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    protected final Object doInBackground() {
        final ConfigClient client = owner.client;
        Set sent = new HashSet();
        for (;;) {
            if (pending.size() <= 0) {
                break;
            }

            BundleBuilder stats = StatsBundle.newBuilder();
            ArrayList ids = new ArrayList();
            int max = Math.min(pending.size(), 32);
            for (int i = 0; i < max; i++) {
                PendingEvent event = (PendingEvent) pending.remove(0);
                stats.addItem(event.proto);
                ids.add(event.id);
            }
            try {
                client.fetchStats((StatsBundle) stats.build());
                // Keys are added only when the batch call returns normally. An IOException or
                // RequestException loses only that batch's keys, and those events stay stored for
                // a later flush.
                sent.addAll(ids);
            } catch (IOException ignored) {
            } catch (RequestException ignored) {
            }
        }
        return sent;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Set sent = (Set) result;
        EventStore.removeSent(owner, sent);
    }
}
