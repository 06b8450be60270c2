package app.settings;

/**
 * Builder for Record3. Every setter calls k() before casting and writing l.
 */
public final class RecordBuilder2 extends q1.j0_2 {
    private RecordBuilder2() {
        super(Record3.DEFAULT_INSTANCE);
    }

    public final void setTimestamp(long value) {
        k();
        Record3 instance = (Record3) this.l;
        instance.bitField |= 8;
        instance.timestamp = value;
    }

    public final void setPayload(AppSettings value) {
        k();
        Record3 instance = (Record3) l;
        // Unlike the string setters, this does not reject null. a() and b() then substitute
        // AppSettings.getDefaultInstance() while bit 1 stays set.
        instance.payload = value;
        instance.bitField |= 1;
    }

    /**
     * Can only turn enabled on; nothing here sets it back to false.
     */
    public final void enable() {
        k();
        Record3 instance = (Record3) l;
        instance.bitField |= 128;
        instance.enabled = true;
    }

    public final void setName(String value) {
        k();
        // A null value throws NullPointerException here, before the bit or field changes.
        value.getClass();
        Record3 instance = (Record3) l;
        instance.bitField |= 2;
        instance.name = value;
    }

    public final void setKind(int value) {
        k();
        // A kind index of 0 throws NullPointerException inside Record3.setKind.
        Record3.setKind((Record3) l, value);
    }

    public final void setDuration(long value) {
        k();
        Record3 instance = (Record3) this.l;
        instance.bitField |= 16;
        instance.duration = value;
    }

    public final void setSummary(String value) {
        k();
        value.getClass();
        Record3 instance = (Record3) l;
        instance.bitField |= 32;
        instance.summary = value;
    }

    public final void setOffset(long value) {
        k();
        Record3 instance = (Record3) this.l;
        instance.bitField |= 256;
        instance.offset = value;
    }

    public final void setTitle(String value) {
        k();
        value.getClass();
        Record3 instance = (Record3) l;
        instance.bitField |= 64;
        instance.title = value;
    }

    /**
     * The argument is ignored. Record3.k case 4 calls this form.
     */
    RecordBuilder2(int i) {
        this();
    }
}
