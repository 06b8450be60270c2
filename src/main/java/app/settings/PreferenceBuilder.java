/*
 * Builder over Preference.DEFAULT_INSTANCE whose two setters call the inherited k() before
 * forwarding the value to Preference's static setters on l.
 */
package app.settings;

public final class PreferenceBuilder extends q1.j0_2 {
    private PreferenceBuilder() {
        super(Preference.DEFAULT_INSTANCE);
    }

    public final void setLimit(int value) {
        k();
        Preference.setLimit((Preference) l, value);
    }

    public final void setKind(int value) {
        k();
        Preference.setKind((Preference) l, value);
    }

    /**
     * The int is ignored; this only reaches the private constructor.
     */
    PreferenceBuilder(int i) {
        this();
    }
}
