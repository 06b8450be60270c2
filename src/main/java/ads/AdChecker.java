package ads;

import android.content.Context;

/**
 * Single deprecated check of whether an ad can be shown in the given context.
 */
public interface AdChecker {
    @Deprecated
    boolean canShow(Context context);
}
