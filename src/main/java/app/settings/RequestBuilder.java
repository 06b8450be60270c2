package app.settings;

import q1.j0_2;

public final class RequestBuilder extends j0_2 {
    private RequestBuilder() {
        super(Record2.defaultInstance);
    }

    RequestBuilder(int ignored) {
        this();
    }

    public final void setTimestamp(long t) {
        k();
        // Each setter calls k() first and then forwards to a Record2 helper.
        Record2.setTimestamp((Record2) this.l, t);
    }

    public final void setCount(int value) {
        k();
        Record2.setCount((Record2) this.l, value);
    }

    public final void setTitle(String value) {
        k();
        // The names differ here: title maps to setNameValue, owner to setLabelValue, and priority
        // to setLevelValue.
        Record2.setName((Record2) this.l, value);
    }

    public final void setOwner(String value) {
        k();
        Record2.setLabel((Record2) this.l, value);
    }

    public final void setPriority(int value) {
        k();
        Record2.setLevel((Record2) this.l, value);
    }
}
