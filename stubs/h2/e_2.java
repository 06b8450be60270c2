// Stand-in for a Google Mobile Ads internal (not served): the reader of its flag values.
package h2;

import com.google.android.gms.internal.ads.hl;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 c() {
        return INSTANCE;
    }

    private e_2() {
    }

    /** The flag's value; with no server values loaded, its default. */
    public Object b(hl.Flag flag) {
        return flag.defaultValue;
    }
}
