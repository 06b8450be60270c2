/*
 * Builder for Batch, seeded with Batch.defaultInstance; the int constructor ignores its argument.
 */
package app.messages;

import q1.g1_2;
import q1.j0_2;

public final class BatchBuilder extends j0_2 implements g1_2 {
    private BatchBuilder() {
        super(Batch.defaultInstance);
    }
    BatchBuilder(int i) {
        this();
    }
}
