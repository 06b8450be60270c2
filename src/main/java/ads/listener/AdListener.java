/*
 * Deprecated callback interface for ad shown, error, click and close events.
 */
package ads.listener;

@Deprecated
public interface AdListener {
    void onAdShown();

    @Deprecated
    void onAdError(int errorCode);

    void onAdClicked();

    void onAdClosed();
}
