/*
 * Builder for StatsBundle. Each mutator first calls k(), then edits the StatsBundle held in l
 * through StatsBundle's static helpers.
 */
package app.messages;

import q1.g1_2;
import q1.j0_2;

public final class BundleBuilder extends j0_2 implements g1_2 {
    private BundleBuilder() {
        super(StatsBundle.defaultInstance);
    }

    BundleBuilder(int unused) {
        this();
    }

    public final void addItem(Event item) {
        k();
        StatsBundle.addItem((StatsBundle) this.l, item);
    }

    public final void setEnvelope(EnvelopeBuilder builder) {
        k();
        StatsBundle.setEnvelope((StatsBundle) this.l, builder);
    }
}
