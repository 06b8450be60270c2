/*
 * Static bridge to the package-private AdManager.showWithRatio, with a time limit the caller
 * chooses.
 */
package ads;

import android.content.Context;

public final class InterstitialHelper {
    public static boolean show(AdManager manager, Context context, double timeLimit) {
        return manager.showWithRatio(context, timeLimit);
    }

}
