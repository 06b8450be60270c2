package app.settings;

public final class PreferenceBuilder extends q1.j0_2 {
    private PreferenceBuilder() {
        super(Preference.DEFAULT_INSTANCE);
    }

    public final void setCapacity(int value) {
        k();
        Preference.setLimit((Preference) l, value);
    }

    public final void setRetries(int value) {
        k();
        // Goes through Preference.setKind, not a retries-specific setter.
        Preference.setKind((Preference) l, value);
    }

    PreferenceBuilder(int i) {
        this();
    }
}
