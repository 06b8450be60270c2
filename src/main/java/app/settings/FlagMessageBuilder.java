/*
 * Builder seeded with FlagMessage.DEFAULT_INSTANCE; FlagMessage.k creates it through the int
 * constructor.
 */
package app.settings;

import q1.j0_2;

public final class FlagMessageBuilder extends j0_2 {
    private FlagMessageBuilder() {
        super(FlagMessage.DEFAULT_INSTANCE);
    }

    FlagMessageBuilder(int ignored) {
        this();
    }
}
