package app.messages;

import q1.g1_2;
import q1.j0_2;
import q1.x_2;

/**
 * Builder of Preferences (one result of an Event: its payload and code).
 */
public final class PreferencesBuilder extends j0_2 implements g1_2 {
    private PreferencesBuilder() {
        super(Preferences.defaultInstance);
    }

    PreferencesBuilder(int i) {
        this();
    }

    public final void setPayload(x_2 value) {
        k();
        Preferences.setData((Preferences) l, value);
    }

    public final void setCode(int value) {
        k();
        Preferences.setMode((Preferences) l, value);
    }
}
