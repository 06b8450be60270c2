/*
 * Builds an OfferWallReport. Every mutator forwards to a static OfferWallReport method applied to
 * the message in l, and the read-only methods look only at its label and retries fields. Both
 * constructors start from OfferWallReport.DEFAULT_INSTANCE.
 */
package app.settings;

import java.util.ArrayList;

/**
 * Builder for OfferWallReport. Mutators call k() first, while the read-only methods below query l
 * directly.
 */
public final class OfferWallReportBuilder extends q1.j0_2 {
    private OfferWallReportBuilder() {
        super(OfferWallReport.DEFAULT_INSTANCE);
    }

    public final void addAllItems(ArrayList values) {
        k();
        OfferWallReport.addAllItems((OfferWallReport) l, values);
    }

    public final boolean isReady() {
        return ((OfferWallReport) l).hasLabel();
    }

    public final void setStart(long value) {
        k();
        OfferWallReport.setTimestamp((OfferWallReport) l, value);
    }

    public final void setPayload(AppSettings value) {
        k();
        OfferWallReport.setHeader((OfferWallReport) l, value);
    }

    public final void setPriority(int value) {
        k();
        OfferWallReport.setPriority((OfferWallReport) l, value);
    }

    public final void clearItems() {
        k();
        OfferWallReport.addDefaultItem((OfferWallReport) l);
    }

    public final String getLabel() {
        return ((OfferWallReport) l).getLabel();
    }

    public final void setCount(int value) {
        // setCount writes the retries field, which isRunning and getTotal then read back.
        k();
        OfferWallReport.setRetries((OfferWallReport) l, value);
    }

    public final void setLabel(String value) {
        k();
        OfferWallReport.setLabel((OfferWallReport) l, value);
    }

    public final boolean isRunning() {
        // Tests whether the retries field is present on the message.
        return ((OfferWallReport) l).hasRetries();
    }

    public final int getTotal() {
        return ((OfferWallReport) l).getRetries();
    }

    /**
     * The int argument is ignored; this only delegates to the private constructor.
     */
    OfferWallReportBuilder(int i) {
        this();
    }

    public final void clearStart() {
        k();
        OfferWallReport.markEnabled((OfferWallReport) l);
    }
}
