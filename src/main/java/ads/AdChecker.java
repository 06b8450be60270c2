package ads;

import android.content.Context;

/**
 * The ad service the app calls: show an interstitial, or preload one, in the given context.
 */
public interface AdChecker {
    @Deprecated
    boolean showAd(Context context);

    void preload(Context context);
}
