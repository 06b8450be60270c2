package com.google.android.gms.internal.ads;

/**
 * The ad SDK's border size setting (meta-data "appbrain.border_size"), kept as 1-based codes:
 * 1 NONE, 2 SMALL, 3 MEDIUM, 4 LARGE.
 */
public final class BorderSizes {
    private static final String[] NAMES = {"NONE", "SMALL", "MEDIUM", "LARGE"};
    private static final int[] THICKNESS_DP = {0, 2, 4, 8};

    /**
     * The code of a border size name; IllegalArgumentException for an unknown name.
     */
    public static int codeOf(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No border size " + name);
    }

    /**
     * The border thickness in dp of a code.
     */
    public static int thicknessDp(int code) {
        return THICKNESS_DP[code - 1];
    }
}
