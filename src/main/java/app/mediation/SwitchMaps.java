/*
 * Lookup tables that give AdapterFactory its switch case for an ordinal. adType maps index 0 to
 * case 2 and index 1 to case 1, while networkKind maps indexes 1 through 6 to the same case
 * numbers. Any slot left unset keeps Java's default of 0, which both switches send to their
 * default branch.
 */
package app.mediation;

import androidx.fragment.app.EnumOrdinals;

/**
 * Maps enum ordinals to the switch cases used by {@link AdapterFactory}.
 */
final class SwitchMaps {
    static final int[] adType = new int[EnumOrdinals.values(2).length];
    static final int[] networkKind;

    static {
        try {
            adType[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            adType[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Sized from EnumOrdinals.values(7), so an ordinal past that length throws
        // ArrayIndexOutOfBoundsException.
        networkKind = new int[EnumOrdinals.values(7).length];
        try {
            networkKind[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkKind[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkKind[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkKind[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkKind[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkKind[6] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
