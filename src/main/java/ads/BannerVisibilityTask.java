package ads;

import com.appbrain.AppBrainBanner;

/**
 * The visible flag is always false, so this task only ever passes false to AppBrainBanner.setShown.
 */
public final class BannerVisibilityTask implements Runnable {
    public final AppBrainBanner banner;
    public final boolean visible;

    public BannerVisibilityTask(AppBrainBanner banner) {
        this.banner = banner;
        this.visible = false;
    }

    @Override
    public final void run() {
        AppBrainBanner.setShown(banner, visible);
    }
}
