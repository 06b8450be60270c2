/*
 * Events reported for an interstitial: shown, clicked, closed, loaded and failed.
 */
package ads;

public interface AdListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed(boolean wasShown);

    void onAdLoaded();

    void onAdFailed(LoadResult result);
}
