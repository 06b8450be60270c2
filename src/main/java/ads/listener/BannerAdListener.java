/*
 * Deprecated listener extending AdListener with a callback that receives the banner once ready.
 */
package ads.listener;

import com.appbrain.AppBrainBanner;

@Deprecated
public interface BannerAdListener extends AdListener {
    void onBannerReady(AppBrainBanner banner);
}
