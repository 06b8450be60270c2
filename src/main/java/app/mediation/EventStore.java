/*
 * Holds mediation events in memory and in the ab_mediation_evs preferences, and uploads them in
 * the background. The synchronized singleton loads stored events on first use. Callers then drive
 * each event by its key: createEvent first, then calls that label it, add results, start it,
 * record clicks or close it, each looking the event up and persisting it. Only events in state 3
 * or 4 are written, and reaching state 4 triggers a flush. flush hands ready events to an
 * EventUploadTask, and removeSent then deletes what was sent.
 */
package app.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.fragment.app.EnumOrdinals;

import app.core.AppContextProvider;
import app.messages.Event;
import app.messages.EventBuilder;
import q1.x_2;
import app.settings.Preference;
import app.types.AdTypes;

import com.appbrain.internal.ConfigClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ads.AdKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores created events. Handles persistence and uploading.
 */
public final class EventStore {
    public static final int version = 0;
    private static EventStore instance;

    private final ArrayList events = new ArrayList();
    private final SharedPreferences prefs;
    /**
     * True while an upload task is running; during that time flush returns early, so only one
     * upload runs at once.
     */
    private boolean flushing;
    /**
     * Set when flush is called during an upload; removeSent then runs flush again once that upload
     * ends.
     */
    private boolean needsRetry;
    final ConfigClient client;


    private EventStore() {
        prefs = AppContextProvider.getContext().getSharedPreferences(
                "ab_mediation_evs", Context.MODE_PRIVATE);
        client = ConfigClient.getInstance();
    }

    public static synchronized EventStore getInstance() {
        if (instance == null) {
            instance = new EventStore();
            // loadStored runs inside the synchronized getInstance, before the instance is returned
            // to any caller.
            instance.loadStored();
        }
        return instance;
    }

