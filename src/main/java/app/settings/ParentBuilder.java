package app.settings;

/**
 * Builder for Parent; it adds no setters of its own.
 */
public final class ParentBuilder extends q1.j0_2 {
    private ParentBuilder() {
        super(Parent.defaultInstance);
    }

    // Package-private constructor used by the message class.
    ParentBuilder(int i) {
        this();
    }
}
