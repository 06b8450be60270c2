/*
 * Builds an Event by writing straight into the Event held in l by the j0_2 base, setting each
 * field's presence bit together with its value.
 */
package app.messages;

import app.settings.Preference;

import q1.g1_2;
import q1.j0_2;

/**
 * Builder of Event. Setters call k() before they change l; the getters read l as it is.
 */
public final class EventBuilder extends j0_2 implements g1_2 {
    private EventBuilder() {
        super(Event.defaultInstance);
    }

    EventBuilder(int i) {
        this();
    }

    public final Preference getRequest() {
        return ((Event) l).getRequest();
    }

    public final void setRequest(Preference value) {
        if (value == null) {
            // throw null raises a NullPointerException, so a null request or label is rejected
            // before k() runs and before l changes.
            throw null;
        }
        k();
        Event event = (Event) l;
        event.request = value;
        // The bit is what makes a() and b() include the field; the value alone would not be
        // written.
        event.bitField |= 1;
    }

    public final long getCreatedAt() {
        return ((Event) l).getCreatedAt();
    }

    public final void setCreatedAt(long value) {
        k();
        Event event = (Event) l;
        event.createdAt = value;
        event.bitField |= 2;
    }

    public final void addResult(PreferencesBuilder value) {
        k();
        // Each call appends one more result; nothing here replaces or removes earlier ones.
        Event.addResult((Event) l, (Preferences) value.m());
    }

    public final void setLabel(String value) {
        if (value == null) {
            throw null;
        }
        k();
        Event event = (Event) l;
        event.label = value;
        event.bitField |= 4;
    }

    public final int getLoadTime() {
        return ((Event) l).getLoadTime();
    }

    public final void setLoadTime(int value) {
        k();
        Event event = (Event) l;
        event.loadTime = value;
        event.bitField |= 8;
    }

    public final void setClickDelay(int value) {
        k();
        Event event = (Event) l;
        event.clickDelay = value;
        event.bitField |= 16;
    }

    public final void setDisplaySeconds(int value) {
        k();
        Event event = (Event) l;
        event.displaySeconds = value;
        event.bitField |= 32;
    }
}
