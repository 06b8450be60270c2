package app.settings;

import java.util.ArrayList;

/**
 * Builder for Settings2. Mutators call k() first, while the read-only methods below query l
 * directly.
 */
public final class BatchBuilder extends q1.j0_2 {
    private BatchBuilder() {
        super(Settings2.DEFAULT_INSTANCE);
    }

    public final void addAllItems(ArrayList values) {
        k();
        Settings2.addAllItems((Settings2) l, values);
    }

    public final boolean isReady() {
        // Ready means the label is present.
        return ((Settings2) l).hasLabel();
    }

    public final void setStart(long value) {
        k();
        Settings2.setTimestamp((Settings2) l, value);
    }

    public final void setPayload(AppSettings value) {
        k();
        Settings2.setHeader((Settings2) l, value);
    }

    public final void setPriority(int value) {
        k();
        Settings2.setPriority((Settings2) l, value);
    }

    public final void clearItems() {
        k();
        // Calls addDefaultItem on the message.
        Settings2.addDefaultItem((Settings2) l);
    }

    public final String getLabel() {
        return ((Settings2) l).getLabel();
    }

    public final void setCount(int value) {
        k();
        Settings2.setRetries((Settings2) l, value);
    }

    public final void setLabel(String value) {
        k();
        Settings2.setLabel((Settings2) l, value);
    }

    public final boolean isRunning() {
        // Reports whether retries is present, and getTotal returns the retries value.
        return ((Settings2) l).hasRetries();
    }

    public final int getTotal() {
        return ((Settings2) l).getRetries();
    }

    BatchBuilder(int i) {
        this();
    }

    public final void clearStart() {
        k();
        Settings2.markEnabled((Settings2) l);
    }
}
