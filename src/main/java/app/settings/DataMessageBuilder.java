/*
 * Builds DataMessage values, seeding each builder from DataMessage's shared default instance.
 */
package app.settings;

public final class DataMessageBuilder extends q1.j0_2 {
    private DataMessageBuilder() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

    DataMessageBuilder(int unused) {
        this();
    }
}
