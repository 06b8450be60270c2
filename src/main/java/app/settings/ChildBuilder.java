package app.settings;

/**
 * Builder for Child; setInner sets the child and its presence bit.
 */
public final class ChildBuilder extends q1.j0_2 {
    private ChildBuilder() {
        super(Child.defaultInstance);
    }

    // Package-private constructor used by the message class.
    ChildBuilder(int i) {
        this();
    }

    public final void setInner(AppSettings appSettings) {
        k();
        Child.setChild((Child) l, appSettings);
    }
}
