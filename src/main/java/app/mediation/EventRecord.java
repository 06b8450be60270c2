/*
 * One mediation event: an Event message builder plus a local key and a state number. Records are
 * either created from a request proto stamped with the current time, or rebuilt from the JSON that
 * EventStore persists, which holds the Base64 message and the state. Records sort by creation
 * time, and their age and state decide expiry.
 */
package app.mediation;

import android.util.Base64;

import androidx.fragment.app.EnumOrdinals;

import app.messages.Event;
import app.messages.EventBuilder;
import app.messages.PreferencesBuilder;
import app.messages.Preferences;
import q1.a1_2;
import q1.x_2;
import app.settings.Preference;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event that can be sent to the server.
 */
final class EventRecord implements Comparable {
    private static Random random = new Random();
    final EventBuilder builder;
    final String key;
    int state;

    private EventRecord(EventBuilder builder, String key) {
        this.state = 1;
        this.builder = builder;
        this.key = key;
    }

    static EventRecord create(Preference request) {
        long createdAt = System.currentTimeMillis();
        EventBuilder builder = Event.newBuilder();
        builder.setRequest(request);
        builder.setCreatedAt(createdAt);
        // The key is the creation time in milliseconds, an underscore and a random int in hex, so
        // two events created in the same millisecond differ unless their random values collide.
        String key = createdAt + "_" + Integer.toHexString(random.nextInt());
        return new EventRecord(builder, key);
    }

    static EventRecord fromJson(String key, String data) {
        try {
            JSONObject json = new JSONObject(data);
            EventBuilder proto = Event.newBuilder();
            byte[] proto1 = Base64.decode(json.getString("proto"), Base64.DEFAULT);
            proto.mergeFrom(proto1);
            EventRecord record = new EventRecord(proto, key);
            // The stored index is mapped back through EnumOrdinals.values(4); an index out of range throws
            // here, outside the catch below.
            record.state = EnumOrdinals.values(4)[json.getInt("state")];
            return record;
        } catch (JSONException | a1_2 e) {
            return null;
        }
    }

    /**
     * Returns the age of this event.
     */
    final long getAge() {
        long now = System.currentTimeMillis();
        long age = now - builder.getCreatedAt();
        // A negative age means the clock now reads earlier than the stored creation time, so the
        // creation time is reset to now and later ages count from here.
        if (age < 0) {
            builder.setCreatedAt(now);
            age = 0;
        }
        return age;
    }

    @Override
    public final int compareTo(Object another) {
        EventRecord o = (EventRecord) another;
        long createdAt = builder.getCreatedAt(), otherCreatedAt = o.builder.getCreatedAt();
        long diff = createdAt - otherCreatedAt;
        if (diff < 0) {
            return -1;
        } else if (diff > 0) {
            return 1;
        }
        return 0;
    }

    final void addResult(x_2 payload, int code) {
        PreferencesBuilder prefs = Preferences.newBuilder();
        prefs.setPayload(payload);
        prefs.setCode(code);
        builder.addResult(prefs);
    }

    /**
     * Only states 1 and 2 expire, after 1 hour and 2 days of age respectively; records in any
     * other state never expire here.
     */
    final boolean isExpired() {
        return (state == 1 && getAge()
                > TimeUnit.HOURS.toMillis(1)) || (state == 2
                && getAge() > TimeUnit.DAYS.toMillis(2));
    }
}
