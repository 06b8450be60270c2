package app.settings;

public final class SettingsBuilder extends q1.j0_2 {
    private SettingsBuilder() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored. Both constructors start from DataMessage.DEFAULT_INSTANCE.
     */
    SettingsBuilder(int unused) {
        this();
    }
}
