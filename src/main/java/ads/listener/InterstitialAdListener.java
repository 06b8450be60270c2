/*
 * Deprecated listener extending AdListener with a callback signalling the interstitial is ready.
 */
package ads.listener;

@Deprecated
public interface InterstitialAdListener extends AdListener {
    void onInterstitialReady();
}
