/*
 * Runnable that marks a banner as shown: visible is fixed to true, and run passes the banner, true
 * and the message to setShownAndLog.
 */
package ads;

import com.appbrain.AppBrainBanner;

public final class BannerUpdateTask implements Runnable {
    public final AppBrainBanner banner;
    public final boolean visible;
    public final String message;

    public BannerUpdateTask(AppBrainBanner banner, String message) {
        this.banner = banner;
        this.visible = true;
        this.message = message;
    }

    @Override
    public final void run() {
        AppBrainBanner.setShownAndLog(banner, visible, message);
    }

}
