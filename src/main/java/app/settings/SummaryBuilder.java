/*
 * Builder over Summary whose setters call k(), then store a value and its presence bit (2 for
 * height, 4 for caption) into the Summary held in l.
 */
package app.settings;

import q1.j0_2;

public final class SummaryBuilder extends j0_2 {
    private SummaryBuilder() {
        super(Summary.DEFAULT_INSTANCE);
    }

    SummaryBuilder(int ignored) {
        this();
    }

    public final void setHeight(int value) {
        k();
        Summary instance = (Summary) this.l;
        instance.bitField0 = 2 | instance.bitField0;
        instance.height = value;
    }

    public final void setCaption(String value) {
        k();
        Summary instance = (Summary) this.l;
        value.getClass();
        instance.bitField0 |= 4;
        instance.caption = value;
    }
}