    private synchronized void loadStored() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry entry : prefs.getAll().entrySet()) {
            EventRecord event = EventRecord.fromJson((String) entry.getKey(),
                    (String) entry.getValue());
            // Unreadable entries and expired ones are deleted from storage while loading.
            if (event == null || event.isExpired()) {
                editor.remove((String) entry.getKey());
            } else {
                events.add(event);
            }
        }
        // Sorting by creation time puts the oldest first, so trimming drops the oldest. For
        // example, 300 loaded events lose the first 44, from storage through their keys and from
        // the list because clearing a subList removes those elements from the backing list.
        Collections.sort(events);
        // Ensure we don't keep too many unsent events
        if (events.size() > 256) {
            List losers = events.subList(0, events.size() - 256);
            for (Object loser : losers) {
                editor.remove(((EventRecord) loser).key);
            }
            losers.clear();
        }
        editor.apply();
        // Stored events that are already completed or overdue are offered for upload right after
        // loading.
        flush();
    }

    private EventRecord findEvent(String key) {
        // Search from end since it's more likely to find it if it's a recent
        // event.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (((EventRecord) events.get(i)).key.equals(key)) {
                return (EventRecord) events.get(i);
            }
        }
        return null;
    }

    /**
     * Sets the state to 'completed'
     */
    final synchronized void markCompleted(String id) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.state = 4;
        persist(event);
    }

    private void persist(EventRecord event) {
        // States 1 and 2 are never written, so an event's changes reach storage only once it is
        // started or completed.
        switch (event.state) {
            case 3:
            case 4:
                break;
            default:
                return;
        }
        String persisted = null;
        try {
            JSONObject data = new JSONObject();
            Event m = (Event) event.builder.build();
            String encodeToString = Base64
                    .encodeToString(m.toByteArray(), Base64.DEFAULT);
            data.put("proto", encodeToString);
            // The state is stored as EnumOrdinals.ordinal(state) and read back through EnumOrdinals.values(4) in
            // EventRecord.fromJson.
            data.put("state", EnumOrdinals.ordinal(event.state));
            persisted = data.toString();
        } catch (JSONException ignore) {
        }
        if (persisted != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(event.key, persisted);
            editor.apply();
        }
        if (event.state == 4) {
            flush();
        }
    }

    /**
     * Sets the label of the event.
     */
    final synchronized void setLabel(String id, String label) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.builder.setLabel(label);
        persist(event);
    }

    /**
     * Sets the state to 2 and records a result with code 6.
     */
    final synchronized void markFailed(String id, x_2 proto) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.state = 2;
        event.addResult(proto, 6);
        persist(event);
    }

    /**
     * Records a result with the given code.
     */
    final synchronized void markError(String id, x_2 proto, LoadResult mediationCode) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.addResult(proto, mediationCode.getCode());
        persist(event);
    }

    /**
     * Creates a new empty event and returns its id.
     */
    final synchronized String createEvent(AdKey key, int adType) {
        Preference requestProto = AdapterFactory.createRequestProto(key, adType);
        if (requestProto == null) {
            return null;
        }
        // Ensure we don't keep too many unsent events
        if (events.size() == 256) {
            // At exactly 256 events, the first in the list is dropped from memory and storage
            // before adding. That is the oldest after loading, since later events are appended.
            prefs.edit()
                    .remove(((EventRecord) events.remove(0)).key).apply();
        }
        EventRecord event = EventRecord.create(requestProto);
        events.add(event);
        persist(event);
        return event.key;
    }

    /**
     * Records the time since creation and sets the state to 3.
     */
    final synchronized void markStarted(String id) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        long age = System.currentTimeMillis() - event.builder.getCreatedAt();
        // The load time is the milliseconds from creation to this call, cast to int.
        event.builder.setLoadTime((int) age);
        event.state = 3;
        persist(event);
    }

    /**
     * Records a result with code 1.
     */
    final synchronized void recordResult(String id, x_2 proto) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.addResult(proto, 1);
        persist(event);
    }

    /**
     * Records a result with the given code and sets the state to 'completed'.
     */
    final synchronized void markFailedWith(String id, x_2 proto, LoadResult mediationCode) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.addResult(proto, mediationCode.getCode());
        event.state = 4;
        persist(event);
    }

    /**
     * Records the time elapsed since loading.
     */
    final synchronized void recordClick(String id) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        // The click delay counts from the end of loading. For example, an event created at 1,000
        // ms with a load time of 200 ms and clicked at 5,000 ms gets 3,800.
        long now = event.builder.getCreatedAt() + event.builder.getLoadTime();
        event.builder.setClickDelay((int) (System.currentTimeMillis() - now));
        persist(event);
    }

    /**
     * Records a result with code 5.
     */
    final synchronized void recordTimeout(String id, x_2 result) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        event.addResult(result, LoadResult.TIMEOUT.getCode());
        persist(event);
    }

    /**
     * Sets the state to 'completed' and
     * sets the displayed time in seconds.
     */
    final synchronized void markClosed(String id) {
        EventRecord event = findEvent(id);
        if (event == null) {
            return;
        }
        long now = event.builder.getCreatedAt() + event.builder.getLoadTime();
        // Displayed seconds also count from the end of loading and are truncated; closing 2,500 ms
        // after loading gives 2.
        event.builder.setDisplaySeconds((int)((System.currentTimeMillis() - now) / 1000L));
        event.state = 4;
        persist(event);
    }

    /**
     * Starts uploading all un-uploaded events.
     */
    private void flush() {
        if (flushing) {
            needsRetry = true;
            return;
        }
        ArrayList pending = new ArrayList();
        for (Object next : events) {
            EventRecord event = (EventRecord) next;
            int state = event.state;
            EventBuilder proto = event.builder;
            // Ready when completed, or when started and older than 1 hour for interstitials and 4
            // hours for other types.
            if (state == 4
                    || (state == 3 && event.getAge() > TimeUnit.HOURS
                    .toMillis(proto.getRequest().getKindValue() == AdTypes.INTERSTITIAL ? 1 : 4))) {
                pending.add(new PendingEvent((Event) proto.build(),
                        event.key));
            }
        }
        // If no event is ready, nothing is started and flushing stays false.
        if (!pending.isEmpty()) {
            flushing = true;
            new EventUploadTask(this, pending).executeTask(new Void[0]);
        }
    }

    static void removeSent(EventStore store, Set sent) {
        synchronized (store) {
            // Runs when an upload ends; clearing the flag first lets the retry flush below start a
            // new upload.
            store.flushing = false;
            SharedPreferences.Editor editor = store.prefs.edit();
            for (Object obj : sent) {
                editor.remove((String) obj);
            }
            editor.apply();
            // Remove all sent events, and expired events that haven't sent yet.
            for (Iterator iterator = store.events.iterator(); iterator.hasNext();) {
                EventRecord event = (EventRecord) iterator.next();
                // Events from a batch that failed to upload are not in the sent set, so they stay
                // in the list unless expired, and a later flush offers them again.
                if (event.isExpired() || sent.contains(event.key)) {
                    iterator.remove();
                }
            }
            if (store.needsRetry) {
                store.needsRetry = false;
                store.flush();
            }
        }
    }
}
