package app.settings;

/**
 * Maps each q1.r0_2 ordinal to its case number in the dispatch switch of Summary.
 */
final class SwitchMaps {
    /**
     * Sized to the enum, so every ordinal is in range. Ordinals left at 0 match no case, and
     * Summary's switch then throws UnsupportedOperationException. Example: ordinal 4 maps to case
     * 1.
     */
    static final int[] methodToInvoke = new int[q1.r0_2.values().length];

    static {
        try {
            methodToInvoke[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[2] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            methodToInvoke[7] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
