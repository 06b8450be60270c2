/*
 * Builder whose setters call k() and then write into Stamp: setRatio sets scale with bit 2,
 * setDuration sets stamp with bit 1.
 */
package app.settings;

public final class StampBuilder extends q1.j0_2 {
    private StampBuilder() {
        super(Stamp.defaultInstance);
    }

    // Package-private constructor used by the message class.
    StampBuilder(int i) {
        this();
    }

    public final void setRatio(double ratio) {
        k();
        Stamp.setScale((Stamp) l, ratio);
    }

    public final void setDuration(long duration) {
        k();
        Stamp.setStamp((Stamp) this.l, duration);
    }
}
