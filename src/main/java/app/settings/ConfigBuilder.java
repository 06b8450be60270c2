package app.settings;

public final class ConfigBuilder extends q1.j0_2 {
    private ConfigBuilder() {
        super(Config.defaultInstance);
    }

    // Package-private constructor used by the message class.
    ConfigBuilder(int i) {
        this();
    }

    /**
     * Calls k() before setting timeout to the fixed value on l.
     */
    public final void resetTimeout() {
        k();
        Config.resetTimeout((Config) l);
    }
}
