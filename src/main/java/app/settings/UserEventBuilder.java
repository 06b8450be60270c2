/*
 * Edits a UserEvent through the builder base class: each public method calls k() first, then
 * passes the builder's l field, cast to UserEvent, to a static UserEvent helper.
 */
package app.settings;

public final class UserEventBuilder extends q1.j0_2 {
    private UserEventBuilder() {
        super(UserEvent.defaultInstance);
    }

    // Package-private constructor used by the message class.
    UserEventBuilder(int i) {
        this();
    }

    public final void setConfig(ConfigBuilder builder) {
        k();
        UserEvent.access$100((UserEvent) l, builder);
    }

    public final void clearConfig() {
        k();
        // Clearing the config goes through initKind rather than an access helper.
        UserEvent.initKind((UserEvent) l);
    }

    public final void clearLimit() {
        k();
        UserEvent.access$200((UserEvent) l);
    }

    public final void clearRate() {
        k();
        UserEvent.access$300((UserEvent) l);
    }
}
