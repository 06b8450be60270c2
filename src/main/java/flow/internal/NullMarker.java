package flow.internal;

import t4.g0_2;

public final class NullMarker {
    /**
     * One shared instance, so holders can test for it with == instead of equals.
     */
    public static final g0_2 NULL_TOKEN = new g0_2("NULL");
}
