/*
 * Builder over Record whose setters each call k() first, then write one value and its presence bit
 * straight into the Record held in l.
 */
package app.settings;

import q1.j0_2;

public final class RecordBuilder extends j0_2 {
    private RecordBuilder() {
        super(Record.DEFAULT_INSTANCE);
    }

    RecordBuilder(int ignored) {
        this();
    }

    public final void setTimestamp(long value) {
        k();
        Record instance = (Record) this.l;
        // Bit 2 marks timestamp as present, so Record.a and Record.b include it.
        instance.bitField0 = 2 | instance.bitField0;
        instance.timestamp = value;
    }

    public final void setCount(int value) {
        k();
        Record instance = (Record) this.l;
        instance.bitField0 = 1 | instance.bitField0;
        instance.count = value;
    }

    public final void setTitle(String value) {
        k();
        Record instance = (Record) this.l;
        // getClass() throws NullPointerException for a null title before the bit or the field
        // changes.
        value.getClass();
        instance.bitField0 = 4 | instance.bitField0;
        instance.title = value;
    }

    public final void setLabel(String value) {
        k();
        Record instance = (Record) this.l;
        value.getClass();
        instance.bitField0 = 8 | instance.bitField0;
        instance.label = value;
    }
}
