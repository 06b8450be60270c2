/*
 * Fills in a StatEvent through setters that each set one presence bit in bitField and the matching
 * field on the object cast from l: payload 1, name 2, timestamp 8, duration 16, summary 32, title
 * 64, enabled 128, offset 256. Kind is handed to StatEvent.setKind instead.
 */
package app.settings;

/**
 * Builder for StatEvent. Every setter calls k() before casting and writing l.
 */
public final class StatEventBuilder extends q1.j0_2 {
    private StatEventBuilder() {
        // Starts from StatEvent.DEFAULT_INSTANCE; both constructors end here.
        super(StatEvent.DEFAULT_INSTANCE);
    }

    public final void setTimestamp(long value) {
        k();
        StatEvent instance = (StatEvent) this.l;
        instance.bitField |= 8;
        instance.timestamp = value;
    }

    public final void setPayload(AppSettings value) {
        k();
        StatEvent instance = (StatEvent) l;
        instance.payload = value;
        instance.bitField |= 1;
    }

    /**
     * Only ever sets enabled to true; this builder has no setter that clears it.
     */
    public final void enable() {
        k();
        StatEvent instance = (StatEvent) l;
        instance.bitField |= 128;
        instance.enabled = true;
    }

    public final void setName(String value) {
        k();
        // getClass() throws NullPointerException for a null name before the bit or field changes;
        // setSummary and setTitle do the same.
        value.getClass();
        StatEvent instance = (StatEvent) l;
        instance.bitField |= 2;
        instance.name = value;
    }

    public final void setKind(int value) {
        k();
        // A kind index of 0 throws NullPointerException inside StatEvent.setKind.
        StatEvent.setKind((StatEvent) l, value);
    }

    public final void setDuration(long value) {
        k();
        StatEvent instance = (StatEvent) this.l;
        instance.bitField |= 16;
        instance.duration = value;
    }

    public final void setSummary(String value) {
        k();
        value.getClass();
        StatEvent instance = (StatEvent) l;
        instance.bitField |= 32;
        instance.summary = value;
    }

    public final void setOffset(long value) {
        k();
        StatEvent instance = (StatEvent) this.l;
        instance.bitField |= 256;
        instance.offset = value;
    }

    public final void setTitle(String value) {
        k();
        value.getClass();
        StatEvent instance = (StatEvent) l;
        instance.bitField |= 64;
        instance.title = value;
    }

    /**
     * The argument is ignored. StatEvent.k case 4 calls this form.
     */
    StatEventBuilder(int i) {
        this();
    }
}
