/*
 * Builds, once at class load, the table that each message's k indexes by r0_2 ordinal to pick its
 * switch case, and fills the first three slots of valueSwitch.
 */
package app.settings;

import androidx.fragment.app.EnumOrdinals;

/**
 * Maps each q1.r0_2 ordinal to its case number in the dispatch switch of the messages.
 */
public final class SwitchMaps {
    static final int[] valueSwitch = new int[EnumOrdinals.values(3).length];

    /**
     * r0_2 must have at least eight constants, or the stores below fail during class
     * initialization. Any ordinal left unassigned reads 0 and reaches the default branch, while
     * ordinal 2, for example, maps to case 6, the read loop.
     */
    public static final int[] methodToInvoke = new int[q1.r0_2.values().length];

    static {
        try {
            valueSwitch[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueSwitch[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueSwitch[2] = 3;
        } catch (NoSuchFieldError e) {}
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
