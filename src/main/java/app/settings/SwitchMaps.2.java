package app.settings;

import androidx.fragment.app.j1_2;

// Ordinal lookup tables for the switches over enum values in this package.
final class SwitchMaps {
    /**
     * Entries 0 to 2 hold 1 to 3. Any further slots stay 0.
     */
    static final int[] valueSwitch = new int[j1_2.b(3).length];
    static final int[] methodSwitch;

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
        // Maps q1.r0_2 ordinals to the case labels in the k() methods. For example, ordinal 0 maps
        // to 2 (default instance) and ordinal 7 maps to 8 (shared parser). Unmapped ordinals stay
        // 0 and reach the throwing default branch.
        methodSwitch = new int[q1.r0_2.values().length];
        try {
            methodSwitch[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            methodSwitch[7] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
