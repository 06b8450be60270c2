package app.mediation;

import android.view.View;

/**
 * What the mediated banner loader reports to the banner that shows it.
 */
public interface MediatedBannerListener {
    /**
     * A network's banner view was loaded; null counts as nothing loaded.
     */
    void onBannerLoaded(View view);

    /**
     * No network could load a banner.
     */
    void onBannerFailed();

    void onBannerClicked();

    /**
     * The loaded banner is due to be replaced by a new one.
     */
    void onRefreshRequested();
}
